/*
 * Inflates the award countdown layout and resolves its seconds text and its end view once, so
 * dialogs can reach both as fields.
 */
package app.award.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout award_dialog_countdown: the countdown's seconds and the view it shows when they run out. */
class CountdownBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val countdownText: TextView = root.findViewById(R.id.countdown_text)
    @JvmField val countdownView: View = root.findViewById(R.id.countdown_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CountdownBinding {
            val root = inflater.inflate(R.layout.award_dialog_countdown, parent, false)
            // A null parent leaves the root unattached even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return CountdownBinding(null, root)
        }
    }
}
