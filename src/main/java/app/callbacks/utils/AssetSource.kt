package app.callbacks.utils

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder

/** The values the install carries in the application's meta-data (as the channel is read), by key. */
class AssetSource private constructor() {

    /** The meta-data value under [key]; empty when the application has none. */
    fun getString(key: String): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get(key)?.toString().orEmpty()
    }

    companion object {
        val instance: AssetSource by lazy { AssetSource() }
    }
}
