package app.sdk.view.options

/** How a page's ad container takes its ad: with [closeOnDismiss] the container is cleared once the ad is closed. */
data class LoadOptions(val closeOnDismiss: Boolean)
