/*
 * Serves as a two-argument function taking a load state and a continuation, which lets it collect
 * the welcome ad's states. The activity's adHelper field is the only state that lasts across
 * calls; this object keeps just the activity and, on a copy, the state. invoke always returns
 * Unit, whatever invokeSuspend yields.
 */
package app.startup;

import android.widget.FrameLayout;

import app.ads3.AdConfig;

import adcore.AdLoadState;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.activity.WelcomeActivity;

import ads.NativeAdUnit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Reacts to the welcome native ad's load state. On Ready it obtains an ad once; for every state
 * except Shown it displays the held ad.
 */
public final class WelcomeAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only on the copy made by create; the instance first built keeps null here.
     */
    public Object state;
    public final WelcomeActivity activity;

    public WelcomeAdCoroutine(WelcomeActivity welcomeActivity, Continuation continuation) {
        // The arity of 2 matches the Function2 this class implements.
        super(2, continuation);
        this.activity = welcomeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WelcomeAdCoroutine welcomeAdCoroutine = new WelcomeAdCoroutine(this.activity, continuation);
        welcomeAdCoroutine.state = obj;
        return welcomeAdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance carrying the new state and runs it straight through;
        // nothing suspends.
        WelcomeAdCoroutine welcomeAdCoroutine = (WelcomeAdCoroutine) create((AdLoadState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        welcomeAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        AdLoadState adLoadState = (AdLoadState) this.state;
        AdLoadState adLoadState2 = AdLoadState.Ready;
        WelcomeActivity welcomeActivity = this.activity;
        // The null check stops a repeated Ready from pulling a second ad from the pool.
        if (adLoadState == adLoadState2 && welcomeActivity.adHelper == null) {
            // If the pool returns null, adHelper stays null, and the next Ready asks again.
            welcomeActivity.adHelper = (NativeAdUnit) AdConfig.nativeWelcomePool.obtain(welcomeActivity, true, null);
        }
        // Shown skips redisplay. Any other state, including those before Ready, displays an ad
        // that is already held.
        if (adLoadState != AdLoadState.Shown) {
            NativeAdUnit nativeAdUnit = welcomeActivity.adHelper;
            if (nativeAdUnit != null) {
                views.FragmentBinding fragmentBinding = welcomeActivity.binding;
                // Throws if the activity's views are already released, so an ad can only be held
                // while the binding exists.
                Intrinsics.checkNotNull(fragmentBinding);
                // The binding is cast to the welcome screen's binding type to reach the nested ad
                // container.
                FrameLayout frameLayout = ((databinding.ActivityWelcomeBinding) fragmentBinding).adNativeContainer1.adNativeContainer;
                // Throws a NullPointerException naming adNativeContainer if the lookup produced no
                // view.
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adNativeContainer");
                nativeAdUnit.showAd(frameLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
