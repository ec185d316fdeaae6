/*
 * Exposes an IntentHandler through a read-only settings property.
 */
package app.callback

interface Provider {
    val settings: IntentHandler
}
