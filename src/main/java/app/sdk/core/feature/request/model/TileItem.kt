package app.sdk.core.feature.request.model

/** One tile of the request config's answer; the config keeps the latest answer for its readers. */
class TileItem
