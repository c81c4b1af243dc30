/*
 * Loads and displays one Google Mobile Ads native ad for a placement. loadAd moves the inherited
 * state from Loading to Ready or Failure, getting the ad from NativeAdLoadCoroutine under a
 * timeout; that class in turn calls the companion's requestNativeAd, which wraps a single AdLoader
 * request in a cancellable suspension. showAd later reads the stored ad and binds its assets into
 * a NativeAdView inside the given FrameLayout, doing nothing when no ad is stored. release
 * destroys the held ad before the base class cleanup.
 */
package ads

import adcore.AdLoadState
import adcore.AdSlot
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import emoji.merge.diy.mixer.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class NativeAdUnit(
    @JvmField val adUnitId: String,
    @JvmField val enabled: Boolean,
    @JvmField val placement: String,
    @JvmField val sdkHelper: com.bumptech.glide.d_2?
) : AdSlot() {


    /**
     * A null ad skips destroy; the base release runs either way.
     */
    override fun release() {
        (ad as NativeAd?)?.destroy()
        super.release()
    }

    @JvmField val logTag = "ads_NativeAdUnit"

    /**
     * Request and load an Ad
     */
    suspend fun loadAd(context: Context, timeout: Long, maxAttempts: Int, callback: com.bumptech.glide.d_2?): Boolean {

        // If needsLoad returns false the call reports success at once, with no request and no
        // state change.
        if (!needsLoad()) {
            Log.i(logTag, "loadAd: $placement doesn't need to be loaded")
            return true
        }

        // Loading is set before the possibly long suspension below, so anything watching state
        // sees the attempt in progress.
        state.value = AdLoadState.Loading

        val loadNativeAdCoroutine = NativeAdLoadCoroutine(maxAttempts, this, context)
        // Once timeout milliseconds pass, withTimeoutOrNull cancels the whole retry sequence,
        // including any pending retry delay, and yields null, which takes the Failure branch just
        // as running out of retries does.
        val newAd = withTimeoutOrNull(timeout) { loadNativeAdCoroutine.loadAd() }

        if (newAd != null) {
            // ad and loadTime, in wall-clock milliseconds, are both set before state becomes
            // Ready, so code reacting to Ready reads the new values.
            ad = newAd
            loadTime = System.currentTimeMillis()
            state.value = AdLoadState.Ready
            return true
        } else {
            // On failure ad and loadTime are left untouched, so an earlier ad stays stored.
            state.value = AdLoadState.Failure
            return false
        }
    }


    fun show(adView: FrameLayout) = showAd(adView)

    /**
     * adView must contain shimmer_view_container, which is read with !!; a missing native_ad_view
     * or no stored ad returns before anything changes.
     */
    fun showAd(adView: FrameLayout) {
        val nativeAdView: NativeAdView = adView.findViewById(R.id.native_ad_view) ?: return
        val nativeAd = (ad as NativeAd?) ?: return
        Log.i(logTag, "ads_showAd $placement")
        val shimmerFrameLayout : ShimmerFrameLayout = adView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)!!
        // The shimmer placeholder is hidden and the ad view revealed before any asset is bound.
        shimmerFrameLayout.setVisibility(View.GONE)
        nativeAdView.setVisibility(View.VISIBLE)
        // Set the media view.
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)
        // Set other ad assets.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView =
            nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.advertiserView =
            nativeAdView.findViewById(R.id.ad_advertiser)
        // Each asset binds in its own try block that swallows exceptions, so one missing or
        // wrongly typed view leaves the remaining assets bound.
        try {
            (nativeAdView.headlineView as TextView?)!!.text = nativeAd.headline
        } catch (e: Exception) {

        }
        try {
            // Absent body and call to action become INVISIBLE, keeping their layout space, whereas
            // absent icon, price, rating and advertiser become GONE and collapse.
            if (nativeAd.body == null) {
                nativeAdView.bodyView!!.visibility = View.INVISIBLE
            } else {
                nativeAdView.bodyView!!.visibility = View.VISIBLE
                (nativeAdView.bodyView as TextView?)!!.text = nativeAd.body
            }
        } catch (e: Exception) {

        }
        try {
            if (nativeAd.callToAction == null) {
                nativeAdView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                nativeAdView.callToActionView!!.visibility = View.VISIBLE
                (nativeAdView.callToActionView as TextView?)!!.text =
                    nativeAd.callToAction
            }
        } catch (e: Exception) {
        }
        try {
            if (nativeAd.icon == null) {
                nativeAdView.iconView!!.visibility = View.GONE
            } else {
                (nativeAdView.iconView as ImageView?)!!.setImageDrawable(
                    nativeAd.icon?.drawable
                )
                nativeAdView.iconView!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
        try {
            if (nativeAd.price == null) {
                nativeAdView.priceView!!.visibility = View.GONE
            } else {
                nativeAdView.priceView!!.visibility = View.VISIBLE
                (nativeAdView.priceView as TextView?)!!.text = nativeAd.price
            }
        } catch (e: Exception) {
        }
        try {
            if (nativeAd.starRating == null) {
                nativeAdView.starRatingView!!.visibility =
                    View.GONE
            } else {
                (nativeAdView.starRatingView as RatingBar?)!!.rating =
                    nativeAd.starRating!!.toFloat()
                nativeAdView.starRatingView!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
        try {
            if (nativeAd.advertiser == null) {
                nativeAdView.advertiserView!!.visibility = View.GONE
            } else {
                (nativeAdView.advertiserView as TextView?)!!.text =
                    nativeAd.advertiser
                nativeAdView.advertiserView!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
        try {
            // Without media content the media view is hidden but keeps its space and gets
            // CENTER_CROP scaling; otherwise the content is attached before the view is shown.
            if (nativeAd.mediaContent == null) {
                nativeAdView.mediaView!!.visibility = View.INVISIBLE
                nativeAdView.mediaView!!.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                nativeAdView.mediaView!!.setMediaContent(nativeAd.mediaContent)
                nativeAdView.mediaView!!.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }
        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(nativeAd)
        // These three views are made non-clickable only after setNativeAd has been called.
        nativeAdView.priceView?.isClickable = false
        nativeAdView.starRatingView?.isClickable = false
        nativeAdView.advertiserView?.isClickable = false
    }

    companion object {
        /**
         * Suspends until one AdLoader request delivers an ad through forNativeAd; PoolAdListener
         * receives the same continuation together with the ad listener events.
         */
        suspend fun requestNativeAd(adUnit: NativeAdUnit, context: Context): NativeAd? = suspendCancellableCoroutine { continuation ->
            Log.i(adUnit.logTag, "fetchAd ${adUnit.placement}")

            val adRequest = AdRequest.Builder().build()
            val videoOptions =
                VideoOptions.Builder().setStartMuted(true).build()
            // Video assets start muted; no other native options are set.
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            val adLoader = AdLoader.Builder(context, adUnit.adUnitId)
                .forNativeAd { nativeAd -> continuation.resume(nativeAd) { nativeAd.destroy() } }
                .withAdListener(PoolAdListener(adUnit, context, continuation))
                .withNativeAdOptions(adOptions)
                .build()
            // loadAd only starts the request; the suspension ends from one of the callbacks above,
            // or through cancellation.
            adLoader.loadAd(adRequest)

            // Cancellation, such as the loadAd timeout, only logs; the AdLoader request is not
            // stopped, and an ad that arrives after it is destroyed.
            continuation.invokeOnCancellation {
                Log.i(adUnit.logTag, "fetchAd cancelled ${adUnit.placement}")
            }

        }
    }

}
