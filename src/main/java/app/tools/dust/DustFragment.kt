/*
 * Hosts the dust page. initView sets up the title bar, three animations, the click listeners and
 * the vibration controller's five callbacks, then starts the controller only if a cached flag is
 * true. initData ties the controller to the fragment lifecycle and reports a page event.
 * initObserver sends each type from the view model to DustTypeObserver, which writes it into
 * cameraThread. Three mutable fields hold page state that the listener and callback classes reach
 * through the delegated names toggleState, resultShown and mode. The companion's updateSelection
 * redraws the start button for its selected or unselected state.
 */
package app.tools.dust

import app.main.base.mvvm.fragment.AbsVbFragment
import app.main.common.stat.report.event.page.PageEventReporter
import app.main.tools.R
import app.main.tools.databinding.DustFragmentBinding
import app.storage3.ItemSource as LottieHelper
import app.storage3.VibrationController
import app.main.tools.ui.home.feature.speaker.clean.viewmodel.DustViewModel
import app.main.tools.ui.home.feature.speaker.clean.viewmodel.DustViewModelFactory
import com.core.framework.base.ui.cache.FragmentCache as KeyValueCache
import app.storage.ThemeColors as AppThemeUtil

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route

import unnamed.TitleButtonStyle
import app.tools.dust.PermissionRequestLambda as ScanAnimationCallback
import app.tools.dust.CloseActivityLambda as TitleRightClickListener
import app.tools.dust.ToggleClickListener as PrimaryTypeClickListener
import app.tools.dust.ReverseToggleClickListener as SecondaryTypeClickListener
import app.tools.dust.RetryClickListener as StartClickListener
import app.tools.dust.ConditionalUpdateLambda as CleanStartCallback
import app.tools.dust.ProgressPercentLambda as CleanProgressCallback
import app.tools.dust.ShowResultLambda.StopLambda as CleanStopCallback
import app.tools.dust.LoadingLambda as CleanTickCallback
import app.tools.dust.ShowResultLambda as CleanFinishCallback

@Route(path = "/new_tools/dust")
class DustFragment :
    AbsVbFragment<DustFragmentBinding, DustViewModel>() {

    /**
     * Built on first access with requireContext, so it must not be read before the fragment is
     * attached to a context.
     */
    val vibrationController: VibrationController by lazy {
        VibrationController(requireContext())
    }

    var extraValue = 0

    var extraFlag = false

    /**
     * Starts at 1 and is overwritten with each type the view model emits; mode reads and writes
     * this same field.
     */
    var cameraThread = 1

    /** The names that the page's callbacks use for the fields above. */
    var toggleState: Int by this::extraValue

    /**
     * Reads and writes extraFlag directly, so both names always hold the same value; toggleState
     * and mode do the same for their fields.
     */
    var resultShown: Boolean by this::extraFlag

    var mode: Int by this::cameraThread

    val reporter = PageEventReporter()

    /**
     * Instance shortcut that passes this fragment to the companion's updateSelection.
     */
    fun updateBindings(binding: DustFragmentBinding, isSelected: Boolean) = updateSelection(this, binding, isSelected)

    override fun initView() {
        vb.titleBar.setTitle(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 39)
        )
        // Lottie 统一管理
        LottieHelper.let { manager ->
            manager.play(
                vb.lottieBg,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 6),
                -1
            )
            manager.play(
                vb.lottieWave,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 183),
                -1
            )
            // The wave is played and then paused at once, so it stays still until another call
            // resumes it.
            manager.pause(vb.lottieWave)
            // Unlike the two animations above, the scan animation gets 0 instead of -1 and a
            // callback that holds this fragment.
            manager.play(
                vb.lottieScan,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 251),
                0,
                ScanAnimationCallback(this)
            )
        }

        vb.titleBar.setRightButton(
            TitleRightClickListener(this),
            TitleButtonStyle.ICON
        )

        // 点击事件处理
        vb.tvPrimaryType.setOnClickListener(PrimaryTypeClickListener(this))
        vb.tvSecondaryType.setOnClickListener(SecondaryTypeClickListener(this))
        vb.tvStart.setOnClickListener(StartClickListener(this))

        // All five callbacks are assigned before the cached flag below can call start, so start
        // never runs with them unset.
        vibrationController.onStart = CleanStartCallback(vb, this)
        vibrationController.onProgress = CleanProgressCallback(vb)
        vibrationController.onStop = CleanStopCallback(vb, this)
        vibrationController.onTick = CleanTickCallback(vb)
        vibrationController.onFinish = CleanFinishCallback(vb, this)

        // Creates the shared cache on first use, so the non-null assertion in the lookup below
        // cannot fail.
        if (KeyValueCache.instance == null) {
            KeyValueCache.instance = KeyValueCache(null)
        }
        val cached = KeyValueCache.instance!!.get(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 33)
        )
        // 缓存中的标记为 true 时才开始
        val enabled = cached as? Boolean
        // A missing entry or a non-Boolean value makes enabled null, so the controller runs only
        // for a stored true, and prepare always comes before start.
        if (enabled != null && enabled) {
            vibrationController.prepare()
            vibrationController.start()
        }
    }

    override fun initListener() {}

    override fun createViewModel(): DustViewModel {
        return ViewModelProvider(viewModelStore, DustViewModelFactory()).get(DustViewModel::class.java)
    }

    override fun initData() {
        // Registering the controller as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(vibrationController)
        val eventName = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 212)
        // Reports through a new PageEventReporter instance, not through the reporter field.
        PageEventReporter().report(eventName)
    }

    override fun getLayoutId(): Int {
        return R.layout.dust_fragment
    }

    override fun initObserver() {
        super.initObserver()
        // Uses this fragment as the lifecycle owner. Each emitted type goes to DustTypeObserver,
        // which restyles the two type buttons and stores the type in cameraThread.
        viewModel.typeLiveData.observe(
            this, DustTypeObserver(
                vb, this
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the background animation is released here, and only after the base class's own
        // teardown.
        LottieHelper.release(vb.lottieBg)
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * Does the same as updateSelection and forwards its arguments unchanged.
         */
        @JvmStatic
        fun updateProgress(fragment: DustFragment, binding: DustFragmentBinding, isSelected: Boolean) =
            updateSelection(fragment, binding, isSelected)

        /**
         * When isSelected is true, the strip and the text turn white, the button gets the selected
         * drawable and the indicator shows. When it is false, the strip and the text take the
         * theme color, the button gets the normal drawable and the indicator is gone. In both
         * cases the tip is cleared and the start text is reset.
         */
        @JvmStatic
        fun updateSelection(
            fragment: DustFragment,
            binding: DustFragmentBinding,
            isSelected: Boolean
        ) {
            // 背景颜色
            val context = fragment.requireContext()
            val defaultColor = AppThemeUtil.getThemeColor(context)


            binding.viewStartBg.setBackgroundColor(if (isSelected) Color.WHITE else defaultColor)
            binding.tvStart.background = ContextCompat.getDrawable(
                fragment.requireContext(),
                if (isSelected) R.drawable.shape_dust_bt_select
                else R.drawable.shape_dust_bt_normal
            )
            // 按钮颜色
            binding.tvStart.setTextColor(if (isSelected) Color.WHITE else defaultColor)

            // 文本内容
            binding.tvTip.setText("")
            binding.tvStart.setText(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 193)
            )

            binding.selectedIndicator.visibility =
                if (isSelected) View.VISIBLE else View.GONE
        }
    }
}
