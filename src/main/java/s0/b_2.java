/*
 * After a successful fetch task, copies every remote-config value into the app's
 * SharedPreferences. Each value's text decides whether it is stored as a boolean, an int or a
 * string. All entries are saved in one batch.
 */
package s0;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import settings.AppPreferences;

/**
 * Completion of the remote-config fetch (kind 3): each fetched value is stored in the app's
 * preferences under its own key (a flag, a number or text), where the screens read it.
 */
public final class b_2 implements OnCompleteListener<Boolean> {
    public final Context context;
    public final int kind;

    public b_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // A failed fetch writes nothing, so values stored earlier stay.
        if (!task.isSuccessful()) return;
        SharedPreferences.Editor editor = AppPreferences.preferences.edit();
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : FirebaseRemoteConfig.getInstance().getAll().entrySet()) {
            String value = entry.getValue().asString();
            // Only the exact lowercase texts count as flags; "True" ends up as text and "1" as an
            // int.
            if ("true".equals(value) || "false".equals(value)) {
                editor.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
            } else {
                // "42" is stored as int 42, while "4.5" or a number beyond int range fails parsing
                // and is stored as text.
                try {
                    editor.putInt(entry.getKey(), Integer.parseInt(value));
                } catch (NumberFormatException notNumber) {
                    editor.putString(entry.getKey(), value);
                }
            }
        }
        // One apply for the whole batch; a key stored earlier with another type is overwritten.
        editor.apply();
    }
}
