/*
 * Coroutine body that asks the shared InterstitialAdPool in AdManager.adHolder to load ads,
 * passing the captured context and callback along with the values 25000L and 2. create copies the
 * captured fields into a new instance bound to a given continuation, and invoke runs that instance
 * immediately.
 */
package app.ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import ads.interstitial.InterstitialAdPool;

import com.bumptech.glide.d_2;

public final class AdLoadTimeout extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final d_2 callback;

    public AdLoadTimeout(Context context, d_2 callback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new AdLoadTimeout(this.context, this.callback, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance instead of reusing this one, then runs its body directly. The
        // result of invokeSuspend is dropped and Unit is returned.
        AdLoadTimeout adLoadTimeout = (AdLoadTimeout) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adLoadTimeout.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        InterstitialAdPool adPool = AdManager.adHolder;
        // If no pool has been assigned yet, the body does nothing and completes.
        if (adPool != null) {
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            adPool.loadAds(context, 25000L, 2, this.callback);
        }
        return Unit.INSTANCE;
    }
}
