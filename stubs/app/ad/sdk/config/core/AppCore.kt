// Stand-in for the ad platform SDK's core: keeps the application context and the start options.
package app.ad.sdk.config.core

import android.content.Context

/** The platform core, started once with the app's context and options. */
object AppCore {
    @Volatile
    var context: Context? = null
        private set

    @Volatile
    var options: ChannelOptions? = null
        private set

    @JvmStatic
    fun init(context: Context, options: ChannelOptions) {
        this.context = context.applicationContext ?: context
        this.options = options
    }
}
