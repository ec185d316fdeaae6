package app.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.R
import app.ui.databinding.LayoutBinding

/** Binding of layout pi__layout_web_toolbar: the toolbar web page's title bar. */
open class FragmentWebToolbarBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val toolbar: Toolbar = root as Toolbar
}
