package app.scenes.result.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.databinding.ScenesPopupBinding
import app.media.model.CleanCache
import app.overlay.support.LottieOverlay
import base.ui.BaseBindingFragment

/**
 * The page of a scene popup that has none of its own: the scene's picture and texts and its confirm button,
 * which hands [callback] the scene's result.
 */
class ScenesPopupFragment : BaseBindingFragment() {

    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    /** The pointing animation over the confirm button; the popup pages' animation names are hidden (empty). */
    val lottieOverlay: LottieOverlay by lazy { LottieOverlay("", "", true, this) }

    var overlay: View? = null

    var callback: CleanCache<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        ScenesPopupBinding.inflate(inflater, container, false)

    override fun initView() {
        val binding = requireBinding() as ScenesPopupBinding
        val scene = viewModel.popupState()
        val texts = scene.target()
        binding.iconView.setImageResource(scene.getPopupType())
        binding.titleText.text = texts.title
        binding.descText.text = texts.description
        binding.confirmButton.text = texts.confirmText
        if (!binding.confirmButton.isLaidOut || binding.confirmButton.isLayoutRequested) {
            binding.confirmButton.addOnLayoutChangeListener(SceneLayoutListener(this))
        } else if (isVisible) {
            overlay = lottieOverlay.show(binding.contentLayout, binding.confirmButton, yOffset = 130f)
        }
        binding.confirmButton.setOnClickListener(ConfirmClickListener(this))
    }

    override fun onDestroyView() {
        lottieOverlay.removeView2(overlay)
        super.onDestroyView()
    }
}

/** Hands a page's result to the popup's callback, under the name the confirm button calls. */
fun CleanCache<Fragment, Boolean>.onResult(page: Fragment, result: Boolean) = invoke(page, result)

/** [LottieOverlay.show] with the animation's size under the name the popup page passes it by. */
fun LottieOverlay.show(container: ViewGroup, anchor: View, yOffset: Float): View =
    show(container, anchor, size = yOffset)
