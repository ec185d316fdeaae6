/*
 * Holds the battery popup's views as Java-visible fields, found once over the inflated root.
 * BatteryFragment makes it through inflate and fills it from the current scene.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout battery_fragment_popup: the battery popup's picture, texts, its confirm area and close button. */
class CheckoutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * BatteryFragment hosts its pointing overlay in this container.
     */
    @JvmField
    val llContainer: LinearLayout = root.findViewById(R.id.ll_container)

    @JvmField
    val ivClose: ImageView = root.findViewById(R.id.iv_close)

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    /**
     * This is a Button, so BatteryFragment sets the confirm text on it and checks its layout state
     * before placing the overlay over it.
     */
    @JvmField
    val vClickArea: Button = root.findViewById(R.id.v_click_area)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutBinding {
            // Inflated against parent to get its layout params, but added only when attachToParent
            // is set, and only to a non-null parent.
            val root = inflater.inflate(R.layout.battery_fragment_popup, parent, false)
            if (attachToParent) parent?.addView(root)
            return CheckoutBinding(null, root)
        }
    }
}
