/*
 * Scans the immediate subdirectories of a directory under external storage for files whose names
 * contain a fixed string. It reports the matches to the callback as one MenuItem group. scan
 * builds the group item first and collects matches as MediaSource records with the nested
 * findFiles. It then turns each match into a DownloadItem with a newly made MediaItem category,
 * sets the summed size and the children, and hands the item to callback.accept. clean does nothing
 * with its argument and returns true.
 */
package app.scan.files

import app.media.model.DownloadItem
import app.media.model.MediaSource
import app.media.model.MenuItem
import app.media.model.ItemSource as Tag
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import app.selection.model.MediaItem
import java.io.File
import app.media.model.ResultCallback as oOO0o0OO

class LocalSource : JunkItem() {
    override fun scan(callback: oOO0o0OO<MenuItem>): Boolean {
        val item = MenuItem(
            3,
            name = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 150),
            packageName = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 126),
            null,
            source = Tag( O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 146) ,O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 31))
        )
        // 获取外部存储下的目录
        val rootDir:File = File(
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(
                byteArrayOf(), 26,
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0oo0o(StorageUtils.externalStorageRoot)
            )
        )

        // 要查找的文件名包含的字符串
        val searchString = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 148)

        // 存储找到的匹配文件
        val matchingFiles = mutableListOf<MediaSource>()


        // 查找函数
        fun findFiles(dir: File) {
            // Only two levels are visited: files lying directly in rootDir, and anything deeper
            // than one subdirectory, are never checked. For example, rootDir/A/x can match, but
            // rootDir/x and rootDir/A/B/x cannot. A missing root, or listFiles returning null,
            // simply yields no matches.
            if (dir.exists() && dir.isDirectory) {
                // 遍历指定目录下的问所有文件夹
                dir.listFiles()?.forEach { subDir ->
                    // 检查是否是文件夹
                    if (subDir.isDirectory) {
                        // 查找文件夹下所有文件
                        subDir.listFiles()?.forEach { file ->
                            // 检查文件名是否包含指定的字符串
                            if (file.isFile && file.name.contains(searchString)) {
                                // The name test uses String.contains, so it is case-sensitive.
                                matchingFiles.add(MediaSource(file.lastModified(),file.absolutePath,file.length()))
                            }
                        }
                    }
                }
            }
        }

        // 执行文件过滤
        findFiles(rootDir)

        // 创建子项列表
        val downloadItems: MutableList<DownloadItem> =
            mutableListOf() // Create an empty mutable list to store DownloadItems
        var totalSize = 0L

        // 将 MediaItem 转换为 DownloadItem
        for (path in matchingFiles) {
            // Each DownloadItem gets a new MediaItem whose id is drawn at random from 1 to
            // Long.MAX_VALUE, so it is never zero or negative. Duration, fileSize and path are
            // copied from the MediaSource record built in findFiles.
            val downloadItem = DownloadItem(
                status = 0,
                channels = 3,
                name = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 232),
                tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 189),
                duration = path.id,
                fileSize = path.length,
                path = path.key,
                category = MediaItem(
                    id = (1L..Long.MAX_VALUE).random(),
                    path = path.key,
                    mimeType = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 218)
                )
            )
            downloadItems.add(downloadItem)

            // totalSize is the byte sum of every match: files of 100, 200 and 300 bytes give 600.
            totalSize += path.length

        }
        // Size and children are set only after the loop, so the item passed to the callback
        // already holds all matches. With no matches it carries an empty list and size 0.
        item.size = totalSize
        item.children=downloadItems
        callback.accept(item)
        return true

    }

    override fun clean(t: MenuItem): Boolean {
        return true
    }

}
