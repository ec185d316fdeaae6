package app.core.kit.main.remote

/**
 * Holds the remote config's start-page part: the splash section and its ad mode. No file in the tree fetches it
 * (the app config of `app.config.model2.AppConfigManager` carries no splash section), so [current] stays empty
 * until it is set.
 */
object RemoteConfigRepository {
    @Volatile
    var current: RemoteConfig? = null

    fun getConfig(): RemoteConfig? = current

    class RemoteConfig(private val splashConfig: SplashConfig?) {
        fun getSplashConfig(): SplashConfig? = splashConfig
    }

    /** The splash section: [getMode] names how the splash ad is loaded. */
    class SplashConfig(private val mode: String?) {
        fun getMode(): String? = mode
    }
}
