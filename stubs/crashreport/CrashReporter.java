// Stand-in for Firebase Crashlytics: only the members this app calls.
package crashreport;

public class CrashReporter {
   public CrashCore core = new CrashCore();
}
