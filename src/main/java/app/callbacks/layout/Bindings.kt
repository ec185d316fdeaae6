package app.callbacks.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.client.app.R
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout open__item_permissions, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ItemPermissionsBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open__layout_welcome1, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class Welcome1Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open__layout_welcome1_confirm, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class Welcome1ConfirmBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_activity_ad, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ActivityAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_dialog_web, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class DialogWebBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_fragment_about, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class FragmentAboutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_fragment_tab_container: a content tab's banner, content, progress, message and bottom bar. */
class TabContainerBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val bannerView: FrameLayout = root.findViewById(R.id.tab_banner)
    @JvmField val contentView: FrameLayout = root.findViewById(R.id.tab_content)
    @JvmField val fragmentContainer: FrameLayout = root.findViewById(R.id.tab_fragment_container)
    @JvmField val progressView: ProgressBar = root.findViewById(R.id.tab_progress)
    @JvmField val messageView: TextView = root.findViewById(R.id.tab_message)
    @JvmField val bottomLayout: FrameLayout = root.findViewById(R.id.tab_bottom)
}

/** Binding of layout open_include_header, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class IncludeHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_item_about_opt2, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ItemAboutOpt2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
