/*
 * Holds the text-size dialog's views: a seek bar, three size labels and a confirm button. They are
 * looked up by id in the inflated root once, when the binding is built. Instances come from
 * inflate, which lets DataBindingUtil inflate the layout and attach it to parent when asked.
 */
package app.ui.feature.quavilor.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import app.ui.feature.quavilor.R

/** Binding of layout quavilor_dialog_choose_text_scale, the text-size dialog. */
class DialogChooseTextScaleBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * All five ids must exist in the layout, or building the binding fails.
     */
    val seekBar: SeekBar = root.findViewById(R.id.seek_bar)
    val sizeSmall: TextView = root.findViewById(R.id.size_small)
    val sizeMedium: TextView = root.findViewById(R.id.size_medium)
    val sizeLarge: TextView = root.findViewById(R.id.size_large)
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogChooseTextScaleBinding =
            DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, parent, attachToParent)
    }
}
