package emoji.merge.diy.mixer.service;

import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.Util;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import firebase.DefaultApp;

import java.util.Map;

import listeners.TaskCompleteListener;

import provider.MessagingProvider;

import push.PushMessage;

import runner.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class FCMService extends FirebaseMessagingService {
   public static final int STABILITY = 0;

   /**
    * Runs with each new token. The token is handed to Adjust with the application context and then
    * logged.
    */
   @Override
   public final void d(String token) {
      Intrinsics.checkNotNullParameter(token, "token");
      Adjust.setPushToken(token, this.getApplicationContext());
      Log.e("@@@XXX", "onNewToken FCM = ".concat(token));
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      MessagingProvider messagingProvider = FirebaseMessaging.l;
      FirebaseMessaging instance;
      // The instance lookup is serialised on the class lock.
      synchronized (FirebaseMessaging.class) {
         instance = FirebaseMessaging.getInstance(DefaultApp.getInstance());
      }
      // Fetch the current token on the messaging executor and report it to the listener
      TaskCompletionSource source = new TaskCompletionSource();
      TaskRunnable tokenRunnable = new TaskRunnable(5, instance, source);
      // The fetch runs on the instance's executor. Its result reaches the listener through the
      // task, not on this thread.
      instance.f.execute(tokenRunnable);
      source.getTask().addOnCompleteListener(new TaskCompleteListener(this, 4));
   }

   @Override
   public final void c(PushMessage message) {
      Map data = message.getData();
      // Messages with an empty data map skip the payload check.
      if (!data.isEmpty()) {
         Map payload = message.getData();
         Util.isAdjustUninstallDetectionPayload(payload);
      }
   }
}
