package core.base.common.lib.app.config

import app.storage.PrefsStore

/** The app's settings by key; each value is kept in [PrefsStore]. */
class Config {

    fun put(key: String, value: Boolean) = PrefsStore.put(key, value)

    companion object {
        @JvmStatic
        var instance: Config? = null
    }
}
