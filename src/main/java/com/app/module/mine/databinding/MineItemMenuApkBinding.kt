package com.app.module.mine.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.model.Descriptor
import com.app.module.mine.R

/** Binding of layout mine_item_menu_apk: an apk menu row of the mine page, with its default image and its own icon. */
class MineItemMenuApkBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val ivDefault: ImageView = root.findViewById(R.id.iv_default)

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    private var boundItem: Descriptor? = null

    fun setItem(item: Descriptor?) {
        boundItem = item
        invalidateAll()
    }
}
