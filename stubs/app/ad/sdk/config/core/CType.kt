// Stand-in for the ad platform SDK's config types.
package app.ad.sdk.config.core

/** The kinds of config the platform's config centre loads. */
enum class CType { CTYPE_AD, CTYPE_MM, CTYPE_XYX, CTYPE_GAME }
