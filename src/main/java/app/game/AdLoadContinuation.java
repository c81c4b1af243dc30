/*
 * Reacts to each ad-load state value by attaching a native ad to the game-add result screen.
 * create builds a fresh instance holding the incoming state, invoke casts the value to AdLoadState
 * and runs invokeSuspend on that new instance at once, and invokeSuspend reads and writes the
 * fragment's nativeAdUnit, which is the state shared across runs. A Ready state fetches an ad from
 * the pool only while the fragment holds none, and every state except Shown then displays whatever
 * ad the fragment holds.
 */
package app.game;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import ads.AdPool;
import ads.NativeAdUnit;
import adcore.AdLoadState;
import app.ads3.AdConfig;
import databinding.ResultBinding;
import emoji.merge.diy.mixer.ui.v2.screen.game.add.GameAddResultFragment;
import kotlin.Unit;

public final class AdLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * State value for this run, set by create and read by invokeSuspend as an AdLoadState.
     */
    public Object addAdmobState;
    public final GameAddResultFragment fragment;

    public AdLoadContinuation(GameAddResultFragment gameAddResultFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = gameAddResultFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        final AdLoadContinuation anydif = new AdLoadContinuation(fragment, continuation);
        anydif.addAdmobState = value;
        return anydif;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast means a value that is not an AdLoadState fails with ClassCastException before
        // any work starts.
        final AdLoadContinuation anydif = (AdLoadContinuation) create((AdLoadState) value, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        anydif.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.facebook.appevents.i_2.s(result);
        AdLoadState adLoadState = (AdLoadState) this.addAdmobState;
        // The null check makes the fetch happen once: later Ready states reuse the ad already
        // stored on the fragment, and a null result from findReadyAd leaves nothing to show.
        if (adLoadState == AdLoadState.Ready && this.fragment.nativeAdUnit == null) {
            AdPool adPool = AdConfig.nativeGameAddResultPool;
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
            this.fragment.nativeAdUnit = (NativeAdUnit) adPool.findReadyAd(requireContext, false, null);
        }
        if (adLoadState != AdLoadState.Shown) {
            NativeAdUnit nativeAdUnit = this.fragment.nativeAdUnit;
            if (nativeAdUnit != null) {
                ResultBinding binding = (ResultBinding) this.fragment.binding;
                Intrinsics.checkNotNull(binding);
                FrameLayout frameLayout = binding.adNativeContainer.adNativeContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "adNativeContainer");
                nativeAdUnit.showAd(frameLayout);
            }
        }
        return Unit.INSTANCE;
    }
}
