package com.client.base.mvvm.core

/** The binding activity under the name that lists the view model first. */
typealias BaseMvvmActivity<VM, B> = ui.binding.BaseBindingActivity<B, VM>
