package app.binding.core.web.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout pi__activity_toolbar_web, as WebBinderRegistry creates it; the layout's screen is not written yet. */
class PiActivityToolbarWebBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout pi__layout_web, as WebBinderRegistry creates it; the layout's screen is not written yet. */
class PiLayoutWebBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout pi__layout_web_embed, as WebBinderRegistry creates it; the layout's screen is not written yet. */
class PiLayoutWebEmbedBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout pi__layout_web_toolbar, as WebBinderRegistry creates it; the layout's screen is not written yet. */
class PiLayoutWebToolbarBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
