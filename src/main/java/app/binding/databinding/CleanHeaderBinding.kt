package app.binding.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_landing_header_clean. */
abstract class CleanHeaderBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val titleView: TextView,
    val subtitleView: TextView
) : StaticLayoutBinding(bindingComponent, root)
