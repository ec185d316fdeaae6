// Stand-in for the ad platform SDK's config load status.
package app.ad.sdk.config.core

/** How loading a config ended. */
enum class ConfigStatus { SUCCESS }
