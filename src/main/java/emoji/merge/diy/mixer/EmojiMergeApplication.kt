/*
 * Runs once per process start and sets up shared services in a fixed order. That order is
 * Firebase, shared preferences, the emoji database provider, analytics and crash reporting, remote
 * config, Adjust, and finally AdManager. Preferences and the Firebase default app must exist
 * before the steps that read them. Remote config failures are caught and printed, so ad setup
 * still runs. AdManager's static listener, excluded-activity set and ad pool are filled before it
 * is registered. It is registered both as a process lifecycle observer and as an activity
 * lifecycle callback.
 */
package emoji.merge.diy.mixer

import emoji.merge.diy.mixer.data.local.EmojiDatabaseProvider
import ads.AdPool

import android.app.Application
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import app.ads2.OpenAdRevenueListener

import base.BasePreferences

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.google.android.gms.ads.AdActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import emoji.merge.diy.mixer.data.local.EmojiDatabase
import emoji.merge.diy.mixer.ui.activity.IntroActivity
import emoji.merge.diy.mixer.ui.activity.SplashActivity

import java.lang.ref.WeakReference

import app.tracking.y_2

import settings.AppPreferences

import w3.AdManager
import w3.AdResult


class EmojiMergeApplication : Application() {

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()

        // The app's own settings live in the "AmenoApp" file.
        AppPreferences.preferences = getSharedPreferences("AmenoApp", Context.MODE_PRIVATE)
        // Base preferences are assigned only if nothing set them earlier. When the stored
        // install_at is missing, the installAt default is compared instead, and a write happens
        // only if that value is below zero.
        if (BasePreferences.preferences == null) {
            val basePreferences = getSharedPreferences("ameno_base", Context.MODE_PRIVATE)
            BasePreferences.preferences = basePreferences
            // Record the install time only once
            if (basePreferences.getLong("install_at", (BasePreferences.installAt.defaultValue as Number).toLong()) < 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                val editor = BasePreferences.preferences.edit()
                editor.putLong("install_at", currentTimeMillis)
                editor.apply()
            }
        }

        EmojiDatabase.lock
        EmojiDatabaseProvider.getInstance(this)
        y_2.d = FirebaseAnalytics.getInstance(this)
        // A null Crashlytics component stops startup with this NullPointerException instead of
        // leaving y_2.e unset.
        val crashlytics: FirebaseCrashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        y_2.e = crashlytics

        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
            // z0.a_2.v fills the builder before build; the settings are applied before
            // fetchAndActivate starts.
            z0.a_2.v.invoke(settingsBuilder)
            val configSettings = settingsBuilder.build()
            remoteConfig.setConfigSettingsAsync(configSettings)
            // The completion listener receives this Application; any exception thrown while
            // setting this up is printed and ignored.
            remoteConfig.fetchAndActivate().addOnCompleteListener(s0.b_2(this, 3))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val adjustConfig = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        // Both options must be set before initSdk, which receives the finished config.
        adjustConfig.enableCostDataInAttribution()
        adjustConfig.enableSendingInBackground()
        // Initialize Adjust SDK
        Adjust.initSdk(adjustConfig)

        val adManager = AdManager.instance
        // Depends on AppPreferences.preferences being assigned at the start of onCreate; if the
        // key is absent, the appResumeAdsKey default is used.
        val resumeAdsEnabled: Boolean = AppPreferences.preferences.getBoolean(
            "app_resume_ads",
            AppPreferences.appResumeAdsKey.defaultValue as Boolean
        )
        val revenueListener = OpenAdRevenueListener(0)
        val excludedClasses = arrayOf<Class<*>>(SplashActivity::class.java, IntroActivity::class.java)
        val adResults = arrayOf(AdResult())
        AdManager.revenueListener = revenueListener
        val excludedActivities = AdManager.excludedActivities
        // SplashActivity, IntroActivity and AdActivity are added to the shared set; addAll and add
        // are called on every process start.
        excludedActivities.addAll(excludedClasses)
        excludedActivities.add(AdActivity::class.java)
        // The pool holds a single AdResult together with the resume-ads flag read above.
        AdManager.adPool = AdPool(adResults, resumeAdsEnabled)
        ProcessLifecycleOwner.get().lifecycle.addObserver(adManager)
        registerActivityLifecycleCallbacks(adManager)
        WeakReference(this)
    }
}
