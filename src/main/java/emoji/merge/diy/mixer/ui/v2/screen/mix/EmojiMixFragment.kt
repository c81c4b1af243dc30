/*
 * A screen for picking two emoji from a category grid and starting an action on the pair. The view
 * model comes from the activity, so the first, second and selected emoji outlive this fragment's
 * view; onViewCreated clears them and sets each slot to its placeholder. Taps on category tabs
 * store selectedCategory, redraw the tab strip with selectTab and restart the loading job. The
 * four action buttons all go through performAction with a different SwipeDirection. onStart moves
 * the shared collapsible banner into this screen, and onResume starts the rate-prompt collector
 * while the rate prompt has not yet been shown.
 */
package emoji.merge.diy.mixer.ui.v2.screen.mix

import adcore.InterstitialAdManager
import app.ads3.AdConfig
import app.ads3.MergeCollapseBannerAds
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import banner.BannerContainerBinding as BannerHolder
import fragment.BaseFragment
import com.bumptech.glide.Glide
import databinding.EmojiMixBinding
import emoji.merge.diy.mixer.R
import emoji.merge.diy.mixer.data.local.entities.Emoji
import emoji.merge.diy.mixer.ui.v2.MainActivity
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.tracking.y_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.mix.EmojiMixViewModel
import app.mix.CollectFlowCoroutine
import app.mix.LoadEmojisCoroutine
import app.mix.MixStateObserver
import app.mix.MixActionTask
import app.mix.SelectEmojiCallback
import mix.EmojiPairAdapter
import app.mix.SwipeDirection
import settings.AppPreferences

class EmojiMixFragment : BaseFragment<EmojiMixBinding>() {

    /**
     * Taken from the activity's ViewModelProvider and assigned in onCreate, so it is shared with
     * the activity's other fragments; reading viewModel before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emojiMixViewModel: EmojiMixViewModel
    private val viewModel get() = emojiMixViewModel
    /**
     * Created in onViewCreated with an empty list, so the grid shows nothing until items are
     * supplied from elsewhere; it is public so other classes holding the fragment can reach it.
     */
    lateinit var adapter: EmojiPairAdapter
    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation
    private lateinit var fadeInSecond: Animation
    private lateinit var fadeOutSecond: Animation

    /**
     * Copied from isRandomMerge once in onCreate, so a later change to that preference is not seen
     * here until the fragment is created again.
     */
    @JvmField
    var boxEnabled = true
    /**
     * Holds the latest job from restartCollectJob; that method cancels it before launching the
     * next one, so it never starts a second job while the first still runs.
     */
    private var collectJob: Job? = null
    /** The rate-prompt collector; each resume replaces it. */
    private var rateJob: Job? = null
    /**
     * Holds one of the EmojiCategories strings; FACE is index 0 in the tab order used by
     * selectTab.
     */
    var selectedCategory = EmojiCategories.FACE

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding() = EmojiMixBinding.inflate(layoutInflater)

    // Chỉ bật nút merge khi đã chọn đủ hai emoji
    fun updateMergeButton() {
        // Two separate views are swapped rather than one button being enabled, and exactly one of
        // them is visible after each call; for example, with only firstEmoji set, the disabled
        // button shows.
        if (viewModel.firstEmoji != null && viewModel.secondEmoji != null) {
            binding.btnDisableMergeEmoji.visibility = View.GONE
            binding.btnMergeEmoji.visibility = View.VISIBLE
        } else {
            binding.btnDisableMergeEmoji.visibility = View.VISIBLE
            binding.btnMergeEmoji.visibility = View.GONE
        }
    }

    /**
     * A null emoji shows the same placeholder that onViewCreated sets: box in random-merge mode,
     * otherwise the question mark. A non-null emoji is resolved to a drawable by name at runtime,
     * and getIdentifier returns 0 when no drawable has that name.
     */
    fun updateLeftEmoji(emoji: Emoji?) {
        if (emoji == null) {
            if (AppPreferences.isRandomMerge()) {
                binding.imageEmojiLeft.setImageResource(R.drawable.box)
            } else {
                binding.imageEmojiLeft.setImageResource(R.drawable.ic_question)
            }
        } else {
            val identifier = resources.getIdentifier(
                emoji.getEmojiImgName(),
                "drawable",
                requireActivity().packageName
            )
            // Glide.with(this) ties the request to this fragment's lifecycle, and dontAnimate
            // skips the transition when the slot changes.
            Glide.with(this).load(identifier).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(binding.imageEmojiLeft)
        }
    }

    /**
     * Mirrors updateLeftEmoji for the right slot, so a change to one should be made to the other.
     */
    fun updateRightEmoji(emoji: Emoji?) {
        if (emoji == null) {
            if (AppPreferences.isRandomMerge()) {
                binding.imageEmojiRight.setImageResource(R.drawable.box)
            } else {
                binding.imageEmojiRight.setImageResource(R.drawable.ic_question)
            }
        } else {
            val identifier = resources.getIdentifier(
                emoji.getEmojiImgName(),
                "drawable",
                requireActivity().packageName
            )
            Glide.with(this).load(identifier).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(binding.imageEmojiRight)
        }
    }

    // Chờ fragment được gắn lại rồi mới điều hướng
    fun navigate(directions: NavDirections) {
        // Reposts itself every 500 ms until the fragment is added again. The shown code sets no
        // limit on attempts, but a destroyed fragment is never added again, so it stops there.
        if (!isAdded) {
            if (lifecycle.currentState != Lifecycle.State.DESTROYED) Handler(Looper.getMainLooper()).postDelayed({ navigate(directions) }, 500L)
        } else {
            (requireActivity() as MainActivity).navigateSafely(directions, R.id.emojiMixFragment)
        }
    }

    /**
     * The value is ignored; the view model's current pair is read instead, so every event redraws
     * both slots and the merge button.
     */
    fun onViewModelEvent(value: Any?) {
        updateLeftEmoji(viewModel.firstEmoji)
        updateRightEmoji(viewModel.secondEmoji)
        updateMergeButton()
    }

    /**
     * For example, tapping FOOD and then ANIMAL cancels the FOOD job before the ANIMAL one starts.
     * Cancellation is cooperative, so an old job keeps running until it reaches a suspension
     * point.
     */
    fun restartCollectJob() {
        // Hủy job hiện tại nếu nó đang chạy
        collectJob?.cancel()

        // Khởi chạy lại job để thu thập giá trị mới
        collectJob = lifecycleScope.launch(Dispatchers.IO) {
            // The job runs on Dispatchers.IO in the fragment's lifecycleScope rather than the
            // view's, so it lasts until the fragment is destroyed; LoadEmojisCoroutine receives
            // the fragment and this coroutine scope.
            LoadEmojisCoroutine(this@EmojiMixFragment).invoke(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the view model is already set if BaseFragment's
        // onCreate reaches it.
        emojiMixViewModel = ViewModelProvider(requireActivity()).get(EmojiMixViewModel::class.java)

        super.onCreate(savedInstanceState)

        boxEnabled = AppPreferences.isRandomMerge()

        // The callback is bound to this fragment's lifecycle, so it only acts while the fragment
        // is started and is removed when the fragment is destroyed; back closes the whole activity
        // instead of popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }

        y_2.e("EmojiMixScreen", "EmojiMixFragment")
    }

    override fun onResume() {
        super.onResume()
        Log.e("@@@XXX", "HomeFragment - onResume")

        // The previous collector is cancelled first, so pausing and resuming does not leave two
        // collectors running; because it uses viewLifecycleOwner's scope, it also ends when the
        // view is destroyed.
        if (!AppPreferences.isAlreadyShowRate()) {
            rateJob?.cancel()
            rateJob = viewLifecycleOwner.lifecycleScope.launch {
                MixStateObserver(this@EmojiMixFragment).invoke(this)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        Log.e("@@@XXX", "HomeFragment - onStart")

        // The preference is read with a literal key, while the default value comes from the
        // matching key object.
        if (AppPreferences.preferences.getBoolean(
                "merge_banner_collapse_ads",
                AppPreferences.mergeBannerCollapseAdsKey.defaultValue as Boolean
            )
        ) {
            binding.adsGroup.visibility = View.VISIBLE
            val activity = requireActivity()
            val container: ViewGroup = binding.adsContainer
            val collapseMode = AppPreferences.preferences.getBoolean(
                "merge_collapse_banner_mode",
                AppPreferences.mergeCollapseBannerModeKey.defaultValue as Boolean
            )
            val background = ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
            // The banner is one object shared across the process and is only requested when none
            // exists yet.
            if (MergeCollapseBannerAds.banner == null) {
                MergeCollapseBannerAds.loadBanner(activity, collapseMode)
            }

            // A new wrapper is inflated on each onStart and replaces everything in adsContainer.
            BannerHolder.inflate(activity.layoutInflater).let {
                it.backgroundLayout.background = background
                it.adsLayout.visibility = View.VISIBLE
                it.bannerContainer.visibility = View.VISIBLE
                it.bannerContainer.removeAllViews()
                // A view can have only one parent, and addView throws IllegalStateException
                // otherwise, so the banner is detached from wherever it was last shown, including
                // this container from an earlier onStart.
                if (MergeCollapseBannerAds.banner?.parent != null) {
                    (MergeCollapseBannerAds.banner?.parent as ViewGroup).removeView(MergeCollapseBannerAds.banner)
                }
                it.bannerContainer.addView(MergeCollapseBannerAds.banner)
                container.removeAllViews()
                container.addView(it.root)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The random button shows only in random-merge mode, and the slot placeholders follow the
        // same rule as updateLeftEmoji and updateRightEmoji do for null.
        if (AppPreferences.isRandomMerge()) {
            binding.randomEmojiPair.visibility = View.VISIBLE
            binding.imageEmojiLeft.setImageResource(R.drawable.box)
            binding.imageEmojiRight.setImageResource(R.drawable.box)
        } else {
            binding.randomEmojiPair.visibility = View.GONE
            binding.imageEmojiLeft.setImageResource(R.drawable.ic_question)
            binding.imageEmojiRight.setImageResource(R.drawable.ic_question)
        }

        if (AppPreferences.isNativeResult()) {
            // The preload starts only when isNativeResult is true.
            InterstitialAdManager.loadAd(AdConfig.nativeResultPool, requireActivity(), 25_000L, 2)
        }

        // Khởi tạo animation
        fadeIn = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
        fadeOut = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out)

        fadeInSecond = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in)
        fadeOutSecond = AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out)

        // The view model is activity-scoped, so the previous pair would otherwise survive a return
        // to this screen; clearing it makes the state match the placeholders set above.
        viewModel.selectedEmoji = null  // Reset trạng thái trước khi mở
        viewModel.firstEmoji = null
        viewModel.secondEmoji = null

        viewModel.setSideSelection(SwipeDirection.LEFT) // Mặc định chọn bên trái

        // Observe selectedEmojis từ ViewModel
        lifecycleScope.launch(block = CollectFlowCoroutine(this))

        val emptyEmojiList: MutableList<Emoji> = mutableListOf()
        adapter = EmojiPairAdapter(emptyEmojiList, SelectEmojiCallback(this, 1))

        // Thiết lập RecyclerView
        binding.recyclerViewItem.run {
            // With 6 columns, an item view cache of 18 holds three full rows of items kept
            // off-screen.
            layoutManager = GridLayoutManager(requireActivity(), 6)
            adapter = this@EmojiMixFragment.adapter
            setHasFixedSize(true)

            setItemViewCacheSize(18)
        }

        // Loading starts for the stored category. For example, if selectedCategory is "heart",
        // indexOf gives 3 and button4 is highlighted; a value not in the list gives -1, and then
        // no tab is highlighted.
        restartCollectJob()
        // selectedCategory outlives the view, so the new view highlights its tab.
        selectTab(with(EmojiCategories) { listOf(FACE, FOOD, ANIMAL, HEART, FRUIT, SPORTS, OTHER) }.indexOf(selectedCategory))

        // Sử dụng một handler chung cho các button
        val handleButtonClick: (View) -> Unit = { v ->
            when (v.id) {
                R.id.btn_back -> requireActivity().finish()
                // Each branch ignores a tap on the tab that is already active, so the same
                // category is not reloaded. The index passed to selectTab matches the list order
                // used just above and the lists in selectTab.
                R.id.button_1 -> if (selectedCategory != EmojiCategories.FACE) {
                    selectedCategory = EmojiCategories.FACE
                    selectTab(0)
                    restartCollectJob()
                }
                R.id.button_2 -> if (selectedCategory != EmojiCategories.FOOD) {
                    selectedCategory = EmojiCategories.FOOD
                    selectTab(1)
                    restartCollectJob()
                }
                R.id.button_3 -> if (selectedCategory != EmojiCategories.ANIMAL) {
                    selectedCategory = EmojiCategories.ANIMAL
                    selectTab(2)
                    restartCollectJob()
                }
                R.id.button_4 -> if (selectedCategory != EmojiCategories.HEART) {
                    selectedCategory = EmojiCategories.HEART
                    selectTab(3)
                    restartCollectJob()
                }
                R.id.button_5 -> if (selectedCategory != EmojiCategories.FRUIT) {
                    selectedCategory = EmojiCategories.FRUIT
                    selectTab(4)
                    restartCollectJob()
                }
                R.id.button_6 -> if (selectedCategory != EmojiCategories.SPORTS) {
                    selectedCategory = EmojiCategories.SPORTS
                    selectTab(5)
                    restartCollectJob()
                }
                R.id.button_7 -> if (selectedCategory != EmojiCategories.OTHER) {
                    selectedCategory = EmojiCategories.OTHER
                    selectTab(6)
                    restartCollectJob()
                }
            }
        }

        // Thiết lập listener cho các button
        binding.btnBack.setOnClickListener(handleButtonClick)
        binding.button1.setOnClickListener(handleButtonClick)
        binding.button2.setOnClickListener(handleButtonClick)
        binding.button3.setOnClickListener(handleButtonClick)
        binding.button4.setOnClickListener(handleButtonClick)
        binding.button5.setOnClickListener(handleButtonClick)
        binding.button6.setOnClickListener(handleButtonClick)
        binding.button7.setOnClickListener(handleButtonClick)

        // Thiết lập listener cho các action button
        binding.btnLeft.setOnClickListener {
            // Xử lý khi click vào left button
            viewModel.performAction(
                viewModel.firstEmoji,
                viewModel.secondEmoji,
                SwipeDirection.LEFT,
                ::navigate
            )
        }

        // The four action buttons differ only in direction: btnLeft uses LEFT, btnRight RIGHT,
        // btnMergeEmoji UP and randomEmojiPair DOWN.
        binding.btnRight.setOnClickListener {
            // Xử lý khi click vào right button
            viewModel.performAction(
                viewModel.firstEmoji,
                viewModel.secondEmoji,
                SwipeDirection.RIGHT,
                ::navigate
            )
        }

        binding.btnMergeEmoji.setOnClickListener {
            // Xử lý khi click vào merge button
            viewModel.performAction(
                viewModel.firstEmoji,
                viewModel.secondEmoji,
                SwipeDirection.UP,
                ::navigate
            )
        }

        binding.randomEmojiPair.setOnClickListener {
            // Xử lý khi click vào random button
            viewModel.performAction(
                viewModel.firstEmoji,
                viewModel.secondEmoji,
                SwipeDirection.DOWN,
                ::navigate
            )
        }

        (requireActivity() as MainActivity).onScreenReady()
    }

    /**
     * A MixActionTask is built from this fragment and the direction's ordinal, then run on the
     * calling thread, which is the main thread for clicks. The ordinal follows SwipeDirection's
     * declaration order, so reordering that enum changes the number passed.
     */
    private fun EmojiMixViewModel.performAction(first: Emoji?, second: Emoji?, direction: SwipeDirection, navigate: (NavDirections) -> Unit) =
        MixActionTask(this@EmojiMixFragment, direction.ordinal).run()

    fun selectTab(selectedIndex: Int) {
        // Đảm bảo thứ tự phù hợp với danh sách hiện có
        val layouts = listOf(
            binding.button1,
            binding.button2,
            binding.button3,
            binding.button4,
            binding.button5,
            binding.button6,
            binding.button7
        )
        val backgroundTabs = listOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5,
            binding.image6,
            binding.image7
        )
        val lotties = arrayListOf(
            binding.lottieFace,
            binding.lottieFood,
            binding.lottieAnimal,
            binding.lottieHeart,
            binding.lottieFruit,
            binding.lottieSport,
            binding.lottieOther
        )

        val textViews = listOf(
            binding.face,
            binding.food,
            binding.animal,
            binding.heart,
            binding.fruid,
            binding.ball,
            binding.other
        )

        // The four lists are parallel, so index i in each belongs to the same tab. A selectedIndex
        // outside 0..6 leaves every tab unselected.
        for (index in layouts.indices) {
            val layoutParams = layouts[index].layoutParams as ViewGroup.MarginLayoutParams
            if (index == selectedIndex) {
                // Đặt nền và layoutParams cho tab được chọn
                backgroundTabs[index].setImageResource(R.drawable.background_btn_select_mix)
                // Margins are converted from dp to px by hand using the system display density.
                // For example, 4dp at density 2.75 gives 11.5, which toInt truncates to 11px. The
                // selected tab differs from the others only in its bottom margin, 0 instead of
                // 3dp.
                layoutParams.setMargins(
                    0,
                    0,
                    (4 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                    0
                )
                textViews[index].visibility = View.GONE
                lotties[index].visibility = View.VISIBLE
                // Only the selected tab's animation plays; the others are cancelled and set
                // INVISIBLE, which keeps their space so the label can swap in without shifting the
                // layout.
                lotties[index].playAnimation()
            } else {
                // Đặt nền và layoutParams cho tab không được chọn
                backgroundTabs[index].setImageResource(R.drawable.background_btn_unselect_mix)
                layoutParams.setMargins(
                    0,
                    0,
                    (4 * Resources.getSystem().displayMetrics.density + 0.5f).toInt(),
                    (3 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                )
                textViews[index].visibility = View.VISIBLE
                lotties[index].visibility = View.INVISIBLE
                lotties[index].cancelAnimation() // Dừng Lottie
            }
            // The margins were changed in place on the existing params object, which does not
            // re-layout anything by itself, so a layout pass is requested here.
            backgroundTabs[index].requestLayout()
        }
    }

    /**
     * The category keys stored in selectedCategory. Tab indexes come from the list in
     * onViewCreated and from the button handler, not from the order of the declarations here.
     */
    private object EmojiCategories {
        const val FACE = "face"
        const val ANIMAL = "animal"
        const val FOOD = "food"
        const val FRUIT = "fruit"
        const val HEART = "heart"
        const val SPORTS = "sports"
        const val OTHER = "other"
    }

}
