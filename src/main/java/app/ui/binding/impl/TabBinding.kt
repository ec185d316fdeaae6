/*
 * Keeps the permission dialog's title, message and two buttons as fields, found once when the
 * binding is built over the layout's root.
 */
package app.ui.binding.impl

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout scenes_permission_dialog, as BindingMapper creates it: the permission dialog's texts and buttons. */
class TabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val titleView: TextView = root.findViewById(R.id.permission_title)
    @JvmField val messageView: TextView = root.findViewById(R.id.permission_message)
    @JvmField val settingsButton: TextView = root.findViewById(R.id.permission_settings)
    @JvmField val confirmButton: TextView = root.findViewById(R.id.permission_confirm)
}
