/*
 * Runs one round of a game in which the player picks one emoji from a left row and one from a
 * right row, and each pick appears in a preview image while a once-per-second timer task runs.
 * onViewCreated resets the board, starts the repeating timer, loads emojis off the main thread and
 * wires each button to a GameAddClickListener with its own index code. selectLeftEmoji and
 * selectRightEmoji store the chosen codes. scheduleResultCheck reads those codes and, once both
 * are non-empty, swaps the countdown for a single task delayed by delayMillis. Pausing or stopping
 * the screen cancels the timers, onStart attaches a shared collapsible banner, and onResume
 * preloads ads when preferences allow.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.add

import settings.AppPreferences
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.activity.d0_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import binding.GameAddBinding as FragmentGameAddBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.MainActivity
import id.PauseDialog
import id.WrongAnswerDialog
import java.util.Timer
import base.BaseBindingFragment
import app.tracking.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import m8.b_2
import app.history.ui.NavigateRunnable
import androidx.navigation.NavDirections
import app.game.GameAddAction
import app.game.GameAddClickListener
import app.game.GameAddFragmentArgs
import app.game.GameAddTimerTask
import app.game.loadGameEmojis
import app.game.WrongDialogListener
import app.mix.EmojiMixViewModel
import banner.BannerContainerBinding as BannerHolder
import app.ads3.AdConfig
import app.ads3.AddCollapseBannerAds

class GameAddFragment : BaseBindingFragment<FragmentGameAddBinding>() {
    val args: GameAddFragmentArgs by navArgs()
    /**
     * Delay in milliseconds, used both for the result check after a pair is chosen and for
     * retrying navigation while the fragment is not attached.
     */
    val delayMillis = 500L
    @JvmField
    var emojiMerge = EmojiMerge()
    lateinit var emojiLeft: Emoji
    lateinit var emojiRight: Emoji
    @JvmField
    var leftEmojis = arrayListOf<Emoji>()
    @JvmField
    var rightEmojis = arrayListOf<Emoji>()
    var isResolved = false
    /**
     * Guards onActionClick so that a second call while paused neither cancels again nor opens
     * another pause dialog.
     */
    var isPaused = false
    @JvmField
    var leftSelect = ""
    @JvmField
    var rightSelect = ""
    /**
     * Incremented each time onViewCreated runs with the game ready, and reaching 4 shows the
     * wrong-answer dialog instead of a fresh board.
     */
    var wrongAttempts = 0
    @JvmField
    var timer: Timer = Timer()
    /**
     * One-shot timer for the delayed result check, replaced every time a pair is completed.
     */
    var delayTimer: Timer = Timer()
    @JvmField
    var timeLeft = 60
    lateinit var viewModel: EmojiMixViewModel

    /**
     * Inflated with a null parent, so no root layout params apply, and the base class receives the
     * bound view.
     */
    override fun createBinding(): FragmentGameAddBinding =
        FragmentGameAddBinding.bind(layoutInflater.inflate(R.layout.fragment_game_add, null, false))

    companion object {
        const val ZERO_INDEX = 0

        // Once both sides are picked, stop the countdown and run the delayed task
        @JvmStatic
        fun scheduleResultCheck(fragment: GameAddFragment) {
            // Because both codes are checked here, every single pick can call this, and with only
            // one side chosen nothing happens.
            if (fragment.leftSelect != "" && fragment.rightSelect != "") {
                fragment.delayTimer.cancel()
                fragment.timer.cancel()
                // A new Timer is needed because the cancelled one rejects tasks, and cancelling
                // first also drops any check still pending from an earlier pair.
                fragment.delayTimer = Timer()
                fragment.delayTimer.schedule(GameAddTimerTask(fragment, 0), fragment.delayMillis)
            }
        }
    }

    fun navigate(action: NavDirections) {
        // requireActivity would throw while detached, so the same action is retried later through
        // a NavigateRunnable posted on the main looper.
        if (!isAdded) {
            Handler(Looper.getMainLooper()).postDelayed(NavigateRunnable(this, action, 3), delayMillis)
            return
        }
        (requireActivity() as MainActivity).navigateSafely(action, R.id.gameAddFragment)
    }

    fun onActionClick() {
        // With no left emojis loaded yet the list size equals ZERO_INDEX, and pausing is ignored.
        if (leftEmojis.size == ZERO_INDEX) return
        if (!isPaused) {
            isPaused = true
            binding?.btnPause?.setImageResource(R.drawable.ic_pause_game)
            timer.cancel()
            // The countdown stops even when detached, but the dialog needs the activity's fragment
            // manager, so it is shown only when isAdded.
            if (isAdded) {
                val pauseDialog = PauseDialog(GameAddAction(this, 2))
                pauseDialog.show(requireActivity().supportFragmentManager, "PauseGameDialog")
            }
        }
    }

    fun selectLeftEmoji(code: String) {
        val binding = binding!!
        leftSelect = code
        // All four slots are reloaded so the old highlight is cleared, and a slot gets the
        // selected background only if an emoji exists at its index with the chosen code; with
        // three left emojis, for example, the fourth slot always stays plain.
        listOf(binding.bgLeft1, binding.bgLeft2, binding.bgLeft3, binding.bgLeft4).forEachIndexed { index, view ->
            var drawable = R.drawable.bg_item_game
            if ((leftEmojis.size - 1) >= index && code == leftEmojis[index].code) {
                drawable = R.drawable.bg_item_game_add_select
            }
            Glide.with(requireActivity()).load(drawable).into(view)
        }
        if (leftSelect != "") {
            // The code is turned into a drawable name and resolved by name, and getIdentifier
            // returns 0 when no drawable has that name.
            val name = b_2.h(leftSelect)
            val id = resources.getIdentifier(name, "drawable", requireContext().packageName)
            Glide.with(requireContext()).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgLeft)
        }
        if (isAdded) {
            val activity = requireActivity() as MainActivity
            activity.playSound("select", GameAddAction(this, 3))
        }
    }

    /**
     * Mirrors selectLeftEmoji for the right row, its preview image and its own action code.
     */
    fun selectRightEmoji(code: String) {
        val binding = binding!!
        rightSelect = code
        listOf(binding.bgRight1, binding.bgRight2, binding.bgRight3, binding.bgRight4).forEachIndexed { index, view ->
            var drawable = R.drawable.bg_item_game
            if ((rightEmojis.size - 1) >= index && code == rightEmojis[index].code) {
                drawable = R.drawable.bg_item_game_add_select
            }
            Glide.with(requireActivity()).load(drawable).into(view)
        }
        if (rightSelect != "") {
            val name = b_2.h(rightSelect)
            val id = resources.getIdentifier(name, "drawable", requireContext().packageName)
            Glide.with(requireContext()).load(id).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgRight)
        }
        if (isAdded) {
            val activity = requireActivity() as MainActivity
            activity.playSound("select", GameAddAction(this, 4))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Scoped to the activity, so this view model instance is shared with the activity and its
        // other fragments rather than created per fragment.
        viewModel = ViewModelProvider(requireActivity()).get(EmojiMixViewModel::class.java)
        super.onCreate(savedInstanceState)
        args.emojiMerge?.let {
            emojiMerge = it
        }
        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, d0_2(this, 6))
        y_2.e("GameAddScreen", "GameAddFragment")
    }

    override fun onPause() {
        super.onPause()
        Log.e("@@@XXX", "GameAddFragment - OnPause")
        // Leaving the foreground acts like the pause button: the countdown stops and the pause
        // dialog opens.
        if (isAdded) onActionClick()
    }

    override fun onResume() {
        super.onResume()
        Log.e("@@@XXX", "GameAddFragment - onResume")
        // load Ads
        if (AppPreferences.isNativeGameAddResult()) {
            // Both preloads pass the same 25000 ms value and count of 2 to their ad objects.
            AdConfig.nativeGameAddResultPool.loadAds(requireContext(), 25000L, 2)
        }
        if (AppPreferences.isIntersCollectionSecond()) {
            AdConfig.gameInterstitial.loadAds(requireContext(), 25000L, 2)
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "GameAddFragment - onStart")
        // show ads
        if (AppPreferences.preferences.getBoolean(
                "game_add_banner_collapse_ads",
                AppPreferences.gameAddBannerCollapseAdsKey.defaultValue as Boolean
            )
        ) {
            val binding = binding!!
            // The ad group is made visible only when the collapsible banner preference is on, and
            // otherwise onStart leaves the ad area as it is.
            binding.adsGroup.visibility = View.VISIBLE
            val activity = requireActivity()
            val currentBinding = binding
            val commonBanner = AppPreferences.preferences.getBoolean(
                "game_add_banner_collapse_mode",
                AppPreferences.gameAddBannerCollapseModeKey.defaultValue as Boolean
            )
            val colorActivity = requireActivity()
            val background = ColorDrawable(ContextCompat.getColor(colorActivity, R.color.colorPrimary))
            val adsContainer: ViewGroup = currentBinding.adsContainer
            // The banner is one shared object that is loaded only when none exists, so later
            // visits reuse the same view.
            if (AddCollapseBannerAds.banner == null) {
                AddCollapseBannerAds.loadBanner(activity, commonBanner)
            }
            val bannerBinding = BannerHolder.inflate(activity.layoutInflater)
            bannerBinding.backgroundLayout.background = background
            bannerBinding.adsLayout.visibility = View.VISIBLE
            val bannerContainer = bannerBinding.bannerContainer
            bannerContainer.visibility = View.VISIBLE
            bannerContainer.removeAllViews()
            // The shared banner view may still be attached to a previous screen
            if (AddCollapseBannerAds.banner?.parent != null) {
                val parent: ViewParent? = AddCollapseBannerAds.banner?.parent
                (parent as ViewGroup).removeView(AddCollapseBannerAds.banner)
            }
            bannerContainer.addView(AddCollapseBannerAds.banner)
            // Clearing the container first keeps repeated onStart calls from stacking banner
            // layouts.
            adsContainer.removeAllViews()
            adsContainer.addView(bannerBinding.root)
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e("@@@XXX", "GameAddFragment - onStop")
        // Both timers are cancelled so that no task fires while the screen is stopped.
        delayTimer.cancel()
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.tvTitle.text = resources.getString(R.string.level) + " " + AppPreferences.getLevelGameAdd()

        // If MainActivity reports the game is not ready, the screen goes back to the game list
        // without starting a timer or resetting the board.
        if ((requireActivity() as MainActivity).isGameReady()) {
            // Start timer countdown
            timer = Timer()
            // The first run comes after one second, and the task then repeats every second at a
            // fixed rate.
            timer.scheduleAtFixedRate(GameAddTimerTask(this, 1), 1000, 1000)

            if (++wrongAttempts == 4) {
                val wrongListener = WrongDialogListener(this, 0)
                WrongAnswerDialog().apply {
                    handler = wrongListener
                    show(this@GameAddFragment.requireActivity().supportFragmentManager, "WrongDialog")
                }
            } else {
                // Clearing both codes means scheduleResultCheck does nothing until the player
                // picks again on each side.
                leftSelect = ""
                rightSelect = ""

                listOf(
                    binding.bgLeft1, binding.bgLeft2, binding.bgLeft3, binding.bgLeft4,
                    binding.bgRight1, binding.bgRight2, binding.bgRight3, binding.bgRight4
                ).forEach {
                    Glide.with(requireActivity())
                        .load(R.drawable.bg_item_game)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(it)
                }

                // Slot
                if (AppPreferences.getLevelGameAdd() < 10) {
                    // Below level 10 each side offers three slots, so at level 9, for example, the
                    // fourth buttons are hidden, and from level 10 on they appear.
                    binding.btnLeft4.visibility = View.GONE
                    binding.btnRight4.visibility = View.GONE
                } else {
                    binding.btnLeft4.visibility = View.VISIBLE
                    binding.btnRight4.visibility = View.VISIBLE
                }

                // Reset image
                binding.imgLeft.setImageResource(R.drawable.ic_question)
                binding.imgRight.setImageResource(R.drawable.ic_question)

                // Load more emojies
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { loadGameEmojis() }
            }
        } else {
            navigate(GameAddFragmentDirections.actionGameAddFragmentToGameListFragment())
        }

        // Back, the four left slots, the four right slots and pause get listener codes 0 to 9 in
        // that order, and they are wired even when the screen navigates away.
        binding.btnBack.setOnClickListener(GameAddClickListener(this, 0))
        binding.btnLeft1.setOnClickListener(GameAddClickListener(this, 1))
        binding.btnLeft2.setOnClickListener(GameAddClickListener(this, 2))
        binding.btnLeft3.setOnClickListener(GameAddClickListener(this, 3))
        binding.btnLeft4.setOnClickListener(GameAddClickListener(this, 4))
        binding.btnRight1.setOnClickListener(GameAddClickListener(this, 5))
        binding.btnRight2.setOnClickListener(GameAddClickListener(this, 6))
        binding.btnRight3.setOnClickListener(GameAddClickListener(this, 7))
        binding.btnRight4.setOnClickListener(GameAddClickListener(this, 8))
        binding.btnPause.setOnClickListener(GameAddClickListener(this, 9))
    }
}
