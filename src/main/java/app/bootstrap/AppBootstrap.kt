package app.bootstrap

import app.core.di.AppComponentHolder
import app.startup.storage.KvStore
import android.content.pm.PackageManager

/** What the app knows of its own install: its channel and whether the SDKs were set up once. */
object AppBootstrap {

    /** The install channel, from the application's meta-data "CHANNEL"; empty when it has none. */
    fun channel(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("CHANNEL").orEmpty()
    }

    /** True once the SDK set-up has run and stored its time. */
    fun checkSdkState(): Boolean = KvStore.instance.getCachedTime() > 0
}
