package base.platform.config.wechat

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder

/** The app's WeChat open-platform settings: its app id, from the application's meta-data "WX_APP_ID" (empty without it). */
object WxConstants {
    @JvmField
    val APP_ID: String = readAppId()

    private fun readAppId(): String {
        if (!AppComponentHolder.isReady()) return ""
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("WX_APP_ID").orEmpty()
    }
}
