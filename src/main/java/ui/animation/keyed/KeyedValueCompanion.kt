/*
 * Holds an on/off flag, off by default, and an optional untyped factory.
 */
package ui.animation.keyed

data class KeyedValueCompanion(val enabled: Boolean = false, val factory: Any? = null)
