/*
 * Each invocation returns a new, empty mutable map typed as Any.
 */
package app.cleaner

internal object LinkedMapFactory : () -> Any {
    override fun invoke() = mutableMapOf<Any, Any>()
}
