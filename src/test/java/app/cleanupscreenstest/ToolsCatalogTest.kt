/*
 * Loads the cleanup tool catalog through the ItemSource interface, the way the tools grid reads
 * it. It checks the eight tool types in order, that checkItems rejects the loaded list, that each
 * type has its own icon, and that an unknown type gets the first tool's icon.
 */
package app.cleanupscreenstest

import androidx.core.content.ContextCompat
import app.cleanup.icons.CleanupIconCatalog
import app.cleanup.icons.source.ItemSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolsCatalogTest {

    @Test
    fun catalogListsTheEightToolsEachWithItsOwnDrawableIcon() = runBlocking {
        // the tools grid reads the catalog through its ItemSource interface
        val source: ItemSource = CleanupIconCatalog()
        val items = source.loadItems()
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.getType() })
        assertFalse(source.checkItems(items))

        val context = RuntimeEnvironment.getApplication()
        val icons = items.map { source.iconFor(it.getType()) }
        // Eight distinct values in the set mean no two tools share an icon resource.
        assertEquals(8, icons.toSet().size)
        // ContextCompat.getDrawable throws when a resource id does not exist, so each icon must
        // resolve.
        icons.forEach { assertNotNull(ContextCompat.getDrawable(context, it)) }
        // an unknown type falls back to the first tool's icon
        assertEquals(source.iconFor(111), source.iconFor(999))
    }
}
