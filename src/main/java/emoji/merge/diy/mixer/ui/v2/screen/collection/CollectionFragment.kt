/*
 * Lists the saved merge history and hosts the screen's collapsible banner. onCreate makes the
 * system back action go to home instead of popping the stack. onStart re-attaches the shared
 * CollapsibleBannerAds.banner inside a freshly inflated holder each time the screen starts.
 * onViewCreated preloads the native pool that CollectionDetailFragment destroys, then runs
 * loadMergeHistory on the main dispatcher. Both preference reads in onStart fall back to defaults
 * taken from the matching AppPreferences keys, and the back button, the back action and createNow
 * all lead to the home destination.
 */
package emoji.merge.diy.mixer.ui.v2.screen.collection

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import banner.BannerContainerBinding as BannerHolder
import app.ads3.AdConfig
import app.ads3.CollapsibleBannerAds
import base.BaseBindingFragment
import com.bumptech.glide.c_2
import databinding.CollectionBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import app.history.ui.HistoryAdapter
import app.history.ui.loadMergeHistory
import app.tracking.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AppPreferences

class CollectionFragment : BaseBindingFragment<CollectionBinding>() {
    @JvmField
    var adapter: HistoryAdapter? = null


    // Inflates the layout and looks up every required view
    override fun createBinding(): CollectionBinding {
        val view = layoutInflater.inflate(R.layout.fragment_collection, null, false)
        // id is set to each view's id before that view's lookup, so the exception below names
        // whichever view came back null first.
        var id = R.id.adsContainer
        val adsContainer = c_2.X(R.id.adsContainer, view) as FrameLayout?
        if (adsContainer != null) {
            id = R.id.adsGroup
            val adsGroup = c_2.X(R.id.adsGroup, view) as LinearLayout?
            if (adsGroup != null) {
                id = R.id.btnBack
                val btnBack = c_2.X(R.id.btnBack, view) as ImageView?
                if (btnBack != null) {
                    id = R.id.createEmojiCollection
                    val createEmojiCollection = c_2.X(R.id.createEmojiCollection, view) as LinearLayout?
                    if (createEmojiCollection != null) {
                        id = R.id.createNow
                        val createNow = c_2.X(R.id.createNow, view) as FrameLayout?
                        if (createNow != null) {
                            id = R.id.recycler_view_item_collection
                            val recyclerViewItemCollection =
                                c_2.X(R.id.recycler_view_item_collection, view) as RecyclerView?
                            if (recyclerViewItemCollection != null) {
                                id = R.id.view_d
                                // view_d is looked up as a plain View, so any view type with that
                                // id satisfies the check.
                                val viewD = c_2.X<View>(R.id.view_d, view)
                                if (viewD != null) {
                                    // The root is cast to RelativeLayout, so the layout's top
                                    // element must be one, or this cast throws ClassCastException.
                                    return CollectionBinding(
                                        view as RelativeLayout, adsContainer, adsGroup, btnBack,
                                        createEmojiCollection, createNow, recyclerViewItemCollection, viewD
                                    )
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
        // The callback is registered with this fragment as owner, so it is active only while the
        // fragment is at least started and is removed when the fragment is destroyed; while
        // active, it replaces the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            navigateTo(CollectionFragmentDirections.actionCollectionFragmentToHomeFragment())
        }
        y_2.e(TAG_COLLECTION_SCREEN, CollectionFragment::class.java.simpleName)

    }

    companion object {

        const val TAG_COLLECTION_SCREEN: String = "CollectionScreen"


        /**
         * Because this extension is declared in the companion, calls inside the class resolve to
         * it with the fragment as receiver; it retries every 500 ms until the fragment is attached
         * and reports R.id.collectionFragment as the current destination.
         */
        fun CollectionFragment.navigateTo(navDirections: NavDirections) {
            if (!isAdded) {
                // Fallback nếu fragment chưa được attach
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateTo(navDirections)
                }, 500)
                return
            }

            val mainActivity = requireActivity() as MainActivity
            mainActivity.navigateSafely(navDirections, R.id.collectionFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "CollectionFragment - onStart")
        // When this flag is false, adsGroup keeps its layout visibility and no banner holder is
        // put into adsContainer.
        if (AppPreferences.preferences.getBoolean(
                "collection_banner_collapse_ads",
                AppPreferences.collectionBannerCollapseAdsKey.defaultValue as Boolean
            )
        ) {
            binding!!.adsGroup.visibility = View.VISIBLE

            val activity = requireActivity()
            // This mode is only used when a new banner has to be requested below.
            val shouldShowBannerCollapsible = AppPreferences.preferences.getBoolean(
                "collection_collapse_banner_mode",
                AppPreferences.collectionCollapseBannerModeKey.defaultValue as Boolean
            )
            val loadingPlaceholder = ColorDrawable(
                ContextCompat.getColor(requireActivity(), R.color.colorPrimary)
            )
            val placeholderContainer: ViewGroup = binding!!.adsContainer
            // The banner is kept in CollapsibleBannerAds and requested only when none exists, so a
            // later onStart reuses the same instance.
            if (CollapsibleBannerAds.banner == null) {
                CollapsibleBannerAds.loadBanner(activity, shouldShowBannerCollapsible)
            }
            // A new holder is inflated on every onStart, with the primary color as its background.
            val bannerHolder = BannerHolder.inflate(activity.layoutInflater).apply {
                backgroundLayout.background = loadingPlaceholder
                adsLayout.visibility = View.VISIBLE
            }
            bannerHolder.bannerContainer.apply {
                visibility = View.VISIBLE
                removeAllViews()
                // A View can have only one parent, so the banner is detached from the holder it
                // sat in last time; otherwise addView would throw IllegalStateException.
                if (CollapsibleBannerAds.banner?.parent != null) {
                    (CollapsibleBannerAds.banner?.parent as ViewGroup).removeView(
                        CollapsibleBannerAds.banner
                    )
                }
                addView(CollapsibleBannerAds.banner)
            }
            // Clearing adsContainer first keeps repeated onStart calls from stacking several
            // holders.
            placeholderContainer.removeAllViews()
            placeholderContainer.addView(bannerHolder.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AppPreferences.isNativeDetail()) {
            // The native pool is loaded under the same preference that makes
            // CollectionDetailFragment show its ad group and destroy the pool in onDestroy.
            AdConfig.nativeDetailPool.loadAd(
                requireActivity(),
                25 * 1000L, 2
            )
        }
        binding!!.apply {

            btnBack.setOnClickListener { navigateTo(CollectionFragmentDirections.actionCollectionFragmentToHomeFragment()) }

            c_2.s0(createNow) {
                navigateTo(CollectionFragmentDirections.actionCollectionFragmentToHomeFragment())
            }
            // Running in lifecycleScope ties loadMergeHistory to the fragment, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                loadMergeHistory()
            }
        }
    }


}
