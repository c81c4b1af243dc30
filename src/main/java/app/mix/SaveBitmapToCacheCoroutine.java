/*
 * Coroutine body that writes a bitmap as PNG to images/fileName in the app's cache directory,
 * creating the folder if needed. It runs in one go without suspending, and any exception, checked
 * ones included, leaves invokeSuspend unchanged.
 */
package app.mix;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;

public final class SaveBitmapToCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final Bitmap bitmap;

    public SaveBitmapToCacheCoroutine(Context context, String fileName, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveBitmapToCacheCoroutine(this.context, this.fileName, this.bitmap, continuation);
    }

    /**
     * Runs a new instance's body directly; a write failure propagates out of invoke instead of
     * being returned.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((SaveBitmapToCacheCoroutine) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            com.facebook.appevents.i_2.s(obj);
            File file = new File(this.context.getCacheDir(), "images");
            // mkdirs also creates missing parents; its result is not checked, so a folder that
            // cannot be made shows up as the FileOutputStream failure below.
            if (!file.exists()) {
                file.mkdirs();
            }
            // An existing file with the same name is overwritten, since FileOutputStream truncates
            // by default.
            File outputFile = new File(file, this.fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
            // PNG is lossless, so the encoder ignores the quality value 100.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw;
        // at runtime the cast is erased and the original exception is thrown.
        throw (T) thrown;
    }
}
