package app.startup.holder

import app.privacy.provider.PrivacyStatus
import app.privacy.provider.ProviderPrivacyStatus

/** Holds the services the app reaches from its background jobs: the device's tracking opt-out switch. */
class ServiceHolder private constructor() {

    /** The tracking opt-out switch; the system provider's unless another one is set. */
    var privacyStatus: PrivacyStatus = ProviderPrivacyStatus()

    companion object {
        private val shared by lazy { ServiceHolder() }

        @JvmStatic
        fun getInstance(): ServiceHolder = shared
    }
}
