// Stand-in for Firebase Crashlytics: only the members this app calls.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
   void onEvent(Bundle params, String name);
}
