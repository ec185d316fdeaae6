package app.module.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_network_check_detail: the list of the devices found. */
abstract class ScenesFragmentNetworkCheckDetailBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val recyclerView: RecyclerView
) : StaticLayoutBinding(bindingComponent, root)
