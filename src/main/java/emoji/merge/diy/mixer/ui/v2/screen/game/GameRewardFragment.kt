/*
 * Shows the reward after a game level and wires the follow-up navigation. The type argument, "add"
 * or "word", is read in onCreate and decides in onViewCreated which stored level picks the badge
 * drawable and where Next leads. For the word game, a stored level above the number of
 * GameWordData entries resets the level to 1 and switches the screen to game-over text, with Next
 * going back to the game list. A native ad group is shown and filled only when the reward-ad flag
 * is on, and the ad pool is destroyed in onDestroy under the same flag.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs

import ads.NativeAdUnit

import base.BaseBindingFragment

import app.ads3.AdConfig

import databinding.GameRewardBinding

import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.model.GameWordData
import emoji.merge.diy.mixer.ui.v2.MainActivity

import app.tracking.y_2

import kotlinx.coroutines.launch

import settings.AppPreferences

class GameRewardFragment : BaseBindingFragment<GameRewardBinding>() {
    private val args: GameRewardFragmentArgs by navArgs()
    var nativeAdUnit: NativeAdUnit? = null

    /**
     * Filled in onCreate, which runs before onViewCreated reads it; any value other than "add"
     * takes the word-game branch there.
     */
    var rewardType = ""


    fun navigate(direction: NavDirections) {
        // Before attachment requireActivity would throw, so the call re-posts itself every 500 ms
        // until the fragment is added.
        if(!isAdded){
            // Retry once the fragment is attached
            Handler(Looper.getMainLooper()).postDelayed({ navigate(direction) }, 500L)
            return
        }
        val main = requireActivity() as MainActivity
        main.navigateSafely(direction, R.id.gameRewardFragment)
    }


    override fun createBinding(): GameRewardBinding {
        return GameRewardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // navArgs reads the type from this fragment's navigation arguments; the two checks below
        // only select which screen name is passed.
        rewardType = args.type
        if(rewardType == "add"){
            y_2.e("GameAddRewardScreen","GameRewardFragment")
        }
        if(rewardType == "word"){
            y_2.e("GameWordRewardScreen","GameRewardFragment")
        }

    }

    override fun onDestroy() {
        // Checks the same flag that gated the ad load, so the pool is destroyed only when this
        // screen may have used it.
        if(AppPreferences.isNativeGameReward()){
            AdConfig.nativeGameRewardPool.destroy()
        }
        super.onDestroy()
    }

    @SuppressLint("SetTextI18n", "DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        if(AppPreferences.isNativeGameReward()){
            binding.adsGroup.visibility = View.VISIBLE
            // Runs in the fragment's lifecycle scope, not the view's, so it is cancelled only when
            // the fragment itself is destroyed.
            lifecycleScope.launch {
                loadRewardNativeAd(this@GameRewardFragment)
            }
        }

        if(rewardType == "add"){
           // Divides the level without subtracting one, unlike the list screen: level 20 gives
           // ic_level_2, level 9 gives ic_level_0.
           val i =  AppPreferences.getLevelGameAdd() / 10
            val resourceName = "ic_level_$i"

            val resourceId = resources.getIdentifier(
                resourceName,
                "drawable",
                requireContext().packageName
            )
            binding.imgReward.setImageResource(resourceId)

            // them text
            val title = resources.getString(R.string.you_have_received)
            binding.tvDetail.text = title
            binding.btnNext.setOnClickListener {
                navigate(GameRewardFragmentDirections.actionGameRewardScreenToCollectCoinScreen())
            }

        } else {
            // Word levels step every 5: level 10 gives ic_level_2, level 14 still gives
            // ic_level_2.
            val i =  AppPreferences.getLevelGameWord() / 5
            val resourceName = "ic_level_$i"

            val resourceId = resources.getIdentifier(
                resourceName,
                "drawable",
                requireContext().packageName
            )
            binding.imgReward.setImageResource(resourceId)

            // them text
            val title = resources.getString(R.string.you_have_received)
            binding.tvDetail.text = title

            // check if user play max level
            if(AppPreferences.getLevelGameWord() > GameWordData.CREATOR.create(requireContext()).size){
                AppPreferences.setLevelGameWord(1)
                val titleGameOver = resources.getString(R.string.you_have_defeated)
                binding.tvDetail.text = titleGameOver

                val titleButtonGameOver = resources.getString(R.string.play_again)
                binding.tvAction.text = titleButtonGameOver

                // On game over Back is hidden and Home is shown, leaving Next for the game list
                // and Home for the main tabs.
                binding.btnBack.visibility = View.GONE
                binding.btnHome.visibility = View.VISIBLE

                binding.btnNext.setOnClickListener {
                    navigate(GameRewardFragmentDirections.actionGameRewardScreenToGameListScreen())
                }
            } else {
                binding.btnNext.setOnClickListener {
                    navigate(GameRewardFragmentDirections.actionGameRewardScreenToGameFragment("word"))
                }
            }

        }

        // Both listeners are attached for either game type, even when the button is hidden, so
        // they take effect whenever the button is visible.
        binding.btnBack?.setOnClickListener {
            navigate(GameRewardFragmentDirections.actionGameRewardScreenToGameListScreen())
        }

        binding.btnHome?.setOnClickListener {
            navigate(GameRewardFragmentDirections.actionGameRewardScreenToMainTabsScreen())
        }
    }
}
