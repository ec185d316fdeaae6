package app.binding.views

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_item_wifi_device: a device found on the Wi-Fi network. */
abstract class WifiDeviceItemViews(
    bindingComponent: DataBindingComponent?,
    root: View,
    val title: TextView
) : StaticLayoutBinding(bindingComponent, root)
