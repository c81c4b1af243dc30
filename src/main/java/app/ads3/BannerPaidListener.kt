/*
 * Reports each paid event from an AdMob banner through y_2.c and y_2.d, labelled by a placement
 * chosen from the integer kind. The kind and the AdView are fixed at construction, and the
 * AdView's response info is read only when the event fires.
 */
package app.ads3

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import app.tracking.y_2

class BannerPaidListener(adView: AdView, kind: Int) : OnPaidEventListener {
    val kind: Int
    val adView: AdView

    init {
        this@BannerPaidListener.kind = kind
        this@BannerPaidListener.adView = adView
    }

    override fun onPaidEvent(value: AdValue) {
        // The view's response info is read at event time, so it describes the load that earned
        // this payment.
        val adView2 = this.adView
        // Kinds map as 0 CollectionBanner, 1 GameAddBanner, 2 GameWordBanner, 3 HomeBanner.
        if (kind == 0) {
            y_2.c(
                "CollectionBanner",
                "ca-app-pub-0000000000000000/0000000000", value,
                adView2.getResponseInfo()
            )
            // y_2.d takes micros first and the label second, the reverse of y_2.c's order.
            y_2.d(
                value.getValueMicros(),
                "CollectionBanner",
                value.getCurrencyCode(),
                value.getPrecisionType()
            )
        } else if (kind == 1) {
            y_2.c(
                "GameAddBanner",
                "ca-app-pub-0000000000000000/0000000000", value,
                adView2.getResponseInfo()
            )
            y_2.d(
                value.getValueMicros(),
                "GameAddBanner",
                value.getCurrencyCode(),
                value.getPrecisionType()
            )
        } else if (kind == 2) {
            y_2.c(
                "GameWordBanner",
                "ca-app-pub-0000000000000000/0000000000", value,
                adView2.getResponseInfo()
            )
            y_2.d(
                value.getValueMicros(),
                "GameWordBanner",
                value.getCurrencyCode(),
                value.getPrecisionType()
            )
        } else if (kind == 3) {
            y_2.c(
                "HomeBanner",
                "ca-app-pub-0000000000000000/0000000000", value,
                adView2.getResponseInfo()
            )
            y_2.d(
                value.getValueMicros(),
                "HomeBanner",
                value.getCurrencyCode(),
                value.getPrecisionType()
            )
        } else {
            // Any kind outside 0–3, such as 7 or -1, is reported as MergeBanner.
            y_2.c(
                "MergeBanner",
                "ca-app-pub-0000000000000000/0000000000", value,
                adView2.getResponseInfo()
            )
            y_2.d(
                value.getValueMicros(),
                "MergeBanner",
                value.getCurrencyCode(),
                value.getPrecisionType()
            )
        }
    }
}
