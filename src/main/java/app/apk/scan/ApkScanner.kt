/*
 * Finds package archive files through the media content provider and turns each one into a menu
 * entry for the junk scanner. scan queries the provider, reads name, path and size from each row,
 * and passes them to buildEntry. buildEntry parses the archive with PackageManager and wraps it in
 * a MenuItem whose child DownloadItem carries the file path. clean deletes the path of every child
 * of an entry. Both scan and buildEntry read the context from AppComponentHolder, so it must be
 * set up before scanning.
 */
package app.apk.scan

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log
import app.sync.chain.JunkItem
import app.core.di.AppComponentHolder
import app.storage.FileUtils
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.storage.StorageUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.media.model.ResultCallback as EntryCallback

//安装包扫描
class ApkScanner() :
    JunkItem() {

    companion object {
        private val TAG : String = StringDecoder.decode(byteArrayOf(), 188)
    }

    fun buildEntry(name: String, size: Long, path: String): MenuItem? {
        // Files with zero or negative size are dropped before any parsing is tried.
        if (size <= 0) {
            Log.d(StringDecryptor.decryptString(byteArrayOf(), 216),  StringDecoder.decode(byteArrayOf(), 18))
            return null
        }

        val mContext = AppComponentHolder.baseAppComponent.context()
        var packageInfo: PackageInfo? = null
        val apkFile = FileUtils.toFileOrNull(path)
        // Only an existing regular file is parsed; a parse exception is printed and leaves
        // packageInfo null, so the method returns null below.
        if (apkFile != null && apkFile.exists() && apkFile.isFile) {
            try {
                packageInfo = mContext.packageManager?.getPackageArchiveInfo(path, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (packageInfo == null) {
            Log.d(StringDecryptor.decryptString(byteArrayOf(), 115), StringDecryptor.decryptString(byteArrayOf(), 184))
            return null
        }

        var menuItem: MenuItem? = null
        // 查询应用是否处于启用状态，查询失败视为未启用
        val enabled = try {
            mContext.packageManager.getApplicationInfo(packageInfo.packageName, 0).enabled
        } catch (e: Exception) {
            false
        }
        // The label is "v", the versionName, a space, then one of two decoded words chosen by
        // enabled; for versionName "2.1" it starts "v2.1 ", and a null versionName is appended as
        // "null".
        val buffer = StringBuilder().append('v')
            .append(packageInfo.versionName)
            .append(' ')
            .append(if (enabled) StringDecryptor.decryptString(byteArrayOf(), 159) else StringDecoder.decode(byteArrayOf(), 233))
            .toString()

        val apkItemList = ArrayList<DownloadItem>()
        // The entry gets exactly one child whose path and fileSize match the archive, which is the
        // file clean later deletes.
        apkItemList.add(DownloadItem(packageInfo.packageName, 5, 6, StringDecoder.decode(byteArrayOf(), 17), buffer, fileSize = size, path = path))
        // Only NameNotFoundException is caught while loading the icon; in that case the entry is
        // built with a null icon.
        menuItem = MenuItem(8, name, packageInfo.packageName, try {
            packageInfo.applicationInfo.loadIcon(AppComponentHolder.baseAppComponent.context().packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }, size, children = apkItemList)
        return menuItem
    }


    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        var cursor: Cursor? = null

        try {
            val uri = MediaStore.Files.getContentUri(StringDecryptor.decryptString(byteArrayOf(), 247))
            val projection: Array<String> = arrayOf()
            val con = StringDecryptor.decryptString(byteArrayOf(), 228)
            val con2: Array<String> = arrayOf()

            val mContext = AppComponentHolder.baseAppComponent.context()
            cursor = mContext.contentResolver.query(uri, projection, con, con2, null)
            // cursor is null
            if (cursor == null) {
                Log.i(StringDecryptor.decryptString(byteArrayOf(), 168), StringDecoder.decode(byteArrayOf(), 219))
                return false
            }

            // getColumnIndexOrThrow throws if a column is absent; the catch below ends the scan,
            // yet the method still returns true.
            val colNameIndex = cursor.getColumnIndexOrThrow(StringDecryptor.decryptString(byteArrayOf(), 22))
            val colPathIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf(), 5))
            val colSizeIndex = cursor.getColumnIndexOrThrow(StringDecryptor.decryptString(byteArrayOf(), 16))
            while (cursor.moveToNext()) {
                val name = cursor.getString(colNameIndex)
                // path is typed non-null, so a null path in a row throws here and stops the loop
                // for all later rows.
                val path: String = cursor.getString(colPathIndex)
                val size = cursor.getLong(colSizeIndex)
                Log.i(StringDecoder.decode(byteArrayOf(), 251), StringDecryptor.decryptString(byteArrayOf(), 2) + name + StringDecryptor.decryptString(byteArrayOf(), 72) + path + StringDecoder.decode(byteArrayOf(), 163) + size)
                //扫描结果，返给外层
                val entry = buildEntry(name, size, path)
                if (entry != null) {
                    callback.accept(entry)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor?.close()
        }
        // False is returned only when the query gives a null cursor; an exception partway through
        // still yields true after the entries already passed to callback.
        return true
    }

    override fun clean(entry: MenuItem): Boolean {
        try {
            // An exception from any delete stops the remaining deletions and returns false,
            // without undoing earlier ones; null children return true with nothing deleted.
            entry.children?.forEach { StorageUtils.delete(it.path)}
        } catch (e: Exception) {
            return false
        }
        return true
    }
}
