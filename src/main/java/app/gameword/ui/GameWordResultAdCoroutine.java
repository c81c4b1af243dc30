/*
 * Reacts to each native ad load state on the word game result screen. When the state is Ready and
 * the fragment holds no ad yet, it takes a ready ad from a shared pool and stores it on the
 * fragment. For any state other than Shown, it then puts the held ad into the binding's native ad
 * container. The fragment's adManager field is the state that carries the ad from one emission to
 * the next.
 */
package app.gameword.ui;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdPool;
import ads.NativeAdUnit;

import adcore.AdLoadState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ads3.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.i_2;

import databinding.GameWordResultBinding;

import emoji.merge.diy.mixer.ui.v2.screen.game.word.GameWordResultFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;


public final class GameWordResultAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameWordResultFragment fragment;

    // Ad state received as the coroutine's first argument
    public Object value;

    public GameWordResultAdCoroutine(GameWordResultFragment gameWordResultFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = gameWordResultFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GameWordResultAdCoroutine coroutine = (GameWordResultAdCoroutine) create((AdLoadState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and invoke always answers Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GameWordResultAdCoroutine gameWordResultAdCoroutine = new GameWordResultAdCoroutine(this.fragment, continuation);
        gameWordResultAdCoroutine.value = obj;
        return gameWordResultAdCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        i_2.s(obj);
        AdLoadState adLoadState = (AdLoadState) this.value;
        AdLoadState adLoadState2 = AdLoadState.Ready;
        GameWordResultFragment gameWordResultFragment = this.fragment;
        // Checking adManager first means a repeated Ready does not take another ad from the pool
        // while one is held. If findReadyAd returns null, the next Ready tries again.
        if (adLoadState == adLoadState2 && gameWordResultFragment.adManager == null) {
            AdPool adPool = AdConfig.nativeGameWordResultPool;
            Context contextRequireContext = gameWordResultFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            gameWordResultFragment.adManager = (NativeAdUnit) adPool.findReadyAd(contextRequireContext, true, null);
        }
        // Every state except Shown shows the held ad again, so an ad fetched just above is
        // displayed in the same pass.
        if (adLoadState != AdLoadState.Shown) {
            int i = GameWordResultFragment.NO_VIEW_ID;
            GameWordResultBinding binding = (GameWordResultBinding) gameWordResultFragment.binding;
            // A null binding or a null ad skips display, and the ad stays on the fragment for a
            // later emission.
            if (binding != null) {
                NativeAdUnit nativeAdUnit = gameWordResultFragment.adManager;
                if (nativeAdUnit != null) {
                    Intrinsics.checkNotNull(binding);
                    FrameLayout frameLayout = binding.adNativeContainer.adNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "adNativeContainer");
                    nativeAdUnit.showAd(frameLayout);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
