package app.ads.holder

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout api_default_native, as NativeViewFactory creates it; no file shows the layout's views. */
class DefaultNativeHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
