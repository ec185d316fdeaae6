/*
 * Holds mutable settings: keyed ShareCallback entries, a few flags and limits, and a live-data
 * holder whose latest Response2 payload currentConfig reads. One shared instance is created lazily
 * in the companion.
 */
package app.settings2

import app.media.model.Response2
import app.share.model.ShareCallback
import app.share.model.ShareParams
import androidx.lifecycle.MutableLiveData as oOOOO00
import java.util.HashMap as oOooO00O

class Config {

    val retries: oOOOO00<Response2<ShareParams>> = oOOOO00()

    init {
        val sharedState = oOooOoO.oOoOO000.oooOooOO.OOOO0o.oOoOO000.oOoOO000_3
        val sharedLevel: oOOOO00<Float> = oOooOoO.oOoOO000.oooOooOO.OOOO0o.oOoOO000.oOoOO000().oOooO00O_4
    }

    var entries: MutableMap<String, ShareCallback> = oOooO00O()
    var loggingEnabled: Boolean = false
    var enabled: Boolean = true
    var timeoutMillis: Long = 180000L
    var retry: Int = 1

    var listeners: Int = 3
    /**
     * Overwrites any callback already stored under the same key and returns this, so calls can be
     * chained.
     */
    fun withEntry(key: String, callback: ShareCallback): Config {
        entries[key] = callback
        return this
    }

    fun getEntry(key: String): ShareCallback? = entries[key]

    /**
     * Gives null when retries holds no value yet or when its Response2 carries null data.
     */
    fun currentConfig(): ShareParams?{
        return retries.value?.data
    }

    /** Whether a load may be tried again (the feed loader reads it before taking an item of the hidden type). */
    val isRetryEnabled: Boolean get() = retry > 0

    companion object {
        /**
         * Built on first access under the default synchronized lazy mode. getInstance hands Java
         * callers that same object.
         */
        @get:JvmName("instance")
        val instance: Config by lazy { Config() }

        @JvmStatic
        fun getInstance(): Config = instance
    }
}
