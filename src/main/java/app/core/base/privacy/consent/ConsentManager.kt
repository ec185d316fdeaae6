package app.core.base.privacy.consent

import app.startup.storage.KvStore

/** Keeps the user's privacy consent. */
class ConsentManager private constructor() {

    val store = ConsentStore()

    /** The consent as kept in the KV store: the time the user gave it. */
    class ConsentStore {
        /** When the user consented, or null when the user has not consented. */
        fun getUserConsent(): Long? =
            KvStore.instance.mmkv.decodeLong(KEY_USER_CONSENT, 0L).takeIf { it > 0L }
    }

    companion object {
        private const val KEY_USER_CONSENT = "privacy_user_consent"

        val instance by lazy { ConsentManager() }
    }
}
