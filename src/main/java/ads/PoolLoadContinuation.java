package ads;

import kotlin.coroutines.Continuation;

import continuations.ContinuationBase;

public final class PoolLoadContinuation extends ContinuationBase {
    public final NativeAdUnit pool;
    public Object value;
    public int labelState;
    public NativeAdUnit tempPool;

    public PoolLoadContinuation(NativeAdUnit nativeAdUnit, Continuation continuation2) {
        // Hands the outer continuation to the base class.
        super(continuation2);
        this.pool = nativeAdUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the result and sets the top bit of labelState, then calls loadAd again with this
        // same continuation and null or zero arguments.
        this.value = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.pool.loadAd(null, 0L, 0, null, this);
    }
}
