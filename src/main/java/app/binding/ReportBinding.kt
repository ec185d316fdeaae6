package app.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent

/** Binding of layout scenes_fragment_landing_content_report: the suggested card's name. */
abstract class ReportBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val textView: TextView
) : StaticLayoutBinding(bindingComponent, root)
