package core.base.common.lib.app.ui.route

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** Opens routed pages from the page it wraps ([getBaseContext]). */
class RouteNavigator(context: Context) : ContextWrapper(context) {

    val router: ARouter
        get() = ARouter.getInstance()
}
