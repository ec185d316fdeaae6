/*
 * Reacts to each observed value, cast to Boolean: when MessageFormatter.evaluate accepts it, the
 * view model is marked triggered and the info text is dispatched.
 */
package app.scenes.networktest.ui

import androidx.lifecycle.Observer
import app.base.calls.bridge.MessageFormatter

class VisibilityObserver<T>(private val host: NetworkTestFragment) : Observer<T> {

    override fun onChanged(value: T) {
        if (MessageFormatter.evaluate(byteArrayOf(), 110,
                value as Boolean)) {
            host.obtainViewModel().triggered = true
            MessageFormatter.dispatch(byteArrayOf(), 20, host.binding.infoRow.infoText, 0)
        } else {
            val tv = host.binding.infoRow.infoText
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the indicator is hidden only while the
            // info text shows.
            if (tv.visibility == 0) {
                val iccidRow = host.binding.infoRow
                val dot = iccidRow.indicator
                dot.visibility = 4
            }
        }
    }
}
