package base.platform.ad.api

/** What a platform is started with: its app config. */
class GuideView(val appConfig: String)
