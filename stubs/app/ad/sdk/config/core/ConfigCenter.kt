// Stand-in for the ad platform SDK's config centre: it has no config server, so no config is loaded
// and a buy-channel request fails at once.
package app.ad.sdk.config.core

import java.util.concurrent.CopyOnWriteArrayList

/** The platform's config centre: the loaded configs and the listeners told when one loads. */
class ConfigCenter private constructor() {

    /** Told when a config of [CType] has loaded (or failed). */
    interface ChangeListener {
        fun onChanged(type: CType, status: ConfigStatus)
    }

    /** Answers a buy-channel request. */
    interface BuyChannelCallback {
        fun onResult(status: String, detail: String)
    }

    val listeners: MutableList<ChangeListener> = CopyOnWriteArrayList()

    /** The loaded ad config; none without the config server. */
    val adConfig: Any? = null

    /** The loaded MM config; none without the config server. */
    val mmConfig: Any? = null

    /** Asks the server for the install's buy channel; without a server the request fails at once. */
    fun requestBuyChannel(callback: BuyChannelCallback) {
        callback.onResult("fail", "no config server")
    }

    companion object {
        private val shared by lazy { ConfigCenter() }

        @JvmStatic
        fun getInstance(): ConfigCenter = shared
    }
}
