/*
 * Shows the end-of-round screen of the add game and records progress after a win. onCreate copies
 * the navigation arguments into fields and logs which outcome occurred. onViewCreated then reads
 * those fields to pick the win or fail layout, fill in the level label, progress bar and status
 * text, and load the merged and source emoji images. On a win it also stores the next level in
 * preferences. The native ad is attached in onViewCreated and released in onDestroy, and both
 * steps depend on the same preference check. The arguments must carry a merge and both emoji
 * names, because onViewCreated reads all three lateinit fields and reading an unassigned lateinit
 * property throws.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.add

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.d0_2
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import databinding.AdNativeContainerBinding
import databinding.ResultBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.EmojiMerge
import emoji.merge.diy.mixer.ui.v2.MainActivity
import app.ads3.AdConfig
import app.game.ResultFragmentArgs
import app.game.ResultButtonClickListener
import app.mix.EmojiMixViewModel
import ads.NativeAdUnit
import com.bumptech.glide.load.engine.DiskCacheStrategy
import base.BaseBindingFragment
import m8.b_2
import adcore.InterstitialAdManager
import app.game.observeLifecycle
import kotlinx.coroutines.launch
import settings.AppPreferences
import androidx.lifecycle.ViewModelProvider
import app.tracking.y_2

class GameAddResultFragment :
    BaseBindingFragment<ResultBinding>() {

    /**
     * Resolved lazily from the fragment's arguments on first access, which is in onCreate.
     */
    val args: ResultFragmentArgs by navArgs()
    lateinit var emojiMerge: EmojiMerge
    /**
     * Set from the arguments in onCreate; in onViewCreated only this flag chooses between the win
     * and fail layouts.
     */
    var isWin: Boolean = false
    /**
     * Takes priority over isWin when logging the screen, and on the fail layout it only changes
     * the status text.
     */
    var isTimeOut: Boolean = false


    /**
     * An empty string here means no image is loaded for that side in onViewCreated.
     */
    lateinit var emojiLeft: String
    lateinit var emojiRight: String

    /**
     * Scoped to this fragment through ViewModelProvider(this), so a recreated view gets the same
     * instance while the fragment lives.
     */
    lateinit var resultViewModel: EmojiMixViewModel

    /**
     * Released and cleared in onDestroy when the native result ad preference is on.
     */
    @JvmField
    var nativeAdUnit: NativeAdUnit? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Inflates the layout without a parent, then looks up every child by id and casts it to its
     * expected widget type, so a missing id throws a NullPointerException and a wrong type throws
     * a ClassCastException.
     */
    override fun createBinding(): ResultBinding {
        val view = layoutInflater.inflate(R.layout.fragment_game_result, null, false)

        // Finds a required child view, failing the same way generated view binding code does
        fun findRequired(id: Int): View =
            c_2.X(id, view) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
            )

        val adNativeContainer = AdNativeContainerBinding.bind(findRequired(R.id.adNativeContainer))
        val adsGroup = findRequired(R.id.adsGroup) as RelativeLayout
        val animationWin = findRequired(R.id.animation_win) as LottieAnimationView
        val btnEmojiResult = findRequired(R.id.btn_emoji_result) as FrameLayout
        val btnNext = findRequired(R.id.btn_next) as FrameLayout
        val imgBg = findRequired(R.id.img_bg) as ImageView
        val imgLeft1 = findRequired(R.id.img_left1) as ImageView
        val imgLeft2 = findRequired(R.id.img_left2) as ImageView
        val imgLeft3 = findRequired(R.id.img_left3) as ImageView
        val imgLight = findRequired(R.id.img_light) as ImageView
        val imgResult1 = findRequired(R.id.img_result1) as ImageView
        val imgResult2 = findRequired(R.id.img_result2) as ImageView
        val imgResult3 = findRequired(R.id.img_result3) as ImageView
        val imgRight1 = findRequired(R.id.img_right1) as ImageView
        val imgRight2 = findRequired(R.id.img_right2) as ImageView
        val imgRight3 = findRequired(R.id.img_right3) as ImageView
        val imgSave = findRequired(R.id.img_save) as ImageView
        val imgTitle = findRequired(R.id.img_title) as ImageView
        val root = view as RelativeLayout
        val progressLevel = findRequired(R.id.progress_level) as ProgressBar
        val tvLevel = findRequired(R.id.tv_level) as TextView
        val tvNext = findRequired(R.id.tv_next) as TextView
        val tvProgress = findRequired(R.id.tv_progress) as TextView
        val tvStatus = findRequired(R.id.tv_status) as TextView
        val viewResultFailed = findRequired(R.id.view_result_failed) as LinearLayout
        val viewResultGetReward = findRequired(R.id.view_result_get_reward) as LinearLayout
        val viewResultNext = findRequired(R.id.view_result_next) as LinearLayout
        val loadingView = findRequired(R.id.loading_view)
        val overlayView = findRequired(R.id.overlay_view)
        // The arguments are positional and must follow the ResultBinding constructor's parameter
        // order exactly.
        return ResultBinding(
            root, adNativeContainer, adsGroup, animationWin,
            btnEmojiResult, btnNext, imgBg, imgLeft1, imgLeft2,
            imgLeft3, imgLight, imgResult1, imgResult2, imgResult3,
            imgRight1, imgRight2, imgRight3, imgSave, imgTitle,
            progressLevel, tvLevel, tvNext, tvProgress, tvStatus,
            viewResultFailed, viewResultGetReward, viewResultNext, loadingView, overlayView
        )
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.emojiMerge?.let { emojiMerge = it }
        args.leftSelect?.let { emojiLeft = it }
        args.rightSelect?.let { emojiRight = it }
        isWin = args.isWin
        isTimeOut = args.isTimeout
        // Checks timeout first, so a round flagged both as timed out and as won is logged as a
        // timeout.
        if (isTimeOut) {
            y_2.e("GameAddTimeOutScreen", "GameAddResultFragment")
        } else if (isWin) {
            y_2.e("GameAddWinScreen", "GameAddResultFragment")
        } else {
            y_2.e("GameAddLoseScreen", "GameAddResultFragment")
        }
    }

    override fun onDestroy() {
        // Uses the same preference check as onViewCreated. The unit is released and the pool
        // destroyed before super.onDestroy runs.
        if (AppPreferences.isNativeGameAddResult()) {
            // Cleanup
            nativeAdUnit?.release()
            nativeAdUnit = null
            AdConfig.nativeGameAddResultPool.destroy()

        }
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the binding has not been created at this point.
        val binding = binding!!




        // The ad group is made visible only here, so with the preference off it keeps the layout's
        // own visibility.
        if(AppPreferences.isNativeGameAddResult()) {
            binding.adsGroup.visibility = View.VISIBLE

            lifecycleScope.launch {
                // Loads the native ad into the ad container and keeps its handle for onDestroy
                observeLifecycle()
            }

        }


        resultViewModel = ViewModelProvider(this).get(EmojiMixViewModel::class.java)


        // Keeps the light image spinning while the screen is shown.
        val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        binding.imgLight.startAnimation(rotateAnimation)

        // Read before the increment further down, so the label shows the level that was just
        // played; the arguments keep it for a recreated view.
        val level = requireArguments().getInt("playedLevel", AppPreferences.getLevelGameAdd()).also { requireArguments().putInt("playedLevel", it) }
        val levelString = "${getString(R.string.level)} $level"
        binding.tvLevel.text = levelString

        // The level decides which view shows. For example, 110 is above 100 and shows the reward
        // view labelled with the next-level text. 40 is a multiple of 10 and shows get_reward. 37
        // shows the progress view. Note that 100 is not above 100, so it takes the multiple-of-10
        // branch.
        if (isWin) {
            binding.viewResultFailed.visibility = View.GONE

            if (level > 100) {
                binding.viewResultNext.visibility = View.GONE
                binding.viewResultGetReward.visibility = View.VISIBLE
                val nextLevelString = getString(R.string.next_level)
                binding.tvNext.text = nextLevelString
            } else if (level % 10 == 0) {
                val nextLevelString = getString(R.string.get_reward)
                binding.tvNext.text = nextLevelString
                binding.viewResultNext.visibility = View.GONE
                binding.viewResultGetReward.visibility = View.VISIBLE
                if(AppPreferences.isNativeGameReward()) {
                    // Preloads the reward ad pool while the player is still on this screen, but
                    // only on a multiple-of-10 level and only when that preference is on.
                    InterstitialAdManager.load(
                        AdConfig.nativeGameRewardPool,
                        requireContext(),
                        25000L,
                        2,
                    )
                }
            } else {
                binding.viewResultNext.visibility = View.VISIBLE
                binding.viewResultGetReward.visibility = View.GONE
                val nextLevelString = getString(R.string.next_level)
                binding.tvNext.text = nextLevelString
                val progressText =
                    "$level/${((level / 10) + 1) * 10}"
                binding.tvProgress.text = progressText
                // For 37 the bar shows 7 out of 10. A multiple of 10 never gets here, so the bar
                // never reaches 0 in this branch.
                val progress = level % 10
                val max = 10
                binding.progressLevel.progress = progress
                binding.progressLevel.max = max
            }


            binding.imgBg.setImageResource(R.drawable.bg_game_result_success)
            binding.imgTitle.setImageResource(R.drawable.ic_game_title_success)
            val statusString = getString(R.string.successful)
            binding.tvStatus.text = statusString
            binding.tvStatus.setTextColor(Color.parseColor("#91181D"))


            isWin = true
            binding.animationWin.playAnimation()
            binding.animationWin.visibility = View.VISIBLE
            (requireActivity() as MainActivity).onGameResult(
                "win", null
            )
            // Runs after the level-based branches above, so they and the level label show the
            // level before this write. The click handler below reads the stored level after it has
            // been increased; a recreated view writes the same level again.
            val currentLevel = level + 1
            AppPreferences.preferences.edit { putInt("level_game_add", currentLevel) }

        } else {
            // On a loss or timeout no level is written, so the same level is played again.
            binding.viewResultFailed.visibility = View.VISIBLE
            binding.viewResultNext.visibility = View.GONE
            binding.viewResultGetReward.visibility = View.GONE

            binding.imgBg.setImageResource(R.drawable.bg_game_result_failed)
            binding.imgTitle.setImageResource(R.drawable.ic_game_title_failed)
            // Time out and plain failure share the failed layout and differ only in this text.
            if (isTimeOut) {
                val statusString = getString(R.string.time_out)
                binding.tvStatus.text = statusString
            } else {
                val statusString = getString(R.string.failed)
                binding.tvStatus.text = statusString
            }
            binding.tvStatus.setTextColor(Color.parseColor("#ffffff"))
            val nextLevelStringFailed = getString(R.string.try_again)
            binding.tvNext.text = nextLevelStringFailed
            isWin = false
            val animationWin = binding.animationWin
            animationWin.cancelAnimation()
            binding.animationWin.visibility = View.GONE
            (requireActivity() as MainActivity).onGameResult(
                "loss", null
            )
        }
        // The same merged emoji goes into all three result slots. DiskCacheStrategy.ALL keeps both
        // the source and the transformed image on disk, so the second and third loads can be
        // served from the cache.
        Glide.with(requireContext()).load(emojiMerge.getEmojiMerge())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgResult1)
        Glide.with(requireContext()).load(emojiMerge.getEmojiMerge())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgResult2)
        Glide.with(requireContext()).load(emojiMerge.getEmojiMerge())
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgResult3)

        // getIdentifier returns 0 when no drawable has the given name, and that value is passed to
        // Glide as is.
        if (emojiLeft != "") {
            val nameEmoji =
                resources.getIdentifier(
                    b_2.h(emojiLeft), "drawable", requireContext().packageName
                )
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgLeft1)
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgLeft2)
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgLeft3)
        }
        if (emojiRight != "") {
            val nameEmoji =
                resources.getIdentifier(
                    b_2.h(emojiRight), "drawable", requireContext().packageName
                )
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgRight1)
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgRight2)
            Glide.with(requireContext()).load(nameEmoji)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.imgRight3)
        }

        // Both buttons share one listener class, and the second argument (0 or 1) tells it which
        // button was pressed.
        binding.btnNext.setOnClickListener(ResultButtonClickListener(this, 0))
        binding.imgSave.setOnClickListener(ResultButtonClickListener(this, 1))

        // Passes the two source emoji and the merge result as strings, along with the merge id,
        // and sends an empty bottom result.
        binding.btnEmojiResult.setOnClickListener {
            val emojiResultAction =
                GameAddResultFragmentDirections.actionResultGameFragmentToEmojiResult(
                    top_let = emojiLeft,
                    top_right = emojiRight,
                    top_result = emojiMerge.getEmojiMerge().toString(),
                    bottom_result = "",
                    emojiMergeId = emojiMerge.id
                )
            navigateToResult(emojiResultAction)
        }
        // Registered against viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and a recreated view does not stack a second one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            d0_2(this, 7)
        )

    }
    /**
     * If the fragment is not added, the navigation is posted to the main thread 500 ms later
     * instead of running at once; otherwise it runs immediately.
     */
    fun navigateToResult(action: NavDirections) {
        if (!isAdded) {
            Handler(Looper.getMainLooper()).postDelayed({
                (requireActivity() as MainActivity).navigateSafely(action, R.id.gameResultFragment)
            }, 500)
            return
        }
        (requireActivity() as MainActivity).navigateSafely(action, R.id.gameResultFragment)
    }
}
