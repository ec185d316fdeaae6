package app.http.request

/** The address that the ad config is fetched from. */
data class ConfigUrl(val url: String)
