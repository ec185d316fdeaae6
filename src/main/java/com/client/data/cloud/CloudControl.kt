package com.client.data.cloud

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import com.core.lib.config.bus.ConfigBus
import com.platform.sdk.tab.manager.TabConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * The client of the config server: fetches the tab config and hands it to [ConfigBus]. The server's
 * address is the setting CONFIG_SERVER (the application's meta-data); without it nothing is fetched.
 */
object CloudControl {
    val api = CloudApi()

    class CloudApi {
        private val client by lazy { OkHttpClient() }

        /** True when a tab config was fetched and handed on. */
        suspend fun requestConfig(): Boolean {
            val server = serverAddress() ?: return false
            val config = withContext(Dispatchers.IO) {
                runCatching {
                    client.newCall(Request.Builder().url("$server/tab/config").build()).execute().use { response ->
                        if (response.isSuccessful) TabConfig(JSONObject(response.body!!.string())) else null
                    }
                }.getOrNull()
            } ?: return false
            withContext(Dispatchers.Main) { ConfigBus.instance.value = config }
            return true
        }

        private fun serverAddress(): String? {
            val context = AppComponentHolder.baseAppComponent.context()
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.getString("CONFIG_SERVER")?.trimEnd('/')
        }
    }
}
