package com.app.module.main.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.app.module.main.R

/** Binding of layout quavilor_item_guide_first: the tappable image of the first guide item. */
class DazibaoItemGuideFirstBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val guideImage: ImageView = root.findViewById(R.id.guide_image)
}
