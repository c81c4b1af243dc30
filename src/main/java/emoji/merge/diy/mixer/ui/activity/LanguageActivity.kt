/*
 * Shows the language list in a vertical RecyclerView and wires the back and done buttons to one
 * click listener class, told apart by codes 0 and 1. When the first language native ad is enabled,
 * it shows the ad layout and starts LanguageFlowCoroutine for this screen. On a first run it may
 * preload the onboarding native pool and keeps the back button hidden. onDestroy relies on that
 * hidden state to destroy the language ad pools.
 */
package emoji.merge.diy.mixer.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.NativeAdUnit
import app.ads3.AdConfig
import app.callback.LanguageAdapter
import app.startup.LanguageClickListener
import app.startup.LanguageFlowCoroutine
import app.startup.SoundActivity
import async.CoroutineLauncher
import kotlinx.coroutines.Job
import databinding.LanguageBinding
import app.tracking.y_2
import languages.LanguageList
import emoji.db.CallbackAdapter as LanguageItemCallback
import languages.LanguageItem
import androidx.lifecycle.lifecycleScope
import settings.AppPreferences

class LanguageActivity : SoundActivity<LanguageBinding>() {
    @JvmField
    var nativeAd: NativeAdUnit? = null
    lateinit var dataList: ArrayList<LanguageItem>
    var job: Job? = null
    lateinit var adapterLanguage: LanguageAdapter
    /**
     * Starts empty on every onCreate, and the adapter is also built with an empty string.
     */
    @JvmField var selectedLanguage = ""

    override fun createBinding(): LanguageBinding {
        return LanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e("LanguageScreen", "LanguageActivity")
        dataList = LanguageList.getLanguages()
        selectedLanguage = ""
        adapterLanguage = LanguageAdapter(this, dataList, "")
        adapterLanguage.callback = LanguageItemCallback(this, 0)
        binding.rvLanguage.adapter = adapterLanguage
        binding.rvLanguage.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvLanguage.layoutManager = layoutManager
        binding.btnBack.setOnClickListener(
            LanguageClickListener(
                this,
                0
            )
        )
        // Hidden first as a default, then set again below from the first-run flag.
        binding.btnBack.visibility = View.INVISIBLE
        if (AppPreferences.isNativeLanguage1()) {
            binding.layoutAds.visibility = View.VISIBLE
            binding.layoutNoAds.visibility = View.GONE
            // Cancels any earlier coroutine, so only one LanguageFlowCoroutine is ever tied to
            // this screen.
            job?.cancel()
            job = CoroutineLauncher.launch(
                lifecycleScope = lifecycleScope,
                block = { LanguageFlowCoroutine(this@LanguageActivity) }
            )
        }
        if (AppPreferences.isFirstRun() && AppPreferences.isNativeOb()) {
            AdConfig.nativeObPool.loadAd(this, 25000L, 2)
        }
        // Back stays hidden on a first run, so the user can only leave with the done button.
        if (AppPreferences.isFirstRun()) {
            binding.btnBack.visibility = View.INVISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
        }

        binding.btnDone.setOnClickListener(
            LanguageClickListener(
                this,
                1
            )
        )
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onDestroy() {
        // A hidden back button marks the first-run flow, and only then are the language ad pools
        // destroyed. Pools reached after a first run are kept.
        if (binding.btnBack.visibility == View.INVISIBLE) {
            if (AppPreferences.isNativeLanguage1()) {
                AdConfig.nativeLanguage1Pool.destroy()
            }
            if (AppPreferences.isNativeLanguage2()) {
                AdConfig.nativeLanguage2Pool.destroy()
            }
        }
        dataList.clear()
        super.onDestroy()
    }
}
