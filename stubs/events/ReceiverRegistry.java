// Stand-in for Firebase Crashlytics: only the members this app calls.
package events;

import crashreport.CrashReporter;

public interface ReceiverRegistry {
   void setAnalyticsReceiver(CrashReporter reporter);
}
