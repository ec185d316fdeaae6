package com.app.sceneslib.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_landing_header_network_check: the count of devices found and the link to their list. */
abstract class ScenesFragmentLandingHeaderNetworkCheckBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val countText: TextView,
    val linkText: TextView
) : StaticLayoutBinding(bindingComponent, root)
