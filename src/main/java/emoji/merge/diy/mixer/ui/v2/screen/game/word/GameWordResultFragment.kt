/*
 * Shows the result of one word-game round. onCreate reads the word, win and timeout flags from the
 * navigation arguments, and onViewCreated then fills the view that createBinding built by hand.
 * The view gets the played level, the word, and either a success or a failure look. A win on a
 * level divisible by five switches to a reward panel, and every win stores the next level in
 * AppPreferences. When the native-ad preference is on, onViewCreated loads the result ad pool and
 * shows a ready ad, and onDestroy destroys that pool.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game.word

import ads.NativeAdUnit
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import app.ads3.AdConfig
import databinding.AdNativeContainerBinding
import databinding.GameWordResultBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity
import emoji.merge.diy.mixer.utils.MagicTextView
import app.gameword.ui.GameWordResultArgs
import app.gameword.ui.gameWordResultShowCoroutine
import app.lambda.DispatchLambda
import app.tracking.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.AppPreferences

class GameWordResultFragment : BaseBindingFragment<GameWordResultBinding>(){
    
    /**
     * Resolved lazily from the fragment's arguments the first time onCreate reads it.
     */
    private val args: GameWordResultArgs by navArgs()
    
    /**
     * Set in onCreate only when the arguments carry word data; onViewCreated reads its word for
     * all three word views, so it must be set by then.
     */
    lateinit var gameWordData: GameWordData
    /**
     * Copied from the isWin argument in onCreate; onViewCreated branches on it and then writes it
     * again with the same value.
     */
    var won = false
    /**
     * On a loss this chooses between the time-out text and the failed text; a win never reads it.
     */
    private var timedOut = false
    /**
     * Holds the native ad placed in the container, and is assigned only when the pool returned a
     * non-null ad.
     */
    @JvmField var adManager: NativeAdUnit? = null

    companion object {
        const val NO_VIEW_ID = 0

        /**
         * While the fragment is not added, requireActivity would throw, so the call reschedules
         * itself on the main looper every 500 ms until isAdded is true. It then hands the action
         * to MainActivity together with this screen's destination id.
         */
        fun navigateWhenReady(fragment: GameWordResultFragment, action: NavDirections) {
            if (!fragment.isAdded) {
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateWhenReady(fragment,action)
                }, 500L)
                return
            }
            (fragment.requireActivity() as MainActivity).navigateSafely(action, R.id.gameWordResultFragment)
        }
    }

    /**
     * Instance shorthand that passes this fragment to the companion version.
     */
    fun navigateWhenReady(action: NavDirections) = navigateWhenReady(this, action)

    /**
     * Inflates the layout with no parent, then looks up each child by id. Before each lookup it
     * records that id in missingId, so a failed lookup leaves the name of the absent view for the
     * exception. For example, if tv_status is absent, missingId holds R.id.tv_status at the break.
     */
    override fun createBinding(): GameWordResultBinding {
        val view = layoutInflater.inflate(R.layout.fragment_game_word_result, null, false)
        var missingId = R.id.adNativeContainer
        // Leaves the block at the first required child view that is not found
        bind@ do {
            val adNativeContainer = c_2.X<View>(R.id.adNativeContainer, view) ?: break@bind
            // The ad container gets its own nested binding instead of being passed on as a plain
            // view.
            val adNativeContainerBinding = AdNativeContainerBinding.bind(adNativeContainer)
            missingId = R.id.adsGroup
            val adsGroup = c_2.X<RelativeLayout>(R.id.adsGroup, view) ?: break@bind
            missingId = R.id.animation_win
            val animationWin = c_2.X<LottieAnimationView>(R.id.animation_win, view) ?: break@bind
            missingId = R.id.btn_next
            val btnNext = c_2.X<FrameLayout>(R.id.btn_next, view) ?: break@bind
            missingId = R.id.img_bg
            val imgBg = c_2.X<ImageView>(R.id.img_bg, view) ?: break@bind
            missingId = R.id.img_left1
            val imgLeft1 = c_2.X<ImageView>(R.id.img_left1, view) ?: break@bind
            missingId = R.id.img_left2
            val imgLeft2 = c_2.X<ImageView>(R.id.img_left2, view) ?: break@bind
            missingId = R.id.img_light
            val imgLight = c_2.X<ImageView>(R.id.img_light, view) ?: break@bind
            missingId = R.id.img_right1
            val imgRight1 = c_2.X<ImageView>(R.id.img_right1, view) ?: break@bind
            missingId = R.id.img_right2
            val imgRight2 = c_2.X<ImageView>(R.id.img_right2, view) ?: break@bind
            missingId = R.id.img_title
            val imgTitle = c_2.X<ImageView>(R.id.img_title, view) ?: break@bind
            // Assumes the layout's top element is a RelativeLayout; any other root throws
            // ClassCastException rather than the missing-view exception.
            val root = view as RelativeLayout
            missingId = R.id.tv_level
            val tvLevel = c_2.X<TextView>(R.id.tv_level, view) ?: break@bind
            missingId = R.id.tv_next
            val tvNext = c_2.X<TextView>(R.id.tv_next, view) ?: break@bind
            missingId = R.id.tv_status
            val tvStatus = c_2.X<TextView>(R.id.tv_status, view) ?: break@bind
            missingId = R.id.tv_word1
            val tvWord1 = c_2.X<MagicTextView>(R.id.tv_word1, view) ?: break@bind
            missingId = R.id.tv_word2
            val tvWord2 = c_2.X<MagicTextView>(R.id.tv_word2, view) ?: break@bind
            missingId = R.id.tv_word3
            val tvWord3 = c_2.X<MagicTextView>(R.id.tv_word3, view) ?: break@bind
            missingId = R.id.view_result_failed
            val viewResultFailed = c_2.X<LinearLayout>(R.id.view_result_failed, view) ?: break@bind
            missingId = R.id.view_result_get_reward
            val viewResultGetReward = c_2.X<LinearLayout>(R.id.view_result_get_reward, view) ?: break@bind
            missingId = R.id.view_result_next
            val viewResultNext = c_2.X<RelativeLayout>(R.id.view_result_next, view) ?: break@bind
            return GameWordResultBinding(
                root, adNativeContainerBinding, adsGroup, animationWin,
                btnNext, imgBg, imgLeft1, imgLeft2, imgLight,
                imgRight1, imgRight2, imgTitle, tvLevel, tvNext,
                tvStatus, tvWord1, tvWord2, tvWord3, viewResultFailed,
                viewResultGetReward, viewResultNext
            )
        } while (false)
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null gameWordData argument leaves the lateinit field unassigned.
        args.gameWordData?.let {
            gameWordData = it
        }
        won = args.isWin
        timedOut = args.isTimeout
        y_2.e("GameWordResultScreen", "GameWordResultFragment")
    }



    override fun onDestroy() {
        // The pool is destroyed only while the same preference that enabled its loading is on.
        if(AppPreferences.isNativeGameWordResult()) {
            AdConfig.nativeGameWordResultPool.destroy()
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // The ad group becomes visible before any ad has loaded. Loading runs in the lifecycle
        // scope with the arguments 25000L and 2, the same ones used for the reward pool below.
        if(AppPreferences.isNativeGameWordResult()){
            binding.adsGroup.visibility = View.VISIBLE
            lifecycleScope.launch {
                AdConfig.nativeGameWordResultPool.loadAds(requireContext(), 25000L, 2)
            }
        }

        // The rotating light runs on both the win and the loss screen.
        val rotateAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        binding.imgLight.startAnimation(rotateAnimation)
        
        // This reads the level before the increment further down, so the screen shows the level
        // just played; the arguments keep it for a recreated view.
        val level = requireArguments().getInt("playedLevel", settings.AppPreferences.getLevelGameWord()).also { requireArguments().putInt("playedLevel", it) }
        // Joins the level string resource and the number with one space.
        binding.tvLevel.text = resources.getString(R.string.level) + " " + level
        binding.tvWord1.text =  gameWordData.word
        binding.tvWord2.text =  gameWordData.word
        binding.tvWord3.text =  gameWordData.word
        // For example, level 10 gives 10 % 5 == 0, so the reward panel shows and 11 is stored.
        // Level 7 shows the next-level panel and stores 8.
        if(won){
            binding.viewResultFailed.visibility = View.GONE
            if((level % 5) == 0) {
                binding.tvNext.text = resources.getString(R.string.get_reward)
                binding.viewResultNext.visibility = View.GONE
                binding.viewResultGetReward.visibility = View.VISIBLE
                // Reward ads are preloaded only on reward levels, and only when their own
                // preference is on.
                if (AppPreferences.isNativeGameReward()) {
                    AdConfig.nativeGameRewardPool.loadAds(
                        requireContext(),
                        25000L,
                        2
                    )
                }

            }else{
                binding.viewResultNext.visibility = View.VISIBLE
                binding.viewResultGetReward.visibility = View.GONE
                binding.tvNext.text = resources.getString(R.string.next_level)
            }
            // Only a win advances the level, to the one after the level played, so a recreated view
            // does not advance it again.
            settings.AppPreferences.setLevelGameWord(level + 1)

            binding.imgBg.setImageResource(R.drawable.bg_game_result_success)
            binding.imgTitle.setImageResource(R.drawable.ic_game_title_success)
            binding.tvStatus.text =  resources.getString(R.string.successful)
            binding.tvStatus.setTextColor(Color.parseColor("#91181D"));
            won = true
            binding.animationWin.playAnimation()
            binding.animationWin.visibility = View.VISIBLE
            (requireActivity() as MainActivity).playSound("win", null)
            
        }else{
            // A loss hides both win panels and leaves the stored level unchanged, so a new try
            // replays the same level.
            binding.viewResultFailed.visibility = View.VISIBLE
            binding.viewResultNext.visibility = View.GONE
            binding.viewResultGetReward.visibility = View.GONE

            binding.imgBg.setImageResource(R.drawable.bg_game_result_failed)
            binding.imgTitle.setImageResource(R.drawable.ic_game_title_failed)
            // timedOut matters only here, choosing the status text on the failure path.
            if(timedOut) {
                binding.tvStatus.text = resources.getString(R.string.time_out)
            }else{
                binding.tvStatus.text = resources.getString(R.string.failed)

            }
            binding.tvStatus.setTextColor(Color.parseColor("#ffffff"));
            binding.tvNext.text = resources.getString(R.string.try_again)
            won = false
            // Cancelling and hiding the win animation keeps a recreated loss view from showing it.
            binding.animationWin.cancelAnimation()
            binding.animationWin.visibility = View.GONE
            (requireActivity() as MainActivity).playSound("loss", null)
        }
        // Runs once the synchronous setup has finished. The container is emptied before the ad
        // layout is inflated, so only one copy is attached; on a null ad it stays empty.
        lifecycleScope.launch(Dispatchers.Main){
            if (AppPreferences.isNativeGameWordResult()) {
                val adUnit = AdConfig.nativeGameWordResultPool.findReadyAd(requireContext(), true, null) as NativeAdUnit?
                val adContainer = binding.adNativeContainer.root
                adContainer.removeAllViews()
                if (adUnit != null) {
                    adManager = adUnit
                    // With attachToRoot set to true, inflate returns the container itself, not the
                    // inflated layout, so showAd receives adContainer cast to FrameLayout.
                    adUnit.showAd(layoutInflater.inflate(R.layout.layout_native_ad, adContainer, true) as FrameLayout)
                }
            }
        }
        // Runs on the IO dispatcher, off the main thread, and is cancelled together with the
        // fragment's lifecycle scope.
        lifecycleScope.launch(Dispatchers.IO) {
            gameWordResultShowCoroutine(this@GameWordResultFragment)
        }
        // The button goes to the next word, the reward or a new try (DispatchLambda 10); the back
        // callback pops back to the previous screen.
        c_2.s0(binding.btnNext) {
            // Goes through c_2.s0, which is given the button and a block that forwards the button
            // view to the dispatcher.
            DispatchLambda(this, 10).invoke(binding.btnNext)
        }
        // Registered with viewLifecycleOwner, so the callback is dropped when the view is
        // destroyed, and a recreated view adds a new one instead of stacking two.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }
}
