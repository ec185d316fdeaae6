package app.databinding

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.store.model.Thumbnail

/** Binding of layout notify_adapter_item_app (an app's row of the notification cleaner): its icon, name and switch. */
abstract class NotifyAdapterItemAppBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val appIcon: ImageView,
    @JvmField val appName: TextView,
    @JvmField val notifyAppSwitch: CompoundButton,
) : StaticLayoutBinding(bindingComponent, root) {

    /** The app the row shows; its switch is on while the app's notifications are collected. */
    var bind: Thumbnail? = null
        set(value) {
            field = value
            if (value != null) {
                appIcon.setImageDrawable(value.icon)
                appName.text = value.caption
                notifyAppSwitch.isChecked = value.clickable
            }
        }
}
