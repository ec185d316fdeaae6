/*
 * Places a Lottie animation over a target view inside a parent and later detaches it. addOverlay
 * converts the target's position into the parent's coordinates, adds the animation there and
 * returns it. removeOverlay expects that returned view.
 */
package app.ui.guide

import android.view.View
import android.view.ViewGroup
import app.core.ui.util.dpToPx
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class LottieOverlay(
    private var imagesFolder: String = oOooO00O.o0o00o(byteArrayOf(), 240),
    private var animationName: String = oOooO00O.o0o00o(byteArrayOf(), 47),
    private var loop: Boolean = true
) {

    fun addOverlay(
        targetParent: ViewGroup,
        targetView: View,
        xOffset: Int,
        yOffset: Int,
        overlaySizeDp: Float
    ): View {
        val itemLoc = IntArray(2)
        val parentLoc = IntArray(2)

        // Both positions are window coordinates, so subtracting gives the target's offset inside
        // the parent, e.g. target at 300 and parent at 100 give 200.
        targetParent.getLocationInWindow(parentLoc)
        targetView.getLocationInWindow(itemLoc)

        val context = targetParent.context

        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imagesFolder)
            setAnimation(animationName)
            if (loop) repeatCount = LottieDrawable.INFINITE
            o0OoO00O()
        }

        val widthPx = dpToPx(overlaySizeDp)
        val heightPx = dpToPx(overlaySizeDp)

        lottieView.apply {
            // x puts the overlay's left edge at the target's horizontal centre, not its own
            // centre; y centres it vertically, e.g. target height 100 and overlay 40 px give 30.
            x = (itemLoc[0] - parentLoc[0]).toFloat() + (targetView.width / 2) + xOffset
            y = (itemLoc[1] - parentLoc[1]).toFloat() + (targetView.height - heightPx) / 2 + yOffset
        }

        targetParent.addView(lottieView, ViewGroup.LayoutParams(widthPx, heightPx))

        return lottieView
    }

    /**
     * Does nothing when overlay is null or its parent is not a ViewGroup.
     */
    fun removeOverlay(overlay: View?) {
        (overlay?.parent as? ViewGroup)?.removeView(overlay)
    }
}
