/*
 * Shows the merged emoji result and wires its buttons: back, save, share, create more and open the
 * collection. createBinding builds the view binding by looking up every required view and throws
 * as soon as one is missing. The EmojiMixViewModel comes from the activity's ViewModelProvider, so
 * it is shared with other fragments of the same activity. Native ads on this screen are enabled in
 * onViewCreated and their pool is destroyed in onDestroy, both only when
 * AppPreferences.isNativeResult() holds. An interstitial is loaded ahead of time only when
 * AppPreferences.isIntersCollection() holds.
 */
package emoji.merge.diy.mixer.ui.v2.screen.mix

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.lambda.DispatchLambda

import com.bumptech.glide.Glide

import databinding.AdNativeContainerBinding
import databinding.FragmentEmojiMixResultBinding

import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.ui.v2.MainActivity

import views.FragmentBinding

import base.BaseBindingFragment

import app.tracking.y_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import shared.ImageSaver

import app.mix.EmojiMixViewModel
import app.mix.LifecycleObserveCoroutine
import app.mix.MixResultImageLoader
import app.mix.ResultClickListener
import app.mix.ShareResultTask
import app.history.ui.ClickHandler

import adcore.InterstitialAdManager

import ads.NativeAdUnit

import app.ads3.AdConfig

import settings.AppPreferences

class EmojiMixResultFragment : BaseBindingFragment<FragmentEmojiMixResultBinding>() {

    /**
     * Assigned in onCreate before super.onCreate runs, so any use before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emojiMixViewModel: EmojiMixViewModel
    var nativeAdUnit: NativeAdUnit? = null
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // inclusive = true removes emojiMixFragment itself as well, not just the screens above
            // it; any result code other than RESULT_OK leaves the back stack unchanged.
            findNavController().popBackStack(R.id.emojiMixFragment, true)
        }
    }

    /** Asks for the storage permission the gallery save needs below API 33, then saves. */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) saveResultImage()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Inflates with a null parent, so the root gets no layout params from a container. Views are
     * looked up in a fixed order, and the first lookup that returns null exits the nesting and
     * falls through to the throw. For example, if btnShare is absent, id holds R.id.btnShare when
     * the exception is built.
     */
    override fun createBinding(): FragmentEmojiMixResultBinding {
        val view = layoutInflater.inflate(R.layout.fragment_emoji_mix_result, null, false)
        // Tracks the id of the view being looked up, reported if it is missing
        var id = R.id.adNativeContainer
        val adNativeContainer = com.bumptech.glide.c_2.X<View>(R.id.adNativeContainer, view)
        if (adNativeContainer != null) {
            val adNativeContainerBinding = AdNativeContainerBinding.bind(adNativeContainer)
            id = R.id.adsGroup
            val adsGroup = com.bumptech.glide.c_2.X(R.id.adsGroup, view) as RelativeLayout?
            if (adsGroup != null) {
                id = R.id.btnBack
                val btnBack = com.bumptech.glide.c_2.X(R.id.btnBack, view) as ImageView?
                if (btnBack != null) {
                    id = R.id.btn_collection
                    val btnCollection = com.bumptech.glide.c_2.X(R.id.btn_collection, view) as ImageView?
                    if (btnCollection != null) {
                        id = R.id.btnSaveResult
                        val btnSaveResult = com.bumptech.glide.c_2.X(R.id.btnSaveResult, view) as FrameLayout?
                        if (btnSaveResult != null) {
                            id = R.id.btnShare
                            val btnShare = com.bumptech.glide.c_2.X(R.id.btnShare, view) as FrameLayout?
                            if (btnShare != null) {
                                id = R.id.createMoreResult
                                val createMoreResult =
                                    com.bumptech.glide.c_2.X(R.id.createMoreResult, view) as FrameLayout?
                                if (createMoreResult != null) {
                                    id = R.id.ic_bg
                                    // ic_bg is only checked for presence and is not passed into
                                    // the binding.
                                    if ((com.bumptech.glide.c_2.X(R.id.ic_bg, view) as ImageView?) != null) {
                                        id = R.id.ic_emoji
                                        val icEmoji = com.bumptech.glide.c_2.X(R.id.ic_emoji, view) as ImageView?
                                        if (icEmoji != null) {
                                            id = R.id.light
                                            val light = com.bumptech.glide.c_2.X(R.id.light, view) as ImageView?
                                            if (light != null) {
                                                // The cast assumes the layout root is a LinearLayout
                                                // and throws ClassCastException otherwise.
                                                return FragmentEmojiMixResultBinding(
                                                    view as LinearLayout, adNativeContainerBinding, adsGroup,
                                                    btnBack, btnCollection, btnSaveResult, btnShare,
                                                    createMoreResult, icEmoji, light
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, so the message identifies
        // exactly which view was missing.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * If the image is not loaded yet or the binding is gone, a long failure toast is shown and no
     * share task starts.
     */
    fun shareResult() {
        if (binding?.icEmoji?.drawable == null) {
            Toast.makeText(
                requireActivity(), getString(R.string.title_fail), Toast.LENGTH_LONG
            ).show()
            return
        }
        // The share button reaches ShareResultTask with 1, and the save button calls it with 0.
        ShareResultTask(this, 1).perform()
    }

    fun saveResultImage() {
        // Returns silently when the binding or the drawable is null.
        val drawable = binding?.icEmoji?.drawable ?: return
        // The empty trailing lambda means the outcome of the save is ignored here.
        ImageSaver.saveBitmap(
            requireActivity(),
            com.bumptech.glide.c_2.t0(drawable),
            getString(R.string.app_name)
        ) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        emojiMixViewModel = ViewModelProvider(requireActivity()).get(EmojiMixViewModel::class.java)
        super.onCreate(savedInstanceState)
        // Passing this fragment as the owner means the callback only handles back presses while
        // the fragment is at least STARTED, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            // Back raises the rate prompt (unless already reviewed), then goes back to the mix screen.
            DispatchLambda(this@EmojiMixResultFragment, 11).invoke(this)
        }
        y_2.e("EmojiMixResultScreen", "EmojiMixResultFragment")
    }

    override fun onDestroy() {
        // The flag is read again at destroy time rather than remembered from onViewCreated.
        if (AppPreferences.isNativeResult()) AdConfig.nativeResultPool.destroy()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MainActivity).logEvent("win", null)

        // When the flag is off, adsGroup keeps whatever visibility the layout gives it.
        if (AppPreferences.isNativeResult()) {
            binding?.adsGroup?.isVisible = true
            lifecycleScope.launch(block = LifecycleObserveCoroutine(this@EmojiMixResultFragment))
        }

        // The interstitial is only loaded here, ahead of time; nothing in this method shows it.
        if (AppPreferences.isIntersCollection()) InterstitialAdManager.load(
            AdConfig.moreInterstitial,
            requireActivity(),
            25000L,
            2,
        )

        // The merged picture: the one cached on merge, or from its link while that is not written yet.
        lifecycleScope.launch(Dispatchers.IO, block = MixResultImageLoader(this))

        // The rotation restarts every time the view is recreated, such as after returning from the
        // collection screen.
        val animation = AnimationUtils.loadAnimation(requireActivity(), R.anim.rotate)
        // The !! calls assume the binding is set once onViewCreated runs; a null binding would
        // throw NullPointerException here.
        binding!!.light.startAnimation(animation)

        binding!!.btnBack.setOnClickListener(ResultClickListener(this, 0))

        // Unlike the share button, this path does not check for a drawable before starting the
        // task.
        binding!!.btnSaveResult.setOnClickListener {
            ShareResultTask(this, 0).perform()
        }

        binding!!.createMoreResult.setOnClickListener { ClickHandler(1, this, it).onClick(it) }

        binding!!.btnShare.setOnClickListener {
            shareResult()
        }

        binding!!.btnCollection.setOnClickListener {
            // Navigates by destination id.
            findNavController().navigate(R.id.collectionFragment)
        }
    }
}
