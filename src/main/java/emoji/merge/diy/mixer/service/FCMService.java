/*
 * Firebase messaging service that ties push tokens and messages to Adjust. A new token is passed
 * to Adjust and logged. On creation, the current token is fetched asynchronously and handed to a
 * TaskCompleteListener. Incoming messages with a non-empty data map go to Adjust's
 * uninstall-detection check.
 */
package emoji.merge.diy.mixer.service;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import listeners.TaskCompleteListener;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {
   public static final int STABILITY = 0;

   @Override
   public final void onNewToken(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      // Adjust gets the application context, not the service, so it holds no reference to the
      // service instance.
      Adjust.setPushToken(token, this.getApplicationContext());
      Log.e("@@@XXX", "onNewToken FCM = ".concat(token));
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      FirebaseMessaging instance;
      synchronized (FirebaseMessaging.class) {
         // The lookup runs while holding the FirebaseMessaging class lock.
         instance = FirebaseMessaging.getInstance();
      }
      // Fetch the current token and report it to the listener; the result reaches the listener
      // through the task, not on this thread.
      instance.getToken().addOnCompleteListener(new TaskCompleteListener(this, 4));
   }

   @Override
   public final void onMessageReceived(RemoteMessage message) {
      Map data = message.getData();
      // Messages with an empty data map are ignored. For the others, the Adjust check's return
      // value is not used here.
      if (!data.isEmpty()) {
         Map payload = message.getData();
         Util.isAdjustUninstallDetectionPayload(payload);
      }
   }
}
