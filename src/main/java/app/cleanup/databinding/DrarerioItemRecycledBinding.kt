/*
 * Looks up one recycled-file cell's views once, when the binding is built. Each field is non-null,
 * so a layout without any of these ids makes construction throw.
 */
package app.cleanup.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_item_recycled: one recycled file, its thumbnail, check mark, days and badge. */
class DrarerioItemRecycledBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val ivThumb: ImageView = root.findViewById(R.id.iv_thumb)
    /**
     * Kept as a plain View, so only View members are reachable through it.
     */
    val rlCheck: View = root.findViewById(R.id.rl_check)
    val ivCheck: ImageView = root.findViewById(R.id.iv_check)
    val tvInfo: TextView = root.findViewById(R.id.tv_info)
    val ivBadge: ImageView = root.findViewById(R.id.iv_badge)
}
