/*
 * Coroutine body that reacts to each AdLoadState emitted for the language screen's first native ad
 * slot. When the state is Ready and the language activity holds no ad, it takes one from
 * nativeLanguage1Pool. For any state other than Shown, it then shows the held ad in adLayout1's
 * native container. create stores the emitted state on a fresh instance, and invoke runs the body
 * straight away.
 */
package app.startup;

import android.widget.FrameLayout;

import app.ads3.AdConfig;

import adcore.AdLoadState;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.activity.LanguageActivity;

import ads.NativeAdUnit;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LanguageBannerAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LanguageActivity activity;

    public LanguageBannerAdCoroutine(LanguageActivity languageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = languageActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LanguageBannerAdCoroutine languageBannerAdCoroutine = new LanguageBannerAdCoroutine(this.activity, continuation);
        // invokeSuspend reads the emitted state from this field, so it must be set before the body
        // runs.
        languageBannerAdCoroutine.state = obj;
        return languageBannerAdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LanguageBannerAdCoroutine languageBannerAdCoroutine = (LanguageBannerAdCoroutine) create((AdLoadState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        languageBannerAdCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        AdLoadState adLoadState = (AdLoadState) this.state;
        AdLoadState adLoadState2 = AdLoadState.Ready;
        LanguageActivity languageActivity = this.activity;
        // nativeAd is the same field the second-slot coroutine fills, so whichever one reaches
        // Ready first decides which pool supplies the ad.
        if (adLoadState == adLoadState2 && languageActivity.nativeAd == null) {
            languageActivity.nativeAd = (NativeAdUnit) AdConfig.nativeLanguage1Pool.obtain(languageActivity, true, null);
        }
        // Every state except Shown re-attaches the held ad, including the Ready emission that has
        // just obtained it.
        if (adLoadState != AdLoadState.Shown) {
            NativeAdUnit nativeAdUnit = languageActivity.nativeAd;
            if (nativeAdUnit != null) {
                views.FragmentBinding fragmentBinding = languageActivity.binding;
                Intrinsics.checkNotNull(fragmentBinding);
                FrameLayout frameLayout = ((databinding.LanguageBinding) fragmentBinding).adLayout1.adNativeContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adNativeContainer");
                nativeAdUnit.showAd(frameLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
