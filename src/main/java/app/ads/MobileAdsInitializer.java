/*
 * Coroutine body that calls MobileAds.initialize with the captured context and listener, so the
 * SDK reports completion through that listener. As in AdLoadTimeout, create copies the captured
 * fields into a new instance for a given continuation, and invoke runs that instance immediately.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final OnInitializationCompleteListener listener;

    public MobileAdsInitializer(Context context, OnInitializationCompleteListener onInitializationCompleteListener, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.listener = onInitializationCompleteListener;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.context, this.listener, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke can run it synchronously and return Unit.
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        com.facebook.appevents.i_2.s(obj);
        // Completion is reported later through the listener, not through this coroutine's result.
        MobileAds.initialize(this.context, this.listener);
        return Unit.INSTANCE;
    }
}
