/*
 * Looks up the result header's views once at construction. @JvmField exposes each as a public Java
 * field, so Java callers read it directly without a getter. Each field is non-null, so a layout
 * without one of these ids makes construction throw.
 */
package app.cleanup.ui2.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout clean_img_header_style_05: the result header's icon, heading, size, texts, action and close button. */
class CleanupHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val layoutContent: FrameLayout = root.findViewById(R.id.layout_content)

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val tvHeader: TextView = root.findViewById(R.id.tv_header)

    /**
     * Kept apart from tvCount, so a size and a count can be shown separately.
     */
    @JvmField
    val tvSize: TextView = root.findViewById(R.id.tv_size)

    @JvmField
    val tvCount: TextView = root.findViewById(R.id.tv_count)

    @JvmField
    val tvSubtitle: TextView = root.findViewById(R.id.tv_subtitle)

    @JvmField
    val tvDetail: TextView = root.findViewById(R.id.tv_detail)

    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val btnClose: View = root.findViewById(R.id.btn_close)
}
