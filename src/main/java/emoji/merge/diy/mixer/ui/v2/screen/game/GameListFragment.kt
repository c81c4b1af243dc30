/*
 * Shows the game picker screen: one entry starts the game with type "add" and the other with type
 * "word", labels show each game's stored level, and a badge image is chosen from that level. The
 * EmojiMixViewModel comes from the activity's store, so this screen shares one instance with any
 * other fragment that requests it from the same activity. Every navigation goes through the
 * companion navigate, which waits until the fragment is attached and then hands the direction to
 * MainActivity.navigateSafely. Ad loading runs only when the matching preference flags allow it.
 */
package emoji.merge.diy.mixer.ui.v2.screen.game

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

import base.BaseBindingFragment

import com.bumptech.glide.c_2

import app.ads3.AdConfig

import databinding.GameListBinding

import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity

import app.tracking.y_2

import kotlinx.coroutines.launch

import settings.AppPreferences

import app.mix.EmojiMixViewModel

class GameListFragment : BaseBindingFragment<GameListBinding>() {
    lateinit var viewModel: EmojiMixViewModel

    override fun createBinding(): GameListBinding {
        return GameListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken from the activity rather than the fragment, so the instance outlives this screen
        // and is shared across the activity's fragments.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner)[EmojiMixViewModel::class.java]
        super.onCreate(savedInstanceState)

        // System back
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
        y_2.e("GameListScreen", "GameListFragment")
    }

    @SuppressLint("SetTextI18n", "DiscouragedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asserts the base class has already created the binding; a null binding throws here.
        val binding = binding!!

        if (AppPreferences.isNativeGamePause()) {
            AdConfig.nativeGamePausePool.loadAds(requireActivity(), 25000L, 2)
        }

        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // The string argument selects the game type; GameRewardFragment compares the same "add"
        // and "word" values.
        c_2.s0(binding.btnGame) {
            navigate(this, GameListFragmentDirections.actionGameListScreenToGameFragment("add"))
        }

        c_2.s0(binding.btnGameWord) {
           navigate(this, GameListFragmentDirections.actionGameListScreenToGameFragment("word"))
        }

        // hien thi level frame avatar
        val levelAddGame = "${resources.getString(R.string.your_level)} " + AppPreferences.getLevelGameAdd()
        binding.tvLevelGame.text = levelAddGame
        val levelWordGame = "${resources.getString(R.string.your_level)} " + AppPreferences.getLevelGameWord()
        binding.tvLevelGameWord.text = levelWordGame
        // The badge appears from level 11 on, one step per 10 levels: level 10 gives 9 and stays
        // hidden, level 11 gives ic_level_1, level 21 gives ic_level_2.
        if((AppPreferences.getLevelGameAdd() - 1) < 10) {
          binding.imgRewardAdd.visibility = View.INVISIBLE
        } else {
            binding.imgRewardAdd.visibility = View.VISIBLE
            val i = (AppPreferences.getLevelGameAdd() - 1) / 10
            val resourceName = "ic_level_$i"

            val resourceId = resources.getIdentifier(
                resourceName,
                "drawable",
                requireActivity().packageName
            )
            binding.imgRewardAdd.setImageResource(resourceId)
        }


        // The word game steps every 5 levels: level 5 gives 4 and stays hidden, level 6 gives
        // ic_level_1, level 11 gives ic_level_2.
        if((AppPreferences.getLevelGameWord() - 1) < 5 ) {
            binding.imgRewardWord.visibility = View.INVISIBLE
        } else {
            binding.imgRewardWord.visibility = View.VISIBLE
            val i = (AppPreferences.getLevelGameWord() - 1) / 5
            val resourceName = "ic_level_$i"

            val resourceId = resources.getIdentifier(
                resourceName,
                "drawable",
                requireActivity().packageName
            )
            binding.imgRewardWord.setImageResource(resourceId)
        }

        if(!AppPreferences.isAlreadyShowRate()) {
            // Launched in the view lifecycle scope, so the ad load is cancelled when this
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                loadNativeAds(this@GameListFragment)
            }
        }

    }

    companion object {
        @JvmStatic
        fun navigate(fragment: GameListFragment, direction: NavDirections) {
            // Before attachment requireActivity would throw, so the call re-posts itself on the
            // main thread every 500 ms and checks again each time.
            if(!fragment.isAdded){
                // Retry once the fragment is attached
                Handler(Looper.getMainLooper()).postDelayed({ navigate(fragment, direction) }, 500L)
                return
            }
            val main = fragment.requireActivity() as MainActivity
            // Passes this screen's destination id together with the direction.
            main.navigateSafely(direction, R.id.gameListFragment)
        }

    }
}
