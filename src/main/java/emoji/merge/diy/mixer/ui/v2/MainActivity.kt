package emoji.merge.diy.mixer.ui.v2

import activity.BaseActivity
import app.ads3.HomeCollapseBannerAds
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.d0_2
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavDirections
import com.bumptech.glide.c_2
import databinding.ActivityMain2Binding
import emoji.merge.diy.mixer.R
import app.tracking.y_2
import androidx.navigation.Navigation
import settings.AppPreferences

class MainActivity : BaseActivity() {

    override fun createBinding(): ActivityMain2Binding {
        val root = layoutInflater.inflate(R.layout.activity_main2, null, false)
        // The nav host is required; a null result throws at once and names the missing id instead
        // of failing on a later cast.
        val navHostFragment = c_2.X(R.id.nav_host_fragment, root) as FragmentContainerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(
                    R.id.nav_host_fragment
                )
            )
        // The layout's top-level element must stay a LinearLayout, or this cast throws
        // ClassCastException.
        return ActivityMain2Binding(root as LinearLayout, navHostFragment, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // HomeFragment.onStart reads the same key and default, and loads the banner only when none
        // exists yet, so a banner loaded here is reused there.
        if (AppPreferences.preferences.getBoolean("home_banner_collapse_ads", AppPreferences.homeBannerCollapseAdsKey.defaultValue as Boolean)) {
            HomeCollapseBannerAds.loadBanner(
                this,
                "bottom",
                AppPreferences.preferences.getBoolean(
                    "home_collapse_banner_mode",
                    AppPreferences.homeCollapseBannerModeKey.defaultValue as Boolean
                )
            )
        }
        onBackPressedDispatcher.addCallback(this, d0_2(this, 3))
        showAds()
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (API 33); older versions
        // grant it without a prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    7749
                )
            }
        }
    }

    /**
     * Navigates with [action] only while the current destination is [currentNavController];
     * otherwise the mismatch is reported as a non-fatal exception.
     */
    fun navigateSafely(
        action: NavDirections,
        currentNavController: Int
    ) {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination

        // A null current destination never matches. Any mismatch is reported instead of navigated,
        // so navigate never sees an action that is invalid from the current screen.
        if (currentDestination?.id == currentNavController) {
            navController.navigate(action)
        } else {
            val exception = Exception("SafeNavigate: current = ${navController.currentDestination?.label}, action = ${action.actionId}")
            y_2.e?.recordException(exception)
        }
    }

    /** Logs a user action ("select", "win" ...) with its [params] to analytics. */
    fun logEvent(event: String, params: Bundle?) {
        y_2.d?.logEvent(event, params)
    }

    /** The add game's "win" / "loss" sound. */
    fun onGameResult(result: String, onFinished: (() -> Unit)?) = playSound(result, onFinished)

    /** A merge needs its picture, which comes over the network. */
    fun canSave(): Boolean = isNetworkAvailable()

    /** Starts the background music (sound/home.mp3, looped) once a screen is ready. */
    fun onScreenReady() = playHomeMusic()

    /** A round of the add game needs the merge pictures, which come over the network. */
    fun isGameReady(): Boolean = isNetworkAvailable()

    // Any touch outside an input hides the soft keyboard.
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val focusedView = currentFocus
        if (focusedView != null) {
            val windowToken = focusedView.windowToken
            if (windowToken != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            }
        }
        // Returning true marks every touch that reaches the activity as consumed.
        return true
    }
}
