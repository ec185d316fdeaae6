package app.listener

/**
 * Custom event listener (boolean state change)
 */
interface FlagListener {
    fun onFlagChanged(state: Boolean)
}
