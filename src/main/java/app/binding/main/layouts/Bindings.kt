package app.binding.main.layouts

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout app_core, as MainBinderMapper creates it; the layout's screen is not written yet. */
class AppCore(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout error_thrower, as MainBinderMapper creates it; the layout's screen is not written yet. */
class ErrorThrower(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
