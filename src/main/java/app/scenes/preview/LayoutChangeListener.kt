/*
 * A one-shot layout listener. It waits until the confirm button has been laid out and then shows
 * the 130-sized overlay animation anchored to it, storing the returned view in the fragment's
 * chartView.
 */
package app.scenes.preview

import android.view.View

class LayoutChangeListener(val fragment: ScenesFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first means later layout passes cannot add a second overlay.
        view.removeOnLayoutChangeListener(this)
        // If the fragment is not visible, no overlay is shown and chartView keeps its previous
        // value.
        if (fragment.isVisible) {
            fragment.chartView = fragment.chartHolder.value.show(
                fragment.binding.layoutContent,
                fragment.binding.btnConfirm,
                size = 130f
            )
        }
    }
}
