package app.kits.ui.tabs.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout kits_item_tab, as TabDataBinderMapper creates it; the layout's screen is not written yet. */
class ItemTabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout kits__layout_tab_home, as TabDataBinderMapper creates it; the layout's screen is not written yet. */
class HomeTabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
