package app.startup;

import android.widget.FrameLayout;

import app.ads3.AdConfig;

import adstate.AdLoadState;

import c9.z0_2;

import emoji.merge.diy.mixer.ui.activity.IntroActivity;

import ads.NativeAdUnit;

import kotlin.Unit;

/**
 * Reacts to the intro native ad's load state. On Ready it obtains an ad once; for every state
 * except Shown it displays the held ad.
 */
public final class IntroAdCoroutine extends ae.g_2 implements ge.p_2 {
    public Object state;
    public final IntroActivity activity;

    public IntroAdCoroutine(IntroActivity introActivity, yd.f_2 continuation) {
        super(2, continuation);
        this.activity = introActivity;
    }

    @Override
    public final yd.f_2 create(Object obj, yd.f_2 continuation) {
        IntroAdCoroutine introAdCoroutine = new IntroAdCoroutine(this.activity, continuation);
        introAdCoroutine.state = obj;
        return introAdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance carrying the new state and runs it straight through;
        // nothing suspends.
        IntroAdCoroutine introAdCoroutine = (IntroAdCoroutine) create((AdLoadState) obj, (yd.f_2) continuation);
        Unit unit = Unit.INSTANCE;
        introAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        zd.a_2 coroutineSuspended = zd.a_2.COROUTINE_SUSPENDED;
        com.facebook.appevents.i_2.s(obj);
        AdLoadState adLoadState = (AdLoadState) this.state;
        AdLoadState adLoadState2 = AdLoadState.Ready;
        IntroActivity introActivity = this.activity;
        // The null check stops a repeated Ready from pulling a second ad from the pool.
        if (adLoadState == adLoadState2 && introActivity.adHelper == null) {
            introActivity.adHelper = (NativeAdUnit) AdConfig.nativeObPool.obtain(introActivity, true, null);
        }
        // Shown skips redisplay. Any other state, including those before Ready, displays an ad
        // that is already held.
        if (adLoadState != AdLoadState.Shown) {
            NativeAdUnit nativeAdUnit = introActivity.adHelper;
            if (nativeAdUnit != null) {
                views.FragmentBinding fragmentBinding = introActivity.binding;
                z0_2.l(fragmentBinding);
                FrameLayout frameLayout = ((bindings.ActivityIntroBinding) fragmentBinding).adLayout.adNativeContainer;
                z0_2.n(frameLayout, "adNativeContainer");
                nativeAdUnit.showAd(frameLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
