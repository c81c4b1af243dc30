// Stand-in for Firebase Crashlytics: only the members this app calls.
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
   public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
