package app.net.http.client.okhttp.builder

/** The app's HTTP client settings, under the name the wallpaper detail page's picture download asks them by. */
typealias HttpClientProvider = com.net.http.core.client.config.NetworkConfig
