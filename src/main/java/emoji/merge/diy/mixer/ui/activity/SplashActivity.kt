/*
 * Runs the launch screen: it copies the measurement ids into app preferences, asks the User
 * Messaging Platform for consent info, and starts a timeout coroutine. applyConsent passes the
 * stored IAB TCF answer to each ad network and starts the mobile ads initializer, at most once per
 * activity. navigateNext creates the shared ConsentHelper once, reports Google DMA consent to
 * Adjust, and opens the next screen based on the language-flow and first-open flags. onDestroy
 * cancels the timeout and clears the static AdManager state.
 */
package emoji.merge.diy.mixer.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.edit
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.airbnb.lottie.LottieAnimationView
import com.applovin.sdk.AppLovinPrivacySettings
import com.bumptech.glide.c_2
import com.facebook.appevents.n_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import com.vungle.ads.VunglePrivacySettings
import app.ads.AdManager
import app.ads.MobileAdsInitializer
import app.startup.ConsentInfoListener
import app.startup.ConsentTimeoutCoroutine
import app.startup.InitCompleteListener
import app.startup.SoundActivity
import async.CoroutineLauncher
import consent.ConsentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import databinding.SplashBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import java.util.concurrent.atomic.AtomicBoolean
import app.tracking.y_2
import android.preference.PreferenceManager
import androidx.lifecycle.lifecycleScope
import settings.AppPreferences
import storage.ConsentStorage

class SplashActivity : SoundActivity<SplashBinding>() {

    lateinit var consentInformation: ConsentInformation
    @JvmField
    var job: Job? = null
    /**
     * Guards applyConsent, because it can be reached from both onCreate and the consent callbacks.
     */
    val consentRequested = AtomicBoolean(false)

    fun applyConsent() {
        // getAndSet flips the flag atomically, so the first caller goes on and any later call
        // returns at once.
        if (consentRequested.getAndSet(true)) return
        // The user's answer from the consent form, as stored in the IAB TCF strings: where GDPR
        // applies, consent stands only when purpose 1 (storing and reading on the device) was granted.
        val tcf = PreferenceManager.getDefaultSharedPreferences(this)
        // Example: when IABTCF_gdprApplies is missing or 0, consent is true whatever the purpose
        // string holds. When it is 1, the result depends only on bit 1 of IABTCF_PurposeConsents.
        val consent = tcf.getInt("IABTCF_gdprApplies", 0) != 1 || ConsentHelper.isBitSet(tcf.getString("IABTCF_PurposeConsents", "") ?: "", 1)
        // MBridge takes consent as an int, so true becomes 1 and false becomes 0.
        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(
            this,
            if (consent) 1 else 0
        )
        // The flag is only sent to Unity Ads once commit() is called on the MetaData.
        val data = MetaData(this).apply {
            set("gdpr.consent", consent)
            commit()
        }
        AppLovinPrivacySettings.setHasUserConsent(consent, this)
        val gdprVer = "v1.0.0"
        VunglePrivacySettings.setGDPRStatus(consent, gdprVer)
        VunglePrivacySettings.setCCPAStatus(true)
        val listener = InitCompleteListener(this)
        val mobileAdsInitializer = MobileAdsInitializer(this, listener, null)
        // Ad initialization runs off the main thread, through a scope built from Dispatchers.IO
        // rather than the activity's lifecycle scope.
        CoroutineLauncher.launch(
            lifecycleScope = n_2.a(Dispatchers.IO),
            block = mobileAdsInitializer
        )
    }

    fun navigateNext() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a ConsentHelper.
        val lock = ConsentHelper.lock
        if (ConsentHelper.instance == null) {
            synchronized(lock) {
                if (ConsentHelper.instance == null) {
                    val helper = ConsentHelper(this)
                    // On first creation only, the retry state is reset: last_denied_consent goes
                    // to -1 and retried_consent goes to 0.
                    ConsentStorage.preferences.edit {
                        putLong("last_denied_consent", -1L)
                    }
                    ConsentStorage.preferences.edit {
                        putInt("retried_consent", 0)
                    }
                    ConsentHelper.instance = helper
                }
            }
        }

        // Google DMA consent signals derived from the stored IAB TCF strings
        val sharing = AdjustThirdPartySharing(null)
        val gdprApplies = PreferenceManager.getDefaultSharedPreferences(this).getInt("IABTCF_gdprApplies", 0) == 1
        // "eea" is "1" exactly when GDPR applies by the stored TCF flag.
        sharing.addGranularOption("google_dma", "eea", if (gdprApplies) "1" else "0")

        // Outside GDPR this is always "1". Inside it, purposes 1, 3 and 4 need consent, and
        // purposes 2, 7, 9 and 10 need consent or legitimate interest. Both checks take the vendor
        // 755 bits.
        val adPersonalization = if (gdprApplies) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val purposeConsents = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = preferences.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentHelper.isBitSet(vendorConsents, 755)
            val hasVendorLegitimateInterest = ConsentHelper.isBitSet(vendorLegitimateInterests, 755)
            if (ConsentHelper.hasConsentFor(purposeConsents, listOf(1, 3, 4), hasVendorConsent) &&
                ConsentHelper.hasConsentOrLegitimateInterestFor(
                    purposeConsents,
                    purposeLegitimateInterests,
                    hasVendorConsent,
                    listOf(2, 7, 9, 10),
                    hasVendorLegitimateInterest
                )
            ) {
                "1"
            } else {
                "0"
            }
        } else {
            "1"
        }
        sharing.addGranularOption("google_dma", "ad_personalization", adPersonalization)

        // Same rule as ad_personalization, except the strict-consent list holds purpose 1 alone.
        // With purpose 1 granted but 3 refused, this gives "1" while ad_personalization gives "0".
        val adUserData = if (gdprApplies) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            val purposeConsents = preferences.getString("IABTCF_PurposeConsents", "") ?: ""
            val vendorConsents = preferences.getString("IABTCF_VendorConsents", "") ?: ""
            val vendorLegitimateInterests = preferences.getString("IABTCF_VendorLegitimateInterests", "") ?: ""
            val purposeLegitimateInterests = preferences.getString("IABTCF_PurposeLegitimateInterests", "") ?: ""
            val hasVendorConsent = ConsentHelper.isBitSet(vendorConsents, 755)
            val hasVendorLegitimateInterest = ConsentHelper.isBitSet(vendorLegitimateInterests, 755)
            if (ConsentHelper.hasConsentFor(purposeConsents, listOf(1), hasVendorConsent) &&
                ConsentHelper.hasConsentOrLegitimateInterestFor(
                    purposeConsents,
                    purposeLegitimateInterests,
                    hasVendorConsent,
                    listOf(2, 7, 9, 10),
                    hasVendorLegitimateInterest
                )
            ) {
                "1"
            } else {
                "0"
            }
        } else {
            "1"
        }
        sharing.addGranularOption("google_dma", "ad_user_data", adUserData)

        // Sent before navigation, so every path below reports the same DMA options.
        Adjust.trackThirdPartySharing(sharing)

        // A four-way choice. With the language flow on, a first open goes to LanguageActivity and
        // later opens go to WelcomeActivity. With it off, a first open goes straight to
        // MainActivity and later opens still go to WelcomeActivity.
        if (AppPreferences.preferences.getBoolean(
                "language_flow",
                AppPreferences.languageFlowKey.defaultValue as Boolean
            )
        ) {
            if (AppPreferences.isFirstOpenApp()) {
                val intent = Intent(this, LanguageActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                // Each branch finishes the splash, so back never returns here.
                finish()
            } else {
                val intent = Intent(this, WelcomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        } else {
            if (AppPreferences.isFirstOpenApp()) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, WelcomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            }
        }
    }

    override fun createBinding(): SplashBinding {
        // Builds the binding by hand from activity_splash, without attaching it to a parent.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // missingId follows the lookup that is in progress, so the exception names the view that
        // failed. If loadingLottie is found but tv_version is not, the message names tv_version.
        var missingId = R.id.loadingLottie
        if ((c_2.X(R.id.loadingLottie, view) as LottieAnimationView?) != null) {
            missingId = R.id.tv_version
            val tvVersion = c_2.X(R.id.tv_version, view) as TextView?
            if (tvVersion != null) {
                return SplashBinding(view as RelativeLayout, tvVersion)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e(
            "SplashScreen",
            "SplashActivity"
        )

        val prefLocal =
            getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE)
        // Missing values are stored as "" and -1, so the copied keys always hold something.
        val appInsId = prefLocal.getString("app_instance_id", "") ?: ""
        val sesId = prefLocal.getLong("session_id", -1)
        AppPreferences.preferences.edit {
            putString("FIREBASE_APP_INS_ID", appInsId)
        }
        AppPreferences.preferences.edit {
            putLong("FIREBASE_SES_ID", sesId)
        }

        // A request built with default parameters, with no debug or underage settings.
        val params = ConsentRequestParameters.Builder().build()

        binding.tvVersion.text = "version 1.1.7"

        // The same listener class handles both the update-success and the update-failure
        // callbacks.
        consentInformation = UserMessagingPlatform.getConsentInformation(this).apply {
            requestConsentInfoUpdate(
                this@SplashActivity, params,
                ConsentInfoListener(this@SplashActivity),
                ConsentInfoListener(this@SplashActivity)
            )
        }
        // The timeout coroutine runs on the main dispatcher, and job keeps it so it can be
        // cancelled once consent is settled.
        job = CoroutineLauncher.launch(
            lifecycleScope = lifecycleScope,
            context = Dispatchers.Main,
            block = { ConsentTimeoutCoroutine(this@SplashActivity) }
        )
        // If ads can already be requested, for example from consent saved earlier, the timeout is
        // dropped and consent is applied at once without waiting for the update.
        if (consentInformation.canRequestAds()) {
            job?.cancel()
            applyConsent()
        }
    }

    override fun onDestroy() {
        // Cancelled first, so the timeout cannot act on a destroyed activity.
        job?.cancel()
        // Clears the shared loading dialog and ads in AdManager. Any exception is printed and
        // ignored, so super.onDestroy still runs.
        try {
            AdManager.loadingDialog?.dismiss()
            AdManager.loadingDialog = null
            AdManager.adHolder?.destroy()
            AdManager.adHolder = null
            AdManager.secondAd?.cancel()
            AdManager.firstAd?.cancel()
            AdManager.secondAd = null
            AdManager.firstAd = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
