package app.bootstrap

/**
 * The throttle states that the home tile's check reads: a blocked provider, a cooldown and the
 * request limit. Each state is 0 (not hit), 1 (hit) or 2 (hit and logged by the check).
 */
object RequestThrottle {
    private var blockedState = 0
    private var cooldownState = 0
    private var limitState = 0

    fun isBlocked(provider: Any?): Boolean = provider != null && blockedState == 1

    fun isCoolingDown(): Boolean = cooldownState == 1

    fun isOverLimit(): Boolean = limitState == 1

    fun setBlockedState(state: Int) {
        blockedState = state
    }

    fun setCooldownState(state: Int) {
        cooldownState = state
    }

    fun setLimitState(state: Int) {
        limitState = state
    }
}
