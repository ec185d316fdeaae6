package com.magicapp.main.home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.magic.view.R

/** Binding of layout magic_fragment_tab (one page of the magic camera home): its picture grid. */
class MagicFragmentTabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val rvContent: RecyclerView = root.findViewById(R.id.rv_content)

    /** The grid, as the home's back-to-top button names it. */
    val recyclerView: RecyclerView
        get() = rvContent

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): MagicFragmentTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.magic_fragment_tab, container, attachToParent)
    }
}
