/*
 * Checks three package cache loaders against packages installed on the shadow package manager and
 * rules held in CacheManager's repository. Before a rule exists, the single-package loader reports
 * one entry with an empty package name and returns false, and the installed-package loader also
 * returns false. After onEntriesLoaded adds a rule for the game package, each loader reports one
 * entry and returns true. Finally an entry whose child points at a file in that rule's folder is
 * cleaned, and the file must be gone.
 */
package app.cleanertest3

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.apk.scan.InstalledPackageCacheLoader
import app.apk.scan.LoggingPackageCacheLoader
import app.apk.scan.SinglePackageCacheLoader
import app.cache.repository.CacheManager
import app.data.remote.model.ItemDetail
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.media.model.ResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PackageCacheLoadersTest {

    /**
     * Installs a package on the shadow package manager; its flags decide whether it counts as a
     * system app.
     */
    private fun install(name: String, flags: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        })
    }

    /**
     * Collects every item a loader passes to accept, in order.
     */
    private class Collect : ResultCallback<MenuItem> {
        val items = mutableListOf<MenuItem>()
        override fun accept(t: MenuItem) { items.add(t) }
    }

    @Test
    fun loadersLookUpTheRulesOfInstalledPackagesAndCleanTheirFiles() {
        install("com.example.game", 0)
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM)

        // No rule for the package yet: the single loader reports an empty entry and gives up
        val before = Collect()
        assertFalse(SinglePackageCacheLoader("com.example.game", "Game").scan(before))
        assertEquals(listOf(""), before.items.map { it.packageName })
        assertFalse(InstalledPackageCacheLoader().scan(Collect()))

        // The rule's folder path matches the folder that is created below for cleaning.
        CacheManager.instance.repository.onEntriesLoaded(listOf(
            ItemDetail(1L, "com.example.game", "Game", 1, 0, "cache", "Android/data/com.example.game/cache", "", 1)
        ))
        // Of the two queried packages only the one with a rule comes back.
        assertEquals(1, CacheManager.instance.fetchEntries(listOf("com.example.game", "com.example.other"))!!.size)

        // User-installed packages are scanned, one entry each; system packages and the app itself are not
        val installed = Collect()
        assertTrue(InstalledPackageCacheLoader().scan(installed))
        assertEquals(listOf("com.example.game"), installed.items.map { it.packageName })
        // The installed loader's entry has type 1, while the logging loader's entry below has type
        // 16.
        assertEquals(1, installed.items.single().type)

        val logged = Collect()
        assertTrue(LoggingPackageCacheLoader().scan(logged))
        assertEquals(16, logged.items.single().type)

        val single = Collect()
        assertTrue(SinglePackageCacheLoader("com.example.game", "Game").scan(single))
        assertEquals("com.example.game", single.items.single().packageName)

        // Cleaning deletes the files of the entry's children
        val folder = File(Environment.getExternalStorageDirectory(), "Android/data/com.example.game/cache").apply { mkdirs() }
        val junk = File(folder, "a.tmp").apply { writeText("1234") }
        val entry = MenuItem(type = 1, packageName = "com.example.game",
            children = mutableListOf(DownloadItem(name = junk.name, fileSize = 4, path = junk.path)))
        // clean returns true here, and the next line checks that the child's file was deleted.
        assertTrue(SinglePackageCacheLoader("com.example.game", "Game").clean(entry))
        assertFalse(junk.exists())
    }
}
