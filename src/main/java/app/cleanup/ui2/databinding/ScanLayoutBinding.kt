/*
 * Looks up the scan header's views once, when the binding is built. @JvmField exposes each as a
 * public Java field with no getter, and a layout lacking any of these ids makes construction
 * throw.
 */
package app.cleanup.ui2.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout vest_clean_header: the clean tab's scan header (icon, size, state texts, scan button and its dot). */
class ScanLayoutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val animationContainer: FrameLayout = root.findViewById(R.id.animation_container)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val statusIcon: ImageView = root.findViewById(R.id.status_icon)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val loadingView: View = root.findViewById(R.id.loading_view)

    @JvmField
    val actionText: TextView = root.findViewById(R.id.action_text)

    /**
     * Typed as a plain View, unlike primaryButton, so callers reach only View members here, such
     * as clicks and visibility. primaryButton is a TextView, so its text can be set.
     */
    @JvmField
    val scanButton: View = root.findViewById(R.id.scan_button)

    @JvmField
    val dotView: View = root.findViewById(R.id.dot_view)

    @JvmField
    val primaryButton: TextView = root.findViewById(R.id.primary_button)
}
