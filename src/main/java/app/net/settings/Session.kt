package app.net.settings

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import com.tencentcloudapi.common.profile.ClientProfile
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The cloud API clients' profile. Their server is the setting CLOUD_API_SERVER (the application's
 * meta-data, e.g. http://127.0.0.1:8080); without it they keep the host the client names.
 */
class Session : ClientProfile() {

    init {
        server(CLOUD_API_SERVER)?.toHttpUrlOrNull()?.let { url ->
            httpProfile.protocol = url.scheme + "://"
            httpProfile.endpoint = url.host + ":" + url.port
        }
    }

    companion object {
        const val CLOUD_API_SERVER = "CLOUD_API_SERVER"
        const val IMAGE_SERVER = "IMAGE_SERVER"
        const val SPEED_TEST_SERVER = "SPEED_TEST_SERVER"

        /** The server address that the application's meta-data sets under [name], ending in a slash. */
        fun server(name: String): String? {
            val context = AppComponentHolder.baseAppComponent.context()
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.getString(name)?.trimEnd('/')?.plus('/')
        }
    }
}
