/*
 * Collects installed non-system apps other than this one, fetches their cache entries directly
 * from the repository's item service, and logs the app count and the entry count along the way.
 * The repository is told about the loaded entries before any emptiness check. If entries exist,
 * they are grouped by package and handed to a scanner chosen by Android version, which reports
 * through the callback. scanner is assigned only on that path, and clean removes the paths of an
 * item's children.
 */
package app.apk.scan

import app.cache.repository.CacheManager
import app.core.di.AppComponentHolder
import app.junk.executor.PackageGrouper
import app.media.model.MenuItem
import app.scan.scanner.AppScanner
import app.scan.scanner.DocumentScanner
import app.scan.scanner.ScanListener
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.media.model.ResultCallback as EntryCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

import android.os.Build
import android.content.pm.ApplicationInfo
import android.util.Log

class LoggingPackageCacheLoader : JunkItem() {

    lateinit var scanner: ScanListener

    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val installedApps = context.packageManager.getInstalledPackages(0)

        val filteredApps = installedApps.filter { packageInfo ->
            val applicationInfo = packageInfo?.applicationInfo ?: return@filter false
            val isNotSelf = packageInfo.packageName != context.packageName
            val isNotSystem = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            isNotSelf && isNotSystem
        }

        Log.i(
            TextDecoder.decode(byteArrayOf(), 208),
            TextDecoder.decode(byteArrayOf(), 55) + filteredApps.size
        )
        val packageNames = filteredApps.map { it.packageName }
        val cacheRepository = CacheManager.instance.repository
        val cacheEntries = cacheRepository.itemService.fetchByNames(packageNames)
        // This runs even when the result is null or empty, because it comes before the check
        // below.
        cacheRepository.onEntriesLoaded(cacheEntries)

        // A null result is printed as the text null here because of the safe call inside the
        // template.
        Log.i(
            StringDecoder.decode(byteArrayOf(), 38),
            "${StringDecoder.decode(byteArrayOf(), 74)}${cacheEntries?.size}"
        )
        if (cacheEntries.isNullOrEmpty()) {
            Log.e(
                StringDecoder.decode(byteArrayOf(), 223),
                TextDecoder.decode(byteArrayOf(), 167)
            )
            return false
        }

        val grouped = PackageGrouper.groupByPackage(packageNames, cacheEntries)
        scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            AppScanner()
        }
        scanner.scanPackages(grouped, callback,16)
        // True means only that the entries were handed off, and whatever scanPackages does is not
        // reflected here.
        return true
    }

    override fun clean(path: MenuItem): Boolean {
        return try {
            // Null children deletes nothing and returns true. An exception stops the loop and
            // returns false, leaving earlier deletions in place.
            path.children?.forEach { child ->
                StorageUtils.instance.delete(child.path)
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 209)
        }
    }
}
