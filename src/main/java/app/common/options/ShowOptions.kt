package app.common.options

/** How a media ad is shown in its container: [enabled] false shows none. */
data class ShowOptions(val enabled: Boolean)
