/*
 * Scans external storage for files whose names contain a decoded pattern, and turns each match
 * into an ItemInfo with a label, icon, package name and size. findApks picks the storage root and
 * collectFiles walks it depth-first through NameFilter. NameFilter lets every directory through so
 * the walk can descend. The resulting File list is then mapped one entry at a time, reading
 * archive info through ApkUtils with the application context from AppComponentHolder.
 */
package app.overlay.support

import app.callbacks.utils.DebugLog
import app.data.model2.ItemInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Environment
import java.io.File
import java.io.FileFilter
import app.core.di.AppComponentHolder
import base.core.common.util.file.ApkUtils
import base.core.common.util.file.SizeFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object ApkFinder {

    /**
     * 递归收集所有符合过滤条件的文件
     */
    fun collectFiles(result: MutableList<File>, root: File?, filter: FileFilter) {
        // A null or nonexistent root ends this branch quietly, so it adds no entries and raises no
        // error.
        if (root == null || !root.exists()) return
        if (root.isFile) {
            // Files reached by recursion have already passed the filter, but a starting root that
            // is itself a file is added without being filtered.
            result.add(root)
        } else {
            // listFiles returns null for directories it cannot read, and the ?. skips those.
            // Entries are appended depth-first in listing order.
            root.listFiles(filter)?.forEach { collectFiles(result, it, filter) }
        }
    }

    fun findApks(): List<ItemInfo> {
        val files = mutableListOf<File>()
        // 2. 找到这些文件, 添加到 files
        val path = if (  Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() ) {
            // This is used only when the state is MEDIA_MOUNTED, and the !! throws if the
            // directory comes back null.
            Environment.getExternalStorageDirectory()!!.absolutePath
        } else {
            ""
        }
        collectFiles(
            files,
            File(path),
            NameFilter(StringDecoder.decryptString(byteArrayOf(), 237))
        )

        // 3. 把扫描结果变成需要的 List<ItemInfo>
        return files.map {
            DebugLog.logDebug(
                StringDecoder.decryptString(byteArrayOf(), 254),
                TextDecoder.decryptString(byteArrayOf(), 102) + it.path
            )
            val filePath = it.path
            val nameContext = AppComponentHolder.baseAppComponent.application()
            // This is null when the archive cannot be parsed. In that case the label stays empty,
            // the icon is null and the package name is empty.
            val nameInfo = ApkUtils.getArchiveInfo(nameContext, filePath)
            val name = if (nameInfo != null) {
                nameContext.packageManager.getApplicationLabel(nameInfo).toString()
            } else {
                ""
            }
            val iconContext = AppComponentHolder.baseAppComponent.application()
            val iconInfo = ApkUtils.getArchiveInfo(iconContext, filePath)
            val icon: Drawable? = if (iconInfo != null) {
                iconContext.packageManager.getApplicationIcon(iconInfo)
            } else {
                null
            }
            val packContext = AppComponentHolder.baseAppComponent.application()
            val packInfo = ApkUtils.getArchiveInfo(packContext, filePath)
            val packName = if (packInfo != null) {
                packInfo.packageName ?: ""
            } else {
                ""
            }
            // sourceIcon holds the file path. sizeDesc is the formatted text for the same byte
            // count stored in size.
            ItemInfo(
                label = name,
                packageName = packName,
                sourceIcon = filePath,
                lastModified = it.lastModified(),
                icon = icon,
                size = it.length(),
                sizeDesc = SizeFormatter.format(it.length()))
        }
    }

    fun delete(context: Context, filePath: String) {

    }

    class NameFilter(val pattern: String) : FileFilter {
        override fun accept(pathname: File?): Boolean {
            pathname ?: return false

            // 目录始终接受，以便继续向下递归
            if (!pathname.isDirectory &&
                !pathname.name.contains(pattern, ignoreCase = true)
            ) {
                // A file is kept only if its name contains the pattern, ignoring case; for
                // example, pattern "ab" accepts "xAByz.bin". Null entries are rejected above.
                return false
            }
            return true
        }
    }
}
