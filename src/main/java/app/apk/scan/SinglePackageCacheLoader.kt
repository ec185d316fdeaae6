/*
 * Runs the cache scan for one package named at construction, and that name can be changed later
 * through the var. A blank name returns false at once. A name with no cache entries logs, sends
 * the callback one empty MenuItem and returns false. Otherwise, a version-chosen scanner gets the
 * entries grouped under that single name, and clean deletes the paths of an item's children.
 */
package app.apk.scan

import app.cache.repository.CacheManager
import app.media.model.MenuItem
import app.scan.scanner.AppScanner
import app.scan.scanner.DocumentScanner
import app.scan.scanner.ScanListener
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import app.junk.executor.PackageGrouper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.ResultCallback as EntryCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

import android.os.Build
import android.util.Log

class SinglePackageCacheLoader(
    var packageName: String,
    appName: String
) : JunkItem() {

    lateinit var scanner: ScanListener

    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        if (packageName.isEmpty()) return false

        val packageList = listOf(packageName)
        val cachedEntries = CacheManager.instance.fetchEntries(packageList)

        Log.i(
            TextDecoder.decode(byteArrayOf(), 65) + packageName,
            "${TextDecoder.decode(byteArrayOf(), 254)}${cachedEntries?.size}"
        )

        if (cachedEntries.isNullOrEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 63) + packageName,
                StringDecoder.decode(byteArrayOf(), 167)
            )
            // Unlike the blank-name case, the caller gets a reply here: blank name and package, no
            // icon and size 0.
            callback.accept(
                MenuItem(
                    name = "",
                    packageName = "",
                    icon = null,
                    size = 0L,
                    viewIntent = null
                )
            )
            return false
        }

        // scanner is set only on this path, so it stays uninitialized after either false return.
        scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            AppScanner()
        }
        val groupedData = PackageGrouper.groupByPackage(packageList, cachedEntries)
        scanner.scanPackages(groupedData, callback,1)
        return true
    }

    override fun clean(path: MenuItem): Boolean {
        return try {
            path.children?.forEach { child ->
                StorageUtils.instance.delete(child.path)
            }
            true
        } catch (e: Exception) {
            // Any exception from a delete lands here, and children that were already deleted stay
            // deleted.
            false
        }
    }

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 86)
        }
    }
}
