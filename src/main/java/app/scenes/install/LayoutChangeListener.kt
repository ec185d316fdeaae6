/*
 * Shows the install popup's overlay after the button's next layout, which covers the case that
 * render defers.
 */
package app.scenes.install

import android.view.View
import app.databinding.NfFragmentScenesPreAppInstallBinding

class LayoutChangeListener(val fragment: InstallScenesFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first makes this a one-shot listener, so later layouts do not show the
        // overlay again.
        v.removeOnLayoutChangeListener(this)
        if (fragment.isVisible) {
            fragment.overlayView = fragment.overlay.show(
                (fragment.presenter() as NfFragmentScenesPreAppInstallBinding).container,
                (fragment.presenter() as NfFragmentScenesPreAppInstallBinding).button, startOffset = 130f
            )
        }
    }
}
