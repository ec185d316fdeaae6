/*
 * Finds the model preview layout's views once by id when the binding is built, and inflates that
 * layout through DataBindingUtil.
 */
package ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout change_bg_fragment_model_show (the background model preview), as ViewBindingMapper creates it. */
class BinderBase(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val backButton: ImageView = root.findViewById(R.id.back_button)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)
    @JvmField val descText: TextView = root.findViewById(R.id.desc_text)
    @JvmField val actionButton: TextView = root.findViewById(R.id.action_button)
    @JvmField val imageView: ImageView = root.findViewById(R.id.image_view)

    companion object {
        // Returns whatever binding DataBindingUtil makes for this layout as a BinderBase, so the
        // layout must map to this class.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): BinderBase =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_fragment_model_show, container, attachToParent)
    }
}
