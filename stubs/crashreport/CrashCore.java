// Stand-in for Firebase Crashlytics: only the members this app calls.
package crashreport;

public class CrashCore {
   public final long startTime = System.currentTimeMillis();
   public CrashController controller = new CrashController();
}
