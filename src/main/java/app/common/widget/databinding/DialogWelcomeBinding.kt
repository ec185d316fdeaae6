/*
 * Looks up the title bar's four views by id as the binding is built; the class is open, so another
 * binding can extend it.
 */
package app.common.widget.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.common.widget.R
import app.ui.databinding.LayoutBinding

/** Binding of layout layout_new_title_bar: back button, title, right button and the bar's background. */
open class DialogWelcomeBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Each lookup runs once, in the constructor, against the bar's root.
     */
    val background: View = root.findViewById(R.id.title_bar_background)
    val backButton: ImageView = root.findViewById(R.id.back_button)
    val titleView: TextView = root.findViewById(R.id.title_view)
    val rightButton: ImageView = root.findViewById(R.id.right_button)
}
