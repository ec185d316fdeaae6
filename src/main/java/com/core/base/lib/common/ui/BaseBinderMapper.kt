package com.core.base.lib.common.ui

/** The app's base activity for the pages that set their content in [initLayout]. */
abstract class BaseBinderMapper : core.framework.ui.BaseBinderMapper() {

    abstract fun initLayout()

    override fun setupContent() {
        initLayout()
    }
}
