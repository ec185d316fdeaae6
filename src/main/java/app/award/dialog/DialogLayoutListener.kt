/*
 * Once the watched view has been laid out, shows the dialog's LottieOverlay over its btnGet button
 * inside layoutRoot, at offsets taken from the button's measured width.
 */
package app.award.dialog

import android.view.View
import app.common.lib.ui.binding.MoneyProgressView
import app.util.LottieOverlay
import common.ui.util.display.DisplayUtils

class DialogLayoutListener(@JvmField val dialog: GiftBigDialog) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters first so this runs only once.
        v.removeOnLayoutChangeListener(this)
        val button = ((dialog.binding) as MoneyProgressView).btnGet
        // Width is valid only after layout; e.g. a 200px width, with 40dp as 120px, gives -20.
        val offsetX = button.width / 2 - DisplayUtils.dp2px(dialog.requireActivity(), 40)
        val offsetY = DisplayUtils.dp2px(dialog.requireActivity(), 10)
        val overlay = dialog.binding2.value as LottieOverlay
        overlay.showOverlay(
            (dialog.binding as MoneyProgressView).layoutRoot,
            (dialog.binding as MoneyProgressView).btnGet,
            offsetX,
            offsetY
        )
    }
}
