/*
 * One-shot layout listener that waits for the observed view to lay out and then shows the
 * fragment's Lottie overlay. The overlay is anchored to the close button inside the content
 * layout, offset by values derived from the button's width.
 */
package app.lottie.animation.assets

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.scratch.binding.layout.ScratchLayoutBindingBase
import app.util.LottieOverlay
import util.display.SizeConverter

class WalletLayoutListener(@JvmField val fragment: HomeFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself before doing any work, so later layout passes don't show the
        // overlay again.
        view.removeOnLayoutChangeListener(this)
        val halfWidth: Int = (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.closeButton.width / 2
        val activity = fragment.requireActivity()
        // offsetX is half the close button's width minus SizeConverter.toPx of 40, and it can be
        // negative. For example, a width of 96 with toPx returning 120 gives 48 − 120 = −72.
        val offsetX: Int = halfWidth - SizeConverter.toPx(activity, 40)
        val activity2 = fragment.requireActivity()
        val rawOffsetY = 10
        val offsetY: Int = SizeConverter.toPx(activity2, rawOffsetY)
        // The state value is cast to LottieOverlay, and any other type throws ClassCastException.
        val overlay = fragment.stateLazy.value as LottieOverlay
        val constraintLayout: ConstraintLayout = (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.contentLayout
        val appButton: AppCompatImageButton = (fragment.binding as ScratchLayoutBindingBase).fragmentBinding.closeButton
        val f: Float = 0.0f
        LottieOverlay.showOverlay(overlay, constraintLayout, appButton, offsetX, offsetY, f, 16)
    }
}
