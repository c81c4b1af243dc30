// Stand-in for Firebase Crashlytics: only the members this app calls.
package crashreport;

public final class BreadcrumbTask implements Runnable {
   public final CrashController controller;
   public final long time;
   public final String message;

   public BreadcrumbTask(CrashController controller, long time, String message) {
      this.controller = controller;
      this.time = time;
      this.message = message;
   }

   @Override
   public void run() {
   }
}
