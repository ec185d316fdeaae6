package com.base.app.core.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import core.framework.ui.BindingPageFragment

/**
 * The web container's base: a [BindingPageFragment] whose binding the page reads as [B] through [presenter];
 * [onInit] runs as the page is made, [initData] once its view is set up.
 */
abstract class BaseFragment<F, B : ViewDataBinding?> : BindingPageFragment() {

    open fun onInit(savedInstanceState: Bundle?) {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
    }

    override fun loadData() {
        initData()
    }

    /** The page's binding, once its view is made. */
    @Suppress("UNCHECKED_CAST")
    fun presenter(): B & Any = binding as (B & Any)
}
