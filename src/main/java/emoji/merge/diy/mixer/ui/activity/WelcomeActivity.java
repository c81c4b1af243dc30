/*
 * Welcome screen: it inflates a layout with a Continue button, an image and an optional native-ad
 * area. createBinding checks every required child in turn and fails with the id of the first
 * missing one. onCreate loads the welcome_back drawable through Glide into a custom target and
 * wires the Continue button. When the welcome native-ad preference is on, it shows the ad group
 * and starts a lifecycle-scoped ad coroutine. The running job is kept in adJob, so any earlier job
 * is cancelled before a new one starts.
 */
package emoji.merge.diy.mixer.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.startup.SoundActivity;
import app.startup.WelcomeImageListener;

import views.FragmentBinding;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;

import util.CoroutineUtils;

import databinding.ActivityWelcomeBinding;
import databinding.AdNativeContainerBinding;

import emoji.merge.diy.mixer.R;

import kotlinx.coroutines.Job;

import androidx.lifecycle.LifecycleOwnerKt;

import app.startup.WelcomeAdsCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import ads.NativeAdUnit;

import kotlin.jvm.internal.Intrinsics;

import settings.AppPreferences;

public final class WelcomeActivity extends SoundActivity {
   public static final int STABILITY = 0;
   /**
    * Holds the running ad coroutine so that a later launch can cancel it first; null until the
    * first launch.
    */
   public Job adJob;
   public NativeAdUnit adHelper;

   @Override
   public final FragmentBinding createBinding() {
      View view = this.getLayoutInflater().inflate(R.layout.activity_welcome, null, false);
      // Each required child is looked up in turn; the id of the first missing one is reported
      int missingId = R.id.adNativeContainer1;
      View adNativeContainer = c_2.X(R.id.adNativeContainer1, view);
      if (adNativeContainer != null) {
         AdNativeContainerBinding adNativeContainerBinding = AdNativeContainerBinding.bind(adNativeContainer);
         missingId = R.id.adsGroup1;
         RelativeLayout adsGroup = (RelativeLayout) c_2.X(R.id.adsGroup1, view);
         if (adsGroup != null) {
            missingId = R.id.btnContinue;
            TextView btnContinue = (TextView) c_2.X(R.id.btnContinue, view);
            if (btnContinue != null) {
               missingId = R.id.image;
               ImageView image = (ImageView) c_2.X(R.id.image, view);
               if (image != null) {
                  // The inflated root is a RelativeLayout; the binding keeps it as its root.
                  RelativeLayout root = (RelativeLayout) view;
                  missingId = R.id.nativeAdType1;
                  FrameLayout nativeAdType = (FrameLayout) c_2.X(R.id.nativeAdType1, view);
                  if (nativeAdType != null) {
                     return new ActivityWelcomeBinding(root, adNativeContainerBinding, adsGroup, btnContinue, image, nativeAdType);
                  }
               }
            }
         }
      }
      // For example, if btnContinue is missing, the message names R.id.btnContinue's resource and
      // no binding is returned.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Glide.with(this) ties the request to the activity's lifecycle. The result goes to the
      // WelcomeImageListener target, not straight into an ImageView.
      RequestBuilder<Drawable> request = Glide.with(this).asDrawable().load(R.drawable.welcome_back);
      request.into(new WelcomeImageListener(this));
      FragmentBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ActivityWelcomeBinding welcomeBinding = (ActivityWelcomeBinding) currentBinding;
      com.applovin.mediation.nativeAds.a_2 continueListener = new com.applovin.mediation.nativeAds.a_2(this, 3);
      // The Continue button's listener is set whether or not the ad path runs.
      welcomeBinding.btnContinue.setOnClickListener(continueListener);
      if (AppPreferences.isNativeWelcome()) {
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         ((ActivityWelcomeBinding) currentBinding).adsGroup1.setVisibility(0);
         Job previousJob = this.adJob;
         // Cancels any earlier ad job, so at most one job is held in this field at a time.
         if (previousJob != null) {
            previousJob.cancel(null);
         }

         // The launch uses the lifecycle scope, so the job is also cancelled when the activity is
         // destroyed.
         this.adJob = CoroutineUtils.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> WelcomeAdsCoroutineKt.WelcomeAdsCoroutine(this, (kotlin.coroutines.Continuation) continuation));
      }
   }
}
