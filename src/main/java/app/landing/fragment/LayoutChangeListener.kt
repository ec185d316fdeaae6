/*
 * Acts as a one-shot layout listener for ReportFragment. After a layout pass it replaces the
 * fragment's overlay with a new one built over its content and bottom layouts, and stores that
 * overlay back into contentView.
 */
package app.landing.fragment

import android.view.View
import app.core.di.AppComponentHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class LayoutChangeListener(val owner: ReportFragment) : View.OnLayoutChangeListener {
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
        // Removing itself first means later layout passes do not rebuild the overlay again.
        v.removeOnLayoutChangeListener(this@LayoutChangeListener)
        ReportFragment.animationHelper(owner).removeOverlay(owner.contentView)
        // The offset is -30 scaled by screen density and then truncated. With density 2.0 it
        // becomes -60 + 0.5 = -59.5, which toInt turns into -59.
        owner.contentView = ReportFragment.animationHelper(owner).addOverlay(
            ReportFragment.binding(owner).contentLayout,
            ReportFragment.binding(owner).bottomLayout,
            20,
            (-30 * MessageFormatter.displayMetricsOf(
                byteArrayOf(),
                7,
                AppComponentHolder.baseAppComponent.application.resources
            ).density + 0.5f).toInt(),
            100f
        )
    }
}
