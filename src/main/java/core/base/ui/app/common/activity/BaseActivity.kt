package core.base.ui.app.common.activity

import core.framework.ui.BaseBinderMapper

/**
 * The base of the picture viewer: the app's base activity with its window set-up, whose reflective calls name hidden
 * (empty) methods and fail, so the page does not run it.
 */
abstract class BaseActivity : BaseBinderMapper() {
    open fun setupWindow() {}
}
