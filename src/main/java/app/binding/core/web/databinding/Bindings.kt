package app.binding.core.web.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.databinding.FragmentWebToolbarBinding
import app.databinding.PiLayoutWebEmbedBinding
import com.pipe.sense.web.databinding.WebBinding

/** Binding of layout pi__activity_toolbar_web, as WebBinderRegistry creates it; the layout's screen is not written yet. */
class PiActivityToolbarWebBindingImpl(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout pi__layout_web, as WebBinderRegistry creates it: the web container page's binding. */
class PiLayoutWebBindingImpl(bindingComponent: DataBindingComponent?, root: View) : WebBinding(bindingComponent, root)

/** Binding of layout pi__layout_web_embed, as WebBinderRegistry creates it: the embedded web page's binding. */
class PiLayoutWebEmbedBindingImpl(bindingComponent: DataBindingComponent?, root: View) : PiLayoutWebEmbedBinding(bindingComponent, root)

/** Binding of layout pi__layout_web_toolbar, as WebBinderRegistry creates it: the toolbar web page's binding. */
class PiLayoutWebToolbarBindingImpl(bindingComponent: DataBindingComponent?, root: View) : FragmentWebToolbarBinding(bindingComponent, root)
