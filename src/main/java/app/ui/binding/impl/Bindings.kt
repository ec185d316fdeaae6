package app.ui.binding.impl

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.binding.views.TaskItemViews
import app.binding.views.WifiDeviceItemViews
import app.cleaner.scenes.databinding.LandingGuideItemBinding
import com.android.client.app.R
import com.app.scenes.databinding.ScenesFragmentTaskBinding

/** Binding of layout scenes_fragment_signal_boost, as BindingMapper creates it; the layout's screen is not written yet. */
class FrameBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_fragment_task, as BindingMapper creates it: the task group's texts and rows. */
class ScrollBinding(bindingComponent: DataBindingComponent?, root: View) : ScenesFragmentTaskBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.rv_tasks),
    root.findViewById(R.id.tv_title),
    root.findViewById(R.id.tv_url),
)

/** Binding of layout scenes_item_file_menu, as BindingMapper creates it; the layout's screen is not written yet. */
class ToolbarBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_home_footer, as BindingMapper creates it; the layout's screen is not written yet. */
class RadioBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_host_delay, as BindingMapper creates it; the layout's screen is not written yet. */
class ImageBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_landing_guide, as BindingMapper creates it: an offered card's row. */
class DialogBinding(bindingComponent: DataBindingComponent?, root: View) : LandingGuideItemBinding(
    bindingComponent,
    root,
    root.findViewById(R.id.icon_image),
    root.findViewById(R.id.title_text),
    root.findViewById(R.id.summary_text),
    root.findViewById(R.id.action_button),
)

/** Binding of layout scenes_item_landing_guide_card, as BindingMapper creates it; the layout's screen is not written yet. */
class GridBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_landing_warning, as BindingMapper creates it; the layout's screen is not written yet. */
class ProgressBinding2(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_menu_business, as BindingMapper creates it; the layout's screen is not written yet. */
class MenuBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_menu_home, as BindingMapper creates it; the layout's screen is not written yet. */
class CardBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_menu_jump, as BindingMapper creates it; the layout's screen is not written yet. */
class CheckBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_menu_title, as BindingMapper creates it; the layout's screen is not written yet. */
class SpinnerBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_security_check, as BindingMapper creates it; the layout's screen is not written yet. */
class HeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_item_task, as BindingMapper creates it: a task row's name and marks. */
class EditBinding(bindingComponent: DataBindingComponent?, root: View) : TaskItemViews(
    bindingComponent,
    root,
    root.findViewById(R.id.title),
    root.findViewById(R.id.icon),
    root.findViewById(R.id.check),
)

/** Binding of layout scenes_item_wifi_device, as BindingMapper creates it: a device row. */
class TextBinding(bindingComponent: DataBindingComponent?, root: View) : WifiDeviceItemViews(
    bindingComponent,
    root,
    root.findViewById(R.id.title),
)

/** Binding of layout scenes_item_wifi_device_detail, as BindingMapper creates it; the layout's screen is not written yet. */
class RecyclerBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_layout_ap_share, as BindingMapper creates it; the layout's screen is not written yet. */
class ContentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_layout_header_ap, as BindingMapper creates it; the layout's screen is not written yet. */
class SwitchBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout scenes_layout_setting_per_require, as BindingMapper creates it; the layout's screen is not written yet. */
class ListItemBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

