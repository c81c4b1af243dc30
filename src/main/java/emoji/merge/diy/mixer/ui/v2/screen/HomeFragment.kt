/*
 * Builds the home screen's binding by hand, pulses the collection button with a zoom-in and
 * zoom-out pair that restart each other, and routes five buttons to other screens. Every tap goes
 * through navigateFromHome, which waits until the fragment is attached and then calls
 * MainActivity.navigateSafely with homeFragment as the expected current destination, so a tap that
 * arrives after leaving home does not navigate. On each onStart, when the
 * "home_banner_collapse_ads" preference is on, the single shared HomeCollapseBannerAds.banner view
 * is detached from wherever it sits and re-parented into this screen's adsContainer. The
 * animations live in fields so that the listeners can reach each other and onDestroyView can
 * cancel both.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import app.ads3.HomeCollapseBannerAds
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import banner.BannerContainerBinding
import com.bumptech.glide.c_2
import databinding.FragmentHomeBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import fragment.BaseFragment
import app.tracking.y_2
import settings.AppPreferences

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    /**
     * Set in onViewCreated and cancelled in onDestroyView; null before the first view is created.
     */
    var zoomOutAnimation: Animation? = null
    var zoomInAnimation: Animation? = null

    override fun createBinding(): FragmentHomeBinding {
        val root = layoutInflater.inflate(R.layout.fragment_home, null, false)
        // Id of the view currently being looked up, reported if it is missing.
        var missingId = R.id.Language
        // Lookups run in a fixed order, and missingId is updated before each one, so the thrown
        // message names the first missing view.
        val languageImageView = c_2.X(R.id.Language, root) as ImageView?
        if (languageImageView != null) {
            missingId = R.id.adsContainer
            val adsContainer = c_2.X(R.id.adsContainer, root) as FrameLayout?
            if (adsContainer != null) {
                missingId = R.id.adsGroup
                val adsGroup = c_2.X(R.id.adsGroup, root) as LinearLayout?
                if (adsGroup != null) {
                    missingId = R.id.btn_collection
                    val btnCollection = c_2.X(R.id.btn_collection, root) as LinearLayout?
                    if (btnCollection != null) {
                        missingId = R.id.btn_game
                        val btnGame = c_2.X(R.id.btn_game, root) as LinearLayout?
                        if (btnGame != null) {
                            missingId = R.id.mixEmoji
                            val mixEmoji = c_2.X(R.id.mixEmoji, root) as LinearLayout?
                            if (mixEmoji != null) {
                                missingId = R.id.setting
                                val settingImageView = c_2.X(R.id.setting, root) as ImageView?
                                if (settingImageView != null) {
                                    missingId = R.id.view_d
                                    val viewD: View? = c_2.X(R.id.view_d, root)
                                    if (viewD != null) {
                                        // Only reached when all eight lookups are non-null; the
                                        // cast requires the layout's root to be a LinearLayout.
                                        return FragmentHomeBinding(
                                            root as LinearLayout,
                                            languageImageView,
                                            adsContainer,
                                            adsGroup,
                                            btnCollection,
                                            btnGame,
                                            mixEmoji,
                                            settingImageView,
                                            viewD
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached exactly when one lookup in the chain came back null.
        throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(
                missingId
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e("HomeScreen", "HomeFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animations are reloaded on every view creation, so a recreated view gets new
        // instances whose listeners capture the new btnCollection.
        zoomOutAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_out)
        zoomInAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.zoom_in)

        // Captured once so both listeners animate the same view, the one bound at this creation.
        val btnCollection: LinearLayout = binding.btnCollection
        zoomInAnimation?.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            // When zoom-in ends, zoom-out starts, and the other listener does the reverse, so the
            // button pulses until one of the animations is cancelled.
            override fun onAnimationEnd(animation: Animation?) {
                btnCollection.startAnimation(zoomOutAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        zoomOutAnimation?.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                btnCollection.startAnimation(zoomInAnimation)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        // Starts the loop; without this first call, neither listener would ever fire.
        btnCollection.startAnimation(zoomInAnimation)

        // Every block passes this fragment and a fixed action id; the destination check in
        // navigateSafely drops taps made once home is no longer current, such as a quick second
        // tap.
        c_2.s0(binding.mixEmoji) {
            navigateFromHome(
                this,
                ActionOnlyNavDirections(R.id.action_homeFragment_to_mixEmojiFragment)
            )
        }
        c_2.s0(binding.btnGame) {
            navigateFromHome(
                this,
                ActionOnlyNavDirections(R.id.action_homeFragment_to_gameFragment)
            )
        }

        c_2.s0(binding.setting) {
            navigateFromHome(
                this,
                ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsFragment)
            )
        }

        // The binding field is named Language, after the view id.
        c_2.s0(binding.Language) {
            navigateFromHome(
                this,
                ActionOnlyNavDirections(R.id.action_homeFragment_to_languageFragment)
            )
        }

        c_2.s0(binding.btnCollection) {
            navigateFromHome(
                this,
                ActionOnlyNavDirections(R.id.action_homeFragment_to_collectionFragment)
            )
        }
    }

    override fun onPause() {
        super.onPause()
        Log.e("@@@XXX", "HomeFragment - OnPause")
    }

    override fun onResume() {
        super.onResume()
        Log.e("@@@XXX", "HomeFragment - onResume")
    }

    /**
     * Runs each time home becomes visible again, so the banner is moved back here on every return
     * from another screen.
     */
    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "HomeFragment - onStart")
        if (isAdded) {
            // Uses the same key and default as MainActivity.onCreate, which may already have
            // started a load for the same banner.
            if (AppPreferences.preferences.getBoolean(
                    "home_banner_collapse_ads",
                    AppPreferences.homeBannerCollapseAdsKey.defaultValue as Boolean
                )
            ) {
                binding.adsGroup.visibility = View.VISIBLE
                val activity = requireActivity()
                val background = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                val isCollapsibleBannerMode = AppPreferences.preferences.getBoolean(
                    "home_collapse_banner_mode",
                    AppPreferences.homeCollapseBannerModeKey.defaultValue as Boolean
                )
                val container: ViewGroup = binding.adsContainer
                // A new load starts only when no banner object exists yet, so repeated onStart
                // calls reuse the one already loaded.
                if (HomeCollapseBannerAds.banner == null) {
                    HomeCollapseBannerAds.loadBanner(activity, "bottom", isCollapsibleBannerMode)
                }
                // Moves the shared banner view into a fresh container on this screen.
                val bannerBinding = BannerContainerBinding.inflate(activity.layoutInflater)
                bannerBinding.backgroundLayout.background = background
                bannerBinding.adsLayout.visibility = View.VISIBLE
                val bannerHolder = bannerBinding.bannerContainer
                bannerHolder.visibility = View.VISIBLE
                // Empties the newly inflated holder so the banner becomes its only child.
                bannerHolder.removeAllViews()
                // An Android view can have just one parent, and addView throws
                // IllegalStateException for a child that is still attached, so the banner is first
                // removed from its previous container, for example the one filled on an earlier
                // onStart.
                if (HomeCollapseBannerAds.banner?.parent != null) {
                    (HomeCollapseBannerAds.banner?.parent as ViewGroup).removeView(HomeCollapseBannerAds.banner)
                }
                bannerHolder.addView(HomeCollapseBannerAds.banner)
                // Clearing first keeps repeated onStart calls from stacking several banner
                // wrappers in the same container.
                container.removeAllViews()
                container.addView(bannerBinding.root)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@XXX", "HomeFragment - onStop")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both animations are cancelled so the pulse loop stops with the view that it animates.
        zoomInAnimation?.cancel()
        zoomOutAnimation?.cancel()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Navigates from the home screen through [MainActivity.navigateSafely],
         * retrying after a short delay while the fragment is not attached.
         */
        @JvmStatic
        fun navigateFromHome(fragment: HomeFragment, action: ActionOnlyNavDirections) {
            // If the fragment is detached, the same call is posted again after 500 ms and repeats
            // until isAdded is true; navigation then goes through navigateSafely.
            if (!fragment.isAdded) {
                // The main-looper Handler runs the retry on the UI thread, where fragment state
                // and navigation are handled.
                Handler(Looper.getMainLooper()).postDelayed({ navigateFromHome(fragment, action) }, 500L)
            } else {
                (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.homeFragment)
            }
        }
    }
}
