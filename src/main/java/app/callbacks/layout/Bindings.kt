package app.callbacks.layout

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout open__item_permissions, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ItemPermissionsBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open__layout_splash_ad, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class SplashAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open__layout_welcome1, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class Welcome1Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open__layout_welcome1_confirm (the consent dialog asked again): its text and its two buttons. */
class Welcome1ConfirmBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val tvContent: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_content)
    val btnConfirm: android.view.View = root.findViewById(com.android.client.app.R.id.btn_confirm)
    val btnCancel: android.view.View = root.findViewById(com.android.client.app.R.id.btn_cancel)
}

/** Binding of layout open_activity_ad, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ActivityAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_dialog_ad, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class DialogAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_dialog_web, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class DialogWebBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_fragment_about, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class FragmentAboutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_fragment_tab_container, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class TabContainerBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_include_header, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class IncludeHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_item_about_opt2, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ItemAboutOpt2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
