/*
 * Exposes one read-only `Int` value for implementers to supply.
 */
package app.core.api

interface ValueProvider {
    val value: Int
}
