/*
 * Observes battery state and, for a positive level, shows the percentage text and moves the
 * charging animation to a matching frame.
 */
package app.ui.ads.view

import android.view.View
import androidx.lifecycle.Observer
import app.lifecycle.Battery
import app.ui.ads.binding.EmptyScreenBinding
import kotlin.math.max

class ProgressObserver<T>(@JvmField val host: EmptyScreenFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not a Battery.BatteryState throws ClassCastException here.
        val batteryState = value as Battery.BatteryState
        val batteryLevel = batteryState.level
        // A level of zero or below leaves both views untouched.
        if (batteryLevel > 0) {
            val progressView = (host.binding as EmptyScreenBinding).percentText
            progressView.text = "$batteryLevel%"
            progressView.visibility = View.VISIBLE

            val animationView = (host.binding as EmptyScreenBinding).animationView
            // Maps 0–100 onto frames 0–58: level 50 gives 2900/100 = 29. Level 1 gives 0 by
            // integer division, so max raises it to frame 1.
            animationView.setFrame(max(batteryLevel * 58 / 100, 1))
            animationView.visibility = View.VISIBLE
        }
    }
}
