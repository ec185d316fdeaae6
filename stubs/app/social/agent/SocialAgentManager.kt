// Stand-in for the social share SDK's agent manager: the SDK is not here, so no share channel is
// supported and nothing is shared.
package app.social.agent

/** The share SDK's entry: which share channels the device supports, and sharing through them. */
class SocialAgentManager private constructor() {

    /** Whether the share channel [type] can be used; none can, as the SDK is not carried. */
    fun isSupportSocialAgent(type: Int): Boolean = false

    /** Shares with the [params] given; the SDK is not carried, so nothing is sent. */
    fun share(params: Map<String, String>) {}

    companion object {
        private val instance = SocialAgentManager()

        @JvmStatic
        fun getInstance(): SocialAgentManager = instance
    }
}
