/*
 * Supplies ad-query signals by asking the ads SDK to generate QueryInfo for the format of the
 * requested ad type. requestSignal wraps the caller's CompletionLatch, the SignalsStorage and the
 * ResultHolder in a QueryResultSink behind a SignalCallback, so the SDK's asynchronous answer
 * lands there. requestSignalWithoutPlacement never contacts the SDK: it writes an
 * unsupported-operation message into the result and counts the latch down itself, the same way a
 * failed generation does.
 */
package ads.signal;

import android.content.Context;

import signals.SignalsStorage;

import signals.QueryResultSink;

import formats.AdType;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import collectors.SignalCollector;

import common.CompletionLatch;

import results.ResultHolder;

public final class SignalProvider extends SignalCollector {

    public final SignalsStorage lifecycleOwner;

    public SignalProvider(SignalsStorage lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public final void requestSignal(Context context,
                          String placementId,
                          AdType adType,
                          CompletionLatch completionHandler,
                          ResultHolder signalResult) {
        QueryInfoGenerationCallback callback = new SignalCallback(placementId, new QueryResultSink(completionHandler, lifecycleOwner, signalResult), 0);
        AdFormat mediationAdType;

        // Ordinal 0 is interstitial, 1 is rewarded, anything else is a banner.
        switch (adType.ordinal()) {
            case 0:
                mediationAdType = AdFormat.INTERSTITIAL;
                break;
            case 1:
                mediationAdType = AdFormat.REWARDED;
                break;
            default:
                mediationAdType = AdFormat.BANNER;
                break;
        }

        // Generation is asynchronous and uses a default AdRequest; the signal or the error reaches
        // the sink only through the callback built above.
        QueryInfo.generate(context, mediationAdType, new AdRequest.Builder().build(), callback);
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context,
                          AdType adType,
                          CompletionLatch completionHandler,
                          ResultHolder signalResult) {
        signalResult.errorMessage = String.format("Operation Not supported: %s.", "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        // Counting down here keeps the latch total consistent, so a caller waiting on several
        // signals still completes when this one is refused.
        synchronized (completionHandler) {
            if (--completionHandler.count <= 0) {
                Runnable onComplete = (Runnable) completionHandler.onComplete;
                if (onComplete != null) {
                    onComplete.run();
                }
            }
        }
    }

}
