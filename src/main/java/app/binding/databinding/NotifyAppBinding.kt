package app.binding.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import ui.titlebar.TitleBar

/** Binding of layout notify_fragment_app (the notification cleaner's per-app switches): the title bar and the apps' list. */
abstract class NotifyAppBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val titleBar: TitleBar,
) : StaticLayoutBinding(bindingComponent, root)
