package app.ui.battery.fragment

import android.view.View
import app.overlay.support.LottieOverlay
import app.ui.databinding.CheckoutBinding

class LayoutChangeListener(@JvmField val fragment: BatteryFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            val lottieOverlay = fragment.presenterLazy.value as LottieOverlay
            val llContainer = (fragment.binding() as CheckoutBinding).llContainer
            val vClickArea = (fragment.binding() as CheckoutBinding).vClickArea
            // The two parameters after the anchor views keep their defaults
            fragment.indicatorView = lottieOverlay.show(llContainer, vClickArea, size = 130.0f)
        }
    }
}
