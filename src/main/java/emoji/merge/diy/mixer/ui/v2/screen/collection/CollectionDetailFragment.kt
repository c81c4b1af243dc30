/*
 * Shows one stored merge result, chosen by the historyId navigation argument, with an animated
 * light image and buttons to save, share, create more or go back. When the native-detail
 * preference is on, onViewCreated shows the ad group and runs the collection launcher in
 * lifecycleScope. Under the same preference, onDestroy destroys the shared native pool that
 * CollectionFragment loads. The interstitial is loaded here under its own preference. Save and
 * share go through CollectionDetailClickHandler, and any exception they throw becomes a toast
 * posted to the main thread.
 */
package emoji.merge.diy.mixer.ui.v2.screen.collection

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads3.AdConfig
import base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import databinding.AdNativeContainerBinding
import databinding.CollectionDetailBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import app.history.ui.CollectionDetailClickHandler
import app.history.ui.CollectionDetailFragmentArgs
import app.history.ui.DetailClickListener
import app.history.ui.LifecycleCollectionLauncher
import app.history.ui.MergeHistoryImageLoader
import android.widget.Toast
import java.io.File
import app.tracking.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.NativeAdUnit
import settings.AppPreferences

class CollectionDetailFragment : BaseBindingFragment<CollectionDetailBinding>() {

    /**
     * The arguments are read lazily on first access, which happens in onViewCreated when historyId
     * is taken.
     */
    private val args by navArgs<CollectionDetailFragmentArgs>()
    /**
     * onRequestPermissionsResult returns at once for any request code other than this one.
     */
    val requestCode = 7749
    @JvmField
    var nativeAd: NativeAdUnit? = null

    fun navigateTo(navDirections: NavDirections) {
        // requireActivity would throw before the fragment is attached, so the call is retried
        // every 500 ms on the main looper until isAdded holds, and then
        // R.id.collectionDetailFragment is passed with the directions.
        if (!isAdded) {
            // Fallback nếu fragment chưa được attach
            Handler(Looper.getMainLooper()).postDelayed({
                navigateTo(navDirections)
            }, 500)
            return
        }

        val mainActivity = requireActivity() as MainActivity
        mainActivity.navigateSafely(navDirections, R.id.collectionDetailFragment)
    }

    // Inflates the layout and looks up every required view
    override fun createBinding(): CollectionDetailBinding {
        val view = layoutInflater.inflate(R.layout.fragment_collection_detail, null, false)
        // id is set to each view's id before that view's lookup, so a null result makes the
        // exception below name that view; for example, a missing btnSaveDetail leaves id at
        // R.id.btnSaveDetail.
        var id = R.id.adNativeContainer
        val adNativeContainerView = c_2.X<View>(R.id.adNativeContainer, view)
        if (adNativeContainerView != null) {
            // The found container is stored as its own binding built with
            // AdNativeContainerBinding.bind, not as a bare View.
            val adNativeContainer = AdNativeContainerBinding.bind(adNativeContainerView)
            id = R.id.adsGroup
            val adsGroup = c_2.X(R.id.adsGroup, view) as RelativeLayout?
            if (adsGroup != null) {
                id = R.id.btnBack
                val btnBack = c_2.X(R.id.btnBack, view) as ImageView?
                if (btnBack != null) {
                    id = R.id.btnSaveDetail
                    val btnSaveDetail = c_2.X(R.id.btnSaveDetail, view) as FrameLayout?
                    if (btnSaveDetail != null) {
                        id = R.id.btnShareDetail
                        val btnShareDetail = c_2.X(R.id.btnShareDetail, view) as FrameLayout?
                        if (btnShareDetail != null) {
                            id = R.id.createMoreDetail
                            val createMoreDetail = c_2.X(R.id.createMoreDetail, view) as FrameLayout?
                            if (createMoreDetail != null) {
                                id = R.id.ic_bg
                                // ic_bg only has to exist, and it is not passed into
                                // CollectionDetailBinding.
                                if (c_2.X(R.id.ic_bg, view) as ImageView? != null) {
                                    id = R.id.ic_emoji_detail
                                    val icEmojiDetail = c_2.X(R.id.ic_emoji_detail, view) as ImageView?
                                    if (icEmojiDetail != null) {
                                        id = R.id.icLeft
                                        val icLeft = c_2.X(R.id.icLeft, view) as ImageView?
                                        if (icLeft != null) {
                                            id = R.id.icRight
                                            val icRight = c_2.X(R.id.icRight, view) as ImageView?
                                            if (icRight != null) {
                                                id = R.id.lightDetail
                                                val lightDetail = c_2.X(R.id.lightDetail, view) as ImageView?
                                                if (lightDetail != null) {
                                                    // The root is cast to LinearLayout, so the layout's
                                                    // top element must be one, or this cast throws
                                                    // ClassCastException.
                                                    return CollectionDetailBinding(
                                                        view as LinearLayout, adNativeContainer, adsGroup, btnBack,
                                                        btnSaveDetail, btnShareDetail, createMoreDetail,
                                                        icEmojiDetail, icLeft, icRight, lightDetail
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e(TAG_COLLECTION_DETAIL_SCREEN, CollectionDetailFragment::class.java.simpleName)

    }

    override fun onDestroy() {
        // The pool is destroyed only under the same preference that makes CollectionFragment load
        // it, so with the flag off this screen leaves the pool alone.
        if (AppPreferences.isNativeDetail()) {
            AdConfig.nativeDetailPool.destroy()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != this.requestCode) return
        // The platform delivers an empty results array when the permission request was
        // interrupted, so that case is dropped before the loop.
        if (grantResults.isEmpty()) return
        for (each in grantResults) {
            if (each != PackageManager.PERMISSION_GRANTED) {
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppPreferences.isNativeDetail()) {
            // With the preference off, adsGroup keeps the visibility set in the layout and the
            // launcher is never started.
            binding!!.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                LifecycleCollectionLauncher(this@CollectionDetailFragment).run()
            }
        }
        if (AppPreferences.isIntersCollection()) {
            // 25 * 1000L is 25 000, and CollectionFragment passes the same pair, 25 000 and 2, to
            // nativeDetailPool.loadAd.
            AdConfig.collectionInterstitial.loadAd(requireActivity(), 25 * 1000L, 2)
        }
        binding!!.apply {

            btnBack.setOnClickListener {
                // Back pops to the previous destination, while createMoreDetail goes to the mix
                // screen.
                findNavController().navigateUp()
            }
            val slide = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
            lightDetail.startAnimation(slide)
            // historyId is read once on the main thread before the coroutine captures it.
            val historyId = args.historyId
            lifecycleScope.launch(Dispatchers.Main) {
                // With no stored row for the id, nothing is loaded and the three images keep their
                // layout defaults.
                MergeHistoryImageLoader(this@CollectionDetailFragment, historyId).run()
            }
            // DetailClickListener is built with 1, while CollectionDetailClickHandler below is
            // built with 0 for the save button and 1 for the share button.
            createMoreDetail.setOnClickListener(DetailClickListener(this@CollectionDetailFragment, 1))
            c_2.s0(btnSaveDetail) {
                try {
                    // From API 33 the picture is saved at once; before, the storage permissions are
                    // asked first. Any exception shows a toast instead of propagating.
                    CollectionDetailClickHandler(this@CollectionDetailFragment, 0).onClick(btnSaveDetail)
                } catch (e: Exception) {
                    // Posting to the main looper keeps the toast on the UI thread, whichever
                    // thread reaches this catch.
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(requireContext(), "Can't save image", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            c_2.s0(btnShareDetail) {
                try {
                    // The shown picture is written to the cache's images folder, then shared.
                    CollectionDetailClickHandler(this@CollectionDetailFragment, 1).onClick(btnShareDetail)
                } catch (e: Exception) {
                    Handler(Looper.getMainLooper()).post {
                        Toast.makeText(requireContext(), "Can't share this image", Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    companion object {
        const val TAG_COLLECTION_DETAIL_SCREEN: String = "CollectionDetailScreen"
    }
}
