package com.common.base.ui.page.activity

import android.os.Bundle

/**
 * The base activity (core.framework.ui.BaseBinderMapper) for pages that read their extras in
 * [initData] as they are made, before their views.
 */
abstract class BaseBinderMapper : core.framework.ui.BaseBinderMapper() {

    override fun onInit(savedInstanceState: Bundle?) {
        initData(savedInstanceState)
    }

    open fun initData(bundle: Bundle?) {}
}
