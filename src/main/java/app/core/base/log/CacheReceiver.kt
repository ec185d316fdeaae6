package app.core.base.log

import android.app.Application
import android.content.Context
import app.core.di.AppComponentHolder
import app.core.di.BaseAppComponent

/** Sets the app-wide component from a broadcast's context when the Application has not set it yet. */
object CacheReceiver {

    fun initIfNot(context: Context) {
        if (!AppComponentHolder.isReady()) {
            AppComponentHolder.baseAppComponent = BaseAppComponent(context.applicationContext as Application)
        }
    }
}
