/*
 * Looks up cache entries for every installed non-system app except this one, groups them by
 * package and hands them to a scanner chosen by Android version, which reports results through the
 * callback. The scanner field is assigned only inside a scan that finds entries, so it must not be
 * read before that. clean deletes the paths of an item's children.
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

class InstalledPackageCacheLoader : JunkItem() {

    lateinit var scanner: ScanListener

    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val context = AppComponentHolder.baseAppComponent.context()
        val installedApps = context.packageManager.getInstalledPackages(0)

        // Only user-installed apps other than this one
        val filteredApps = installedApps.filter { packageInfo ->
            packageInfo?.applicationInfo?.let {
                // An entry with null package info or null applicationInfo is dropped, and a set
                // FLAG_SYSTEM bit makes the and-result nonzero, which drops it too.
                packageInfo.packageName != context.packageName &&
                (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            } ?: false
        }

        val packageNames = filteredApps.map { it.packageName }
        val cacheEntries = CacheManager.instance.fetchEntries(packageNames)

        // Null and empty are both treated as a miss: nothing reaches the callback, scanner stays
        // unset and false is returned.
        if (cacheEntries.isNullOrEmpty()) {
            Log.e(
                TextDecoder.decode(byteArrayOf(), 221),
                StringDecoder.decode(byteArrayOf(), 80)
            )
            return false
        }

        val grouped = PackageGrouper.groupByPackage(packageNames, cacheEntries)
        // API 30 (R) and above gets DocumentScanner, while older releases get AppScanner.
        scanner = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DocumentScanner()
        } else {
            AppScanner()
        }
        scanner.scanPackages(grouped, callback,1)
        return true
    }

    override fun clean(path: MenuItem): Boolean {
        return try {
            // Null children means nothing is deleted and true is returned. The first exception
            // stops the loop and yields false, and earlier deletions stay done.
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
            StringDecoder.decode(byteArrayOf(), 43)
        }
    }
}
