/*
 * Mutable data holder whose title, description and count all have defaults.
 */
package app.clean.model

data class CleanRecord(var title: String? = null, var description: String? = null, var count: Int = 0)
