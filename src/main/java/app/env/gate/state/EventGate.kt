package app.env.gate.state

import app.core.base.privacy.consent.ConsentManager

/** Opens the app's events to the platform once the user has given privacy consent. */
object EventGate {
    @JvmStatic
    fun isOpen(): Boolean = ConsentManager.instance.store.getUserConsent() != null
}
