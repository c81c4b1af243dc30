/*
 * Runs one level of the word game on a four-column emoji grid. onCreate picks the level's data,
 * onViewCreated wires the board and starts loading emojis on the IO dispatcher, and the companion
 * helpers launch the countdown and the judging of a pick in the fragment's lifecycle scope. The
 * two picks live in firstWord and secondWord, and the running work lives in updateJob and
 * statusJob. Each helper cancels its old job before launching, so at most one of each runs. The
 * paused flag is shared by back handling and pauseGame so that only one of them acts.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.word

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.ads3.WordCollapseBannerAds
import app.callback.GameWordAdapter
import app.gameword.ui.GameWordClickListener
import app.gameword.ui.GameWordDismissAction
import app.gameword.ui.GameWordFragmentHolder
import app.gameword.ui.gameWordLoadEmojisCoroutine
import app.gameword.ui.gameWordStartCoroutine
import app.gameword.ui.gameWordCountdownCoroutine
import app.history.ui.NavigateRunnable
import app.tracking.y_2
import banner.BannerContainerBinding
import base.BaseBindingFragment
import databinding.FragmentGameWordBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity
import id.PauseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import settings.AppPreferences

/**
 * The word game: the word of the current level and a board of emojis; the player picks the two
 * that make the word before the countdown ends.
 */
class GameWordFragment : BaseBindingFragment<FragmentGameWordBinding>() {
    lateinit var gameData: GameWordData
    lateinit var gameWordAdapter: GameWordAdapter
    @JvmField var words = ArrayList<Emoji>()
    /**
     * An empty string means that pick has not been made yet; startWordJob waits until both picks
     * are non-empty.
     */
    @JvmField var firstWord = ""
    @JvmField var secondWord = ""
    /**
     * This holds the seconds shown on the timer, so the starting value of 30 gives the label
     * "30s".
     */
    @JvmField var wordLimit = 30
    /**
     * While this is true, pauseGame does nothing, so repeated onPause calls open only one pause
     * dialog.
     */
    @JvmField var paused = false
    @JvmField var delayMillis = 500L
    // The countdown
    @JvmField var updateJob: Job? = null
    // The judging of a full pick
    @JvmField var statusJob: Job? = null

    companion object {
        const val DEFAULT_INDEX = 0

        /** Navigates from this screen once it is added, retrying every 500 ms until then. */
        @JvmStatic
        fun navigateTo(fragment: GameWordFragment, action: NavDirections) {
            if (!fragment.isAdded) {
                // requireActivity would throw before the fragment is added, so the navigation is
                // handed to a NavigateRunnable on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(NavigateRunnable(fragment, action, 5), 500L)
                return
            }
            (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameWordFragment)
        }

        /** Judges the pick once both emojis are chosen. */
        @JvmStatic
        fun startWordJob(fragment: GameWordFragment) {
            if (fragment.firstWord == "" || fragment.secondWord == "") return
            // Cancelling first means a second full pick replaces the judgment already running
            // instead of running beside it.
            fragment.statusJob?.cancel()
            fragment.statusJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
                gameWordStartCoroutine(fragment)
            }
        }

        /** Runs the countdown from the current wordLimit. */
        @JvmStatic
        fun startTimerJob(fragment: GameWordFragment) {
            // Cancelling the old countdown first keeps two timers from ticking down the same
            // wordLimit.
            fragment.updateJob?.cancel()
            fragment.updateJob = fragment.lifecycleScope.launch(Dispatchers.IO) {
                gameWordCountdownCoroutine(fragment)
            }
        }
    }

    override fun createBinding(): FragmentGameWordBinding = FragmentGameWordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Levels start at 1, the list at 0.
        gameData = GameWordData.CREATOR.create(requireContext())[AppPreferences.getLevelGameWord() - 1]
        y_2.e("GameWordScreen", "GameWordFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        gameWordAdapter = GameWordAdapter(requireContext(), GameWordFragmentHolder(this))
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvEmoji.adapter = gameWordAdapter
        binding.timerText.text = "${wordLimit}s"
        // Both views share GameWordClickListener and are told apart by the second argument: 0 for
        // back and 1 for play.
        binding.btnBack.setOnClickListener(GameWordClickListener(this, 0))
        binding.playImage.setOnClickListener(GameWordClickListener(this, 1))
        // Leaving the screen is not a pause: the flag keeps onPause from opening the pause dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                paused = true
                // Both jobs are cancelled before popping, so no countdown or judgment keeps
                // running after this screen leaves.
                updateJob?.cancel()
                statusJob?.cancel()
                findNavController().popBackStack()
            }
        })
        lifecycleScope.launch(Dispatchers.IO) {
            gameWordLoadEmojisCoroutine(this@GameWordFragment)
        }
    }

    override fun onStart() {
        super.onStart()
        // When the preference is unset, it falls back to the default of its key object. The banner
        // is shown only when the value is true.
        if (AppPreferences.preferences.getBoolean(
                "game_word_banner_collapse_ads",
                AppPreferences.gameWordBannerCollapseAdsKey.defaultValue as Boolean
            )
        ) {
            val binding = binding ?: return
            val activity = requireActivity()
            binding.adsGroup.visibility = View.VISIBLE
            // The banner is shared across screens, so it is loaded only when none exists yet.
            if (WordCollapseBannerAds.banner == null) {
                WordCollapseBannerAds.loadBanner(
                    activity,
                    AppPreferences.preferences.getBoolean(
                        "game_word_collapse_banner_mode",
                        AppPreferences.gameWordCollapseBannerModeKey.defaultValue as Boolean
                    )
                )
            }
            val bannerBinding = BannerContainerBinding.inflate(activity.layoutInflater)
            bannerBinding.backgroundLayout.background = ColorDrawable(ContextCompat.getColor(activity, R.color.colorPrimary))
            bannerBinding.adsLayout.visibility = View.VISIBLE
            bannerBinding.bannerContainer.removeAllViews()
            // The shared banner view may still be attached to a previous screen
            (WordCollapseBannerAds.banner.parent as ViewGroup?)?.removeView(WordCollapseBannerAds.banner)
            bannerBinding.bannerContainer.addView(WordCollapseBannerAds.banner)
            binding.adsContainer.removeAllViews()
            binding.adsContainer.addView(bannerBinding.root)
        }
    }

    override fun onPause() {
        super.onPause()
        // isAdded guards requireActivity in pauseGame, which would throw once the fragment is
        // detached.
        if (isAdded) pauseGame()
    }

    /** Stops the countdown and opens the pause dialog; closing it resumes (GameWordDismissAction 3). */
    fun pauseGame() {
        if (paused) return
        paused = true
        binding?.playImage?.setImageResource(R.drawable.ic_pause_game)
        // Only the countdown is cancelled here, so a judgment already running in statusJob carries
        // on.
        updateJob?.cancel()
        PauseDialog(GameWordDismissAction(this, 3)).show(requireActivity().supportFragmentManager, "PauseGameDialog")
    }
}
