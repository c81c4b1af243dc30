/*
 * Lists the languages from LanguageList in a RecyclerView with the saved one marked. A tap saves
 * that choice, clears the first-run flag and restarts the app task from SplashActivity so the
 * choice takes effect. Done goes to settings through MainActivity.navigateSafely, and back is
 * hidden on the first open.
 */
package emoji.merge.diy.mixer.ui.v2.screen

import app.callback.LanguageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import settings.AppPreferences
import databinding.FragmentLanguageBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity
import fragment.BaseFragment
import java.util.ArrayList
import app.tracking.y_2
import languages.LanguageItem
import languages.LanguageList
import emoji.merge.diy.mixer.ui.activity.SplashActivity

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {
    /**
     * A mutable copy of LanguageList's languages, rebuilt in onViewCreated and emptied in
     * onDestroy.
     */
    lateinit var dataList: ArrayList<Any>
    var selectedLanguage: String = ""
    lateinit var adapterLanguage: LanguageAdapter

    override fun createBinding(): FragmentLanguageBinding {
        return FragmentLanguageBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        y_2.e("LanguageScreen", "LanguageFragment")
    }

    override fun onDestroy() {
        // Guarded because onDestroy can run without onViewCreated ever having set the list.
        if (::dataList.isInitialized) this.dataList.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataList = ArrayList(LanguageList.getLanguages())
        // The !! throws NullPointerException if no language is stored.
        selectedLanguage = AppPreferences.getLanguage2()!!
        adapterLanguage = LanguageAdapter(requireActivity(), this.dataList, this.selectedLanguage)
        // CLEAR_TASK together with NEW_TASK finishes the current task before SplashActivity
        // starts, so every screen is recreated after the new language has been saved.
        adapterLanguage.onItemClick = { data, _ ->
            setOverrideLanguage(data)
            val i = Intent(this.requireActivity(), SplashActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(i)
        }
        binding.rvLanguage.adapter = adapterLanguage
        binding.rvLanguage.setHasFixedSize(true)
        binding.rvLanguage.layoutManager = LinearLayoutManager(requireActivity())
        binding.btnBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // INVISIBLE keeps the button's space in the layout while hiding it, so on first open the
        // screen is left through a pick or Done.
        if (AppPreferences.isFirstOpenApp()) {
            binding.btnBack.visibility = View.INVISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
        }
        // Navigates only while the current destination is languageFragment, so a second tap after
        // leaving does nothing.
        binding.btnDone.setOnClickListener {
            (requireActivity() as MainActivity).navigateSafely(
                LanguageFragmentDirections.actionLanguageFragmentToSettingsFragment(),
                R.id.languageFragment
            )
        }
    }

    // The pick is saved as "lang" and the first run marked done, so the base screens apply it when
    // they attach after the restart.
    fun setOverrideLanguage(data: Any) {
        // Items must be LanguageItem, or the cast throws ClassCastException.
        AppPreferences.setLanguage((data as LanguageItem).code)
        // apply() writes asynchronously, but it is called before the restart intent starts.
        AppPreferences.preferences.edit().putBoolean("is_first_run", false).apply()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
