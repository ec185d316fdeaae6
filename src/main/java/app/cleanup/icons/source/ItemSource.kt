/*
 * Contract for a source of cleanup items: load them, check a list, and map a type code to a
 * drawable.
 */
package app.cleanup.icons.source

import app.cleanup.icons.model.CleanupItem

interface ItemSource {
    suspend fun loadItems(): List<CleanupItem>
    suspend fun checkItems(items: List<CleanupItem>): Boolean
    @androidx.annotation.DrawableRes
    fun iconFor(type: Int): Int
}
