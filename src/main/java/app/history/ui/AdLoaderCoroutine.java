/*
 * Reacts to each ad load state emitted for the collection detail screen. On a ready state it
 * fetches a native ad from the detail pool once, then shows it in the screen's native ad
 * container. create stores the incoming AdLoadState in state, and invoke builds a fresh instance
 * and runs invokeSuspend at once, so each emission is handled without suspending. The fetched ad
 * is kept in the fragment's nativeAd field and shared across emissions.
 */
package app.history.ui;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import emoji.merge.diy.mixer.ui.v2.screen.collection.CollectionDetailFragment;

import ads.AdPool;
import ads.NativeAdUnit;
import adcore.AdLoadState;
import app.ads3.AdConfig;
import databinding.CollectionDetailBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the AdLoadState passed to create; invokeSuspend reads it from here, so create must run
     * before invokeSuspend.
     */
    public Object state;
    public final CollectionDetailFragment fragment;

    public AdLoaderCoroutine(CollectionDetailFragment collectionDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = collectionDetailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdLoaderCoroutine adLoaderCoroutine = new AdLoaderCoroutine(this.fragment, continuation);
        adLoaderCoroutine.state = obj;
        return adLoaderCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The result is always Unit, whatever invokeSuspend returns.
        AdLoaderCoroutine adLoaderCoroutine = (AdLoaderCoroutine) create((AdLoadState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adLoaderCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        AdLoadState adLoadState = (AdLoadState) this.state;
        AdLoadState ready = AdLoadState.Ready;
        CollectionDetailFragment collectionDetailFragment = this.fragment;
        // A fetch happens only when the state is Ready and no ad is cached yet, so a repeated
        // Ready emission does not take another ad from the pool.
        if (adLoadState == ready && collectionDetailFragment.nativeAd == null) {
            AdPool adPool = AdConfig.nativeDetailPool;
            FragmentActivity activity = collectionDetailFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            collectionDetailFragment.nativeAd = (NativeAdUnit) adPool.findReadyAd(activity, true, null);
        }
        // When the state is Shown nothing happens. Every other state shows the cached ad if there
        // is one, including the Ready state that just fetched it above.
        if (adLoadState != AdLoadState.Shown) {
            NativeAdUnit nativeAdUnit = collectionDetailFragment.nativeAd;
            if (nativeAdUnit != null) {
                // The binding is asserted non-null, so this must run while the fragment's view
                // exists.
                CollectionDetailBinding binding = (CollectionDetailBinding) collectionDetailFragment.binding;
                Intrinsics.checkNotNull(binding);
                FrameLayout adNativeContainer = binding.layoutNative.adNativeContainer;
                Intrinsics.checkNotNullExpressionValue(adNativeContainer, "adNativeContainer");
                nativeAdUnit.show(adNativeContainer);
            }
        }
        return Unit.INSTANCE;
    }
}
