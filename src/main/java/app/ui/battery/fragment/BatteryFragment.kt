/*
 * Shows the battery-level popup scene held in PopupScenesViewModel. initView fills a
 * CheckoutBinding from the scene, places a pointing overlay over the confirm button either at once
 * or through a layout listener, and wires both buttons. newInstance sends the outcome to a
 * CleanCallback through callback, and onDestroyView removes the overlay view again.
 */
package app.ui.battery.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.media.model.CleanCallback
import app.overlay.support.LottieOverlay
import app.popup.cleanup.BatteryLevelPopupScenes
import app.ui.databinding.CheckoutBinding
import base.ui.BaseBindingFragment

/**
 * The battery-level popup's page: the scene's picture and texts, a confirm area (type 1) and a close button
 * (type 2); [callback] hears which one ended it.
 */
class BatteryFragment : BaseBindingFragment() {

    /**
     * Taken from the activity's ViewModelProvider, so this page reads the same instance, and so
     * the same current popup, as its activity.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /** The pointing animation over the confirm area; the popup pages' animation names are hidden (empty). */
    val presenterLazy: Lazy<LottieOverlay> = lazy { LottieOverlay("", "", true, this) }

    var indicatorView: View? = null

    var callback: ((Fragment, Boolean, Int) -> Unit)? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        CheckoutBinding.inflate(inflater, container, false)

    override fun initView() {
        val binding = binding() as CheckoutBinding
        val scene = viewModel.currentPopup()
        // Any other scene ends the page at once with (this, false, 0). The callback is then
        // cleared so this instance can't report twice, and no views or listeners are set up.
        if (scene !is BatteryLevelPopupScenes) {
            callback?.invoke(this, false, 0)
            callback = null
            return
        }
        val texts = scene.popupData()
        binding.ivIcon.setImageResource(scene.getPopupType())
        binding.tvTitle.text = texts.title
        binding.tvDesc.text = texts.description
        binding.vClickArea.text = texts.confirmText
        // A button that isn't laid out yet, or has a layout pending, has no final size or
        // position, so the overlay waits for the layout listener. A button that is already laid
        // out gets the overlay now, but only while the fragment is visible.
        if (!binding.vClickArea.isLaidOut || binding.vClickArea.isLayoutRequested) {
            binding.vClickArea.addOnLayoutChangeListener(LayoutChangeListener(this))
        } else if (isVisible) {
            indicatorView = presenterLazy.value.show(binding.llContainer, binding.vClickArea, size = 130f)
        }
        binding.vClickArea.setOnClickListener(ConfirmClickListener(this))
        binding.ivClose.setOnClickListener(CancelClickListener(this))
    }

    override fun onDestroyView() {
        presenterLazy.value.removeView2(indicatorView)
        super.onDestroyView()
    }

    companion object {
        fun newInstance(listener: CleanCallback<Fragment, Boolean, Int>): BatteryFragment =
            BatteryFragment().apply {
                // Passes the page, flag and type straight to onCleanResult, so a mismatched scene
                // reaches the listener as (page, false, 0).
                callback = { page, clean, type -> listener.onCleanResult(page, clean, type) }
            }
    }
}
