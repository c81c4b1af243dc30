/*
 * Onboarding screen: a four-page ViewPager2 with a dots indicator, Start and Next buttons, and an
 * optional native ad. createBinding inflates the layout and checks every required child, failing
 * with the id of the first missing one. onCreate fills the pager, wires the buttons and, when the
 * native-ad preference is on, shows the ad area and starts a lifecycle-scoped coroutine. On each
 * resume, if the "already_click_ob_ads" preference is true, a guide overlay is shown. Its tip
 * button copies the label of whichever button is showing, and the flag is then cleared so the
 * overlay appears once per setting. onDestroy releases the shared native-ad pool before the
 * activity is torn down.
 */
package emoji.merge.diy.mixer.ui.activity;

import app.callback.IntroPagerAdapter;

import app.ads3.AdConfig;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.startup.IntroClickListener;
import app.startup.SoundActivity;

import views.FragmentBinding;

import callbacks.PageCallbackAdapter;

import com.bumptech.glide.c_2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import util.CoroutineUtils;

import databinding.ActivityIntroBinding;
import databinding.AdNativeContainerBinding;

import emoji.merge.diy.mixer.R;

import intro.IntroPageFour;
import intro.IntroPageOne;
import intro.IntroPageThree;
import intro.IntroPageTwo;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;

import app.startup.IntroLifecycleCoroutineKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import ads.NativeAdUnit;

import kotlin.jvm.internal.Intrinsics;

import settings.AppPreferences;

public final class IntroActivity extends SoundActivity {
   public static final int STABILITY = 0;
   public NativeAdUnit adHelper;

   @Override
   public final FragmentBinding createBinding() {
      // Inflated with no parent and attachToRoot false; the inflated root becomes the binding's
      // root.
      View view = this.getLayoutInflater().inflate(R.layout.activity_intro, null, false);
      // Each required child is looked up in turn; the id of the first missing one is reported
      int missingId = R.id.adNativeContainer;
      View adNativeContainer = c_2.X(R.id.adNativeContainer, view);
      if (adNativeContainer != null) {
         AdNativeContainerBinding adNativeContainerBinding = AdNativeContainerBinding.bind(adNativeContainer);
         missingId = R.id.adsGroup;
         RelativeLayout adsGroup = (RelativeLayout) c_2.X(R.id.adsGroup, view);
         if (adsGroup != null) {
            missingId = R.id.btn_next_ob;
            TextView btnNextOb = (TextView) c_2.X(R.id.btn_next_ob, view);
            if (btnNextOb != null) {
               missingId = R.id.btn_skip;
               // The btn_skip and view_indicator children are checked for presence but are not
               // stored in the binding.
               if ((TextView) c_2.X(R.id.btn_skip, view) != null) {
                  missingId = R.id.btn_start_ob;
                  TextView btnStartOb = (TextView) c_2.X(R.id.btn_start_ob, view);
                  if (btnStartOb != null) {
                     missingId = R.id.btn_tip_ob;
                     TextView btnTipOb = (TextView) c_2.X(R.id.btn_tip_ob, view);
                     if (btnTipOb != null) {
                        missingId = R.id.dots_indicator;
                        DotsIndicator dotsIndicator = (DotsIndicator) c_2.X(R.id.dots_indicator, view);
                        if (dotsIndicator != null) {
                           missingId = R.id.tv_guide1;
                           TextView tvGuide1 = (TextView) c_2.X(R.id.tv_guide1, view);
                           if (tvGuide1 != null) {
                              missingId = R.id.view_guide;
                              RelativeLayout viewGuide = (RelativeLayout) c_2.X(R.id.view_guide, view);
                              if (viewGuide != null) {
                                 missingId = R.id.view_indicator;
                                 if ((RelativeLayout) c_2.X(R.id.view_indicator, view) != null) {
                                    missingId = R.id.viewPager;
                                    ViewPager2 viewPager = (ViewPager2) c_2.X(R.id.viewPager, view);
                                    if (viewPager != null) {
                                       // The root is cast to LinearLayout; if the layout root were
                                       // another type, this cast would throw.
                                       return new ActivityIntroBinding((LinearLayout) view, adNativeContainerBinding, adsGroup, btnNextOb, btnStartOb,
                                             btnTipOb, dotsIndicator, tvGuide1, viewGuide, viewPager);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, if dots_indicator is absent, missingId already holds R.id.dots_indicator. The
      // message then names that resource, and any earlier child found is simply dropped.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A visibility of 0 means View.VISIBLE. The coroutine runs in the activity's lifecycle
      // scope, so it is cancelled when the activity is destroyed.
      if (AppPreferences.isNativeOb()) {
         FragmentBinding adBinding = this.binding;
         Intrinsics.checkNotNull(adBinding);
         ((ActivityIntroBinding) adBinding).adsGroup.setVisibility(0);
         CoroutineUtils.INSTANCE.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, (Function2) (scope, continuation) -> IntroLifecycleCoroutineKt.IntroLifecycleCoroutine(this, (kotlin.coroutines.Continuation) continuation));
      }

      FragmentBinding currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ViewPager2 viewPager = ((ActivityIntroBinding) currentBinding).viewPager;
      Intrinsics.checkNotNullExpressionValue(viewPager, "viewPager");
      // Pages are added to the adapter's list before setAdapter, so they take positions 0 to 3 in
      // this order.
      IntroPagerAdapter adapter = new IntroPagerAdapter(this);
      ArrayList fragments = adapter.fragments;
      fragments.add(new IntroPageOne());
      fragments.add(new IntroPageTwo());
      fragments.add(new IntroPageThree());
      fragments.add(new IntroPageFour());
      viewPager.setAdapter(adapter);
      // The page callback is registered only after the adapter is set, so it sees the filled
      // pager.
      PageCallbackAdapter pageCallback = new PageCallbackAdapter(this, 3);
      viewPager.registerOnPageChangeCallback(pageCallback);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      ActivityIntroBinding introBinding = (ActivityIntroBinding) currentBinding;
      // The same listener class serves three controls; the int argument (1 for Start, 2 for Next,
      // 0 for the guide) selects the behaviour.
      IntroClickListener startListener = new IntroClickListener(this, 1);
      introBinding.btnStartOb.setOnClickListener(startListener);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      introBinding = (ActivityIntroBinding) currentBinding;
      IntroClickListener nextListener = new IntroClickListener(this, 2);
      introBinding.btnNextOb.setOnClickListener(nextListener);
      currentBinding = this.binding;
      Intrinsics.checkNotNull(currentBinding);
      DotsIndicator dotsIndicator = ((ActivityIntroBinding) currentBinding).dotsIndicator;
      // The dots indicator is bound to the same pager that was just given the four-page adapter.
      dotsIndicator.setViewPager2(viewPager);
   }

   @Override
   public final void onDestroy() {
      if (AppPreferences.isNativeOb()) {
         // The shared native pool is destroyed only on the path that used it, and before
         // super.onDestroy.
         AdConfig.nativeObPool.destroy();
      }

      super.onDestroy();
   }

   @Override
   public final void onResume() {
      super.onResume();
      boolean clicked = false;
      SharedPreferences preferences = AppPreferences.preferences;
      // An uninitialized preferences field raises UninitializedPropertyAccessException; the
      // following throw null is never reached.
      if (preferences == null) {
         Intrinsics.throwUninitializedPropertyAccessException("preferences");
         throw null;
      }

      // When the key is absent, the default comes from the key object's defaultValue.
      if (preferences.getBoolean("already_click_ob_ads", (Boolean) AppPreferences.alreadyClickObAdsKey.defaultValue)) {
         clicked = true;
      }

      // The overlay is made of viewGuide, tvGuide1 and btnTipOb, all set to VISIBLE (0).
      if (clicked) {
         FragmentBinding currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         ((ActivityIntroBinding) currentBinding).viewGuide.setVisibility(0);
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         ((ActivityIntroBinding) currentBinding).tvGuide1.setVisibility(0);
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         ((ActivityIntroBinding) currentBinding).btnTipOb.setVisibility(0);
         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         TextView tipButton;
         // The tip button shows the Start label when btnStartOb is VISIBLE (0). When it is
         // INVISIBLE (4) or GONE (8), it shows the Next label.
         if (((ActivityIntroBinding) currentBinding).btnStartOb.getVisibility() == 0) {
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            tipButton = ((ActivityIntroBinding) currentBinding).btnTipOb;
            String startText = this.getResources().getString(R.string.btn_start);
            tipButton.setText(startText);
         } else {
            currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            tipButton = ((ActivityIntroBinding) currentBinding).btnTipOb;
            String nextText = this.getResources().getString(R.string.btn_next);
            tipButton.setText(nextText);
         }

         currentBinding = this.binding;
         Intrinsics.checkNotNull(currentBinding);
         RelativeLayout viewGuide = ((ActivityIntroBinding) currentBinding).viewGuide;
         IntroClickListener guideListener = new IntroClickListener(this, 0);
         viewGuide.setOnClickListener(guideListener);
         preferences = AppPreferences.preferences;
         if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
         }

         SharedPreferences.Editor editor = preferences.edit();
         Intrinsics.checkNotNull(editor);
         // The flag is reset to false. The next onResume skips the overlay unless something sets
         // the flag again. apply() writes to disk asynchronously, but the in-memory value changes
         // at once.
         editor.putBoolean("already_click_ob_ads", false);
         editor.apply();
      }
   }
}
