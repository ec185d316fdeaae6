package app.ads.config

/** The feed part of the app config ([app.console.config.AppConfig.configB]). */
class FeedConfig {
    var shareTitle: String? = null
}
