package app.common.base.lib.router.ui.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context that routes through ARouter: a page started by [router] starts from the wrapped context. */
class RouteContext(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
