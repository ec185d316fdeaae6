/*
 * Shows the device volume as an animated percentage. On setup it reads the current volume from the
 * volume controller, converts it to a percentage, and animates a Lottie view and a text label
 * toward that value. Later updates passed to onVolumeChanged go through the same animation path,
 * starting from the last value an animation finished on. The controller is created lazily from the
 * fragment context and is registered as a lifecycle observer. A list of measurements is shown
 * through an adapter that has click callbacks.
 */
package app.audio.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.ViewGroup
import app.storage3.VolumeController
import app.base.BaseFragment
import app.binding.DrawFeedPage
import app.binding.R
import app.crash.Toaster
import app.notify.adapter.AudioAdapter
import app.store.model.Measurement
import com.alibaba.android.arouter.facade.annotation.Route
import kotlin.math.roundToInt
import androidx.recyclerview.widget.LinearLayoutManager as o0OOoo0o_2
import unnamed.AppCore
import app.audio.ui.FinishActivityAction as PhotoIds
import app.audio.ui.SelectIndexAction as AppNotifyAdapter

@Route(path = "/new_tools/audio")
class AudioFragment : BaseFragment<DrawFeedPage>() {
    private val adapter: AudioAdapter by lazy {
        AudioAdapter()
    }
    /**
     * The list starts empty and is handed to the adapter during initView.
     */
    private val items: ArrayList<Measurement> by lazy {
        arrayListOf<Measurement>()
    }
    private val volumeController: VolumeController by lazy {
        // requireContext() makes the first access fail unless the fragment is attached, so the
        // controller must not be touched before that.
        VolumeController(requireContext())
    }
    private var progressAnimator: Animator? = null
    /**
     * The next animation starts from this value. It changes only in onAnimationEnd, so a cancelled
     * animation leaves it unchanged.
     */
    private var currentProgress = 0
    override fun initView() {
        Toaster.Logger.log(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                byteArrayOf(),
                128
            )
        )
        val binding = presenter
        binding.lottieView.setAnimation(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                byteArrayOf(),
                168
            )
        )
        binding.titleBar.apply {
            setTitle(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 86),
                R.color.back
            )
            setBackColor(R.color.back)
            applyBarColor()
        }.setCallbacks(PhotoIds(this), AppCore.defaultAction)
        // Start from the current volume as a percentage of the maximum volume
        val volumePercent =
            (volumeController.currentVolume().toFloat() / volumeController.maxVolume * 100).roundToInt()
        // For example, a current volume of 7 out of a maximum of 15 gives 46.67, which rounds to
        // 47.
        animateProgress(volumePercent)
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(o0OOoo0o_2(requireContext()))
        recyclerView.setAdapter(adapter)
        adapter.setItems(items)
        binding.apply {
            volumeController.audioManagerCallback = AppNotifyAdapter(this@AudioFragment)
            getViewModel.setOnClickListener(ToggleClickListener(this@AudioFragment))
            adapter.itemClickListener = ItemClickListener(this@AudioFragment)
        }
        // Once it is added as an observer, the controller receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(volumeController)
    }

    fun animateProgress(targetProgress: Int) {
        // Values in a few narrow ranges snap to one value: 19 becomes 20, 62 becomes 60, and 81
        // becomes 80. All other values pass through unchanged.
        val targetProgress = when (targetProgress) {
            in 18..21 -> 20
            in 60..63 -> 60
            in 80..82 -> 80
            else -> (targetProgress)
        }
        val lottie = presenter.lottieView
        var maxFrame = lottie.maxFrame
        // When the Lottie view reports a max frame of 0, 71 is used instead so percentages still
        // map onto a nonzero frame range.
        if (maxFrame == 0.0F) {
            maxFrame = 71.0F
        }
        progressAnimator = ValueAnimator
            .ofInt(currentProgress, targetProgress)
            .apply {
                // The end listener captures this value, so currentProgress becomes the snapped
                // target rather than the raw argument.
                val targetProgress = (targetProgress)
                addUpdateListener { animator ->
                    val progress = animator.animatedValue as Int
                    // Lottie 动画帧按最大帧数映射到 0-100 的进度区间
                    val frameProgress = progress / 100F
                    // For example, 50% with a max frame of 71 gives 35.5, which rounds to frame
                    // 36.
                    val framePosition = (frameProgress * maxFrame).roundToInt()
                    presenter.lottieView.frame = framePosition
                    presenter.progressText.text = "$progress%"
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        currentProgress = targetProgress
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                duration = 500L
            }
        progressAnimator?.start()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = DrawFeedPage.inflate(inflater, container, false)

    override fun onEmptyState() {}

    /**
     * This returns the same lazily created controller, so a first call here creates it.
     */
    fun bindListeners(): VolumeController = volumeController

    /**
     * Volume updates get the same snapping and 500 ms animation as the initial value.
     */
    fun onVolumeChanged(volumePercent: Int) = animateProgress(volumePercent)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
