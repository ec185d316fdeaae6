/*
 * Waits for the popup view's first layout pass, then anchors the fragment's Lottie overlay to the
 * content layout and the confirm button and stores the returned handle in the fragment's overlay
 * field.
 */
package app.scenes.result.listener

import app.databinding.ScenesPopupBinding
import app.overlay.support.LottieOverlay

import android.view.View
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

class SceneLayoutListener(val fragment: ScenesPopupFragment) :
        android.view.View.OnLayoutChangeListener {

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
        // The listener removes itself first, so it runs once and later layout changes do not show
        // the overlay again.
        view.removeOnLayoutChangeListener(this)
        // The overlay is skipped if the fragment is no longer visible by the time layout finishes.
        if (fragment.isVisible) {
            var lottieOverlay: LottieOverlay = fragment.lottieOverlay
            var contentLayout: ConstraintLayout = (fragment.requireBinding() as ScenesPopupBinding).contentLayout
            var confirmButton: Button = (fragment.requireBinding() as ScenesPopupBinding).confirmButton
            // The vertical offset of 130 is passed to show as is, with no conversion from density.
            fragment.overlay = lottieOverlay.show(
                    contentLayout,
                    confirmButton,
                    yOffset = 130f
            )
        }
    }
}
