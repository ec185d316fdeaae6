/*
 * Rebuilds the owner's header animation overlay once, after the next layout change, replacing the
 * old overlay with one anchored to the header text.
 */
package app.cleanup.scan.ui.anim

import android.view.View
import app.ui.dpToPx

class LayoutChangeListener(val owner: CleanupResultHeader) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes this a one-shot listener.
        v.removeOnLayoutChangeListener(this)
        owner.invokeGetAnimator()
            .removeOverlay(owner.animView)
        val thisRef = owner
        val animator = thisRef.invokeGetAnimator()
        val root = thisRef.requireBinding()
            .rootLayout
        val title = thisRef.requireBinding()
            .headerText
        // The overlay sits 30 dp left of the title inside the root layout and is 40 dp wide. The
        // result replaces owner.animView.
        val overlay = animator.addOverlay(
            root = root,
            target = title,
            offsetXPx = dpToPx(-30f),
            offsetYPx = 0,
            widthPx = dpToPx(40f)
        )
        thisRef.animView = overlay
    }
}
