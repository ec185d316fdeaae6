// Stand-in for the ad platform SDK's channel matcher: without the config server no channel is matched.
package app.ad.sdk.config.match

/** Tells whether the install's channel matched one of the platform's buy channels. */
class ChannelMatcher private constructor() {
    val matched: Boolean = false

    companion object {
        private val shared by lazy { ChannelMatcher() }

        @JvmStatic
        fun getInstance(): ChannelMatcher = shared
    }
}
