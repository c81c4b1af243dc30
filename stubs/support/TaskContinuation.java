package support;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for a Firebase/Crashlytics task continuation: in mode 1 it passes the finished task's
 * result or exception on to the completion source.
 */
public class TaskContinuation implements Continuation<Object, Object> {
    private final int mode;
    private final TaskCompletionSource<Object> source;

    public TaskContinuation(int mode, TaskCompletionSource<Object> source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public Object then(Task<Object> task) {
        if (mode == 1) {
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else {
                source.setException(task.getException());
            }
        }
        return null;
    }
}
