package ui.binding2

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout change_bg_fragment_model_show, as ViewBindingMapper creates it; the layout's screen is not written yet. */
class BinderBase(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
