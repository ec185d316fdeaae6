/*
 * Collects files of interest from external storage and reports them through a callback as one
 * category entry. scanRootDir lists the subdirectories of a root under external storage whose
 * names fully match a pattern. scan then looks in each of those for a subdirectory with a fixed
 * name and keeps the regular files directly inside it whose absolute path contains or ends with
 * one of several strings. Each kept file becomes a MediaSource and then a DownloadItem, and their
 * summed length becomes the category size. clean reports success without touching any file.
 */
package app.scan.files

import app.media.model.DownloadItem
import app.media.model.MediaSource
import app.media.model.MenuItem
import app.media.model.ItemSource as Tag
import app.selection.model.MediaItem
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.media.model.ResultCallback as EntryCallback
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextBuilders
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.io.File
import java.util.regex.Pattern

class FileScanner : JunkItem() {
    /**
     * Always returns true and calls the callback exactly once, even when nothing matches, in which
     * case the category has no children and size 0.
     */
    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val category = MenuItem(
            3,
            StringCipher.decode(byteArrayOf(), 3),
            StringDecryptor.decryptString(byteArrayOf(), 11),
            null,
            source = Tag(
                StringDecryptor.decryptString(byteArrayOf(), 47),
                StringCipher.decode(byteArrayOf(), 89)
            )
        )

        val mediaInfoList = ArrayList<MediaSource>()

        // A null result means the root does not exist; the walk is then skipped and an empty
        // category is still reported.
        val androidDirList = scanRootDir()

        // 扫描二级目录
        if (androidDirList != null) {
            for (androidDir in androidDirList) {
                val androidDirFile = File(androidDir)
                // Entries that have vanished, cannot be read or are not directories are skipped
                // rather than failing the scan.
                if (!androidDirFile.exists() || !androidDirFile.canRead() || !androidDirFile.isDirectory) continue

                // 扫描第三级目录
                val fileArray = androidDirFile.listFiles()
                // listFiles returns null on an I/O error or for a non-directory, so a null array
                // is treated like an empty one.
                if (fileArray != null) {
                    for (dataFile in fileArray) {
                        // Only a subdirectory whose name equals the decoded string exactly,
                        // case-sensitively, is opened.
                        if (dataFile.isDirectory && dataFile.name == StringDecryptor.decryptString(byteArrayOf(), 128)) {
                            val dataDirFileArray = dataFile.listFiles()
                            if (dataDirFileArray != null) {
                                for (file in dataDirFileArray) {
                                    // Only regular files directly inside that subdirectory are
                                    // checked, with no descent into nested directories; because
                                    // ignoreCase is false, the two contains checks and the five
                                    // endsWith checks are all case-sensitive.
                                    if (file.isFile) {
                                        // 路径命中任一关键字才收录
                                        if (file.absolutePath.contains(StringDecryptor.decryptString(byteArrayOf(), 233), false) ||
                                            file.absolutePath.contains(StringCipher.decode(byteArrayOf(), 59), false) ||
                                            file.absolutePath.endsWith(StringCipher.decode(byteArrayOf(), 149), false) ||
                                            file.absolutePath.endsWith(StringDecryptor.decryptString(byteArrayOf(), 232), false) ||
                                            file.absolutePath.endsWith(StringDecryptor.decryptString(byteArrayOf(), 67), false) ||
                                            file.absolutePath.endsWith(StringDecryptor.decryptString(byteArrayOf(), 196), false) ||
                                            file.absolutePath.endsWith(StringCipher.decode(byteArrayOf(), 64), false)
                                        ) {
                                            val timestamp = file.lastModified()
                                            // MediaSource is built positionally from lastModified,
                                            // path and length; the loop below reads length, key
                                            // and id back from it.
                                            val mediaInfo = MediaSource(timestamp, file.absolutePath, file.length())
                                            mediaInfoList.add(mediaInfo)
                                        } else continue
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val downloadItems = ArrayList<DownloadItem>()
        // Running byte total, for example files of 1000 and 2500 bytes give 3500.
        var total = 0L
        for (mediaItem in mediaInfoList) {
            // Each item's MediaItem gets a random id in 1..Long.MAX_VALUE, so ids differ between
            // scans of the same file.
            downloadItems.add(
                DownloadItem(
                    name = StringCipher.decode(byteArrayOf(), 176),
                    fileSize = mediaItem.length,
                    path = mediaItem.key,
                    duration = mediaItem.id,
                    status = 0,
                    channels = 3,
                    mimeType = StringDecryptor.decryptString(byteArrayOf(), 211),
                    category = MediaItem(
                        id = (1L..Long.MAX_VALUE).random(),
                        path = mediaItem.key,
                        title = (StringCipher.decode(byteArrayOf(), 60))
                    )
                )
            )
            total += mediaItem.length
        }

        // Set after the loop so size equals the sum of the children's lengths.
        category.size = total
        category.children = downloadItems

        callback.accept(category)
        return true
    }

    /**
     * 扫描根目录下名称匹配的子目录，根目录不存在时返回 null
     */
    private fun scanRootDir(): ArrayList<String>? {
        val rootPath = TextBuilders.appendDecoded(
            byteArrayOf(), 70,
            TextBuilders.newBuilder(StorageUtils.externalStorageRoot)
        )
        val root = File(rootPath)
        // Starts empty and becomes null only when the root is missing; an existing root whose
        // listing fails still returns an empty list.
        var storageRootPath: ArrayList<String>? = ArrayList()
        if (!root.exists()) {
            storageRootPath = null
        } else {
            val files = root.listFiles()
            if (files != null) {
                for (file in files) {
                    var filename = file.name
                    // Pattern.matches requires the whole file name to match, not just a substring.
                    if (Pattern.matches(StringCipher.decode(byteArrayOf(), 168), filename)) {
                        if (file.exists() && file.isDirectory) {
                            // Each stored path is the root path, a '/', and the directory name.
                            storageRootPath?.add(TextBuilders.newBuilderWithChar(rootPath, '/').append(file.name).toString())
                        }
                    }
                }
            }
        }
        return storageRootPath
    }

    /**
     * Deletes nothing and ignores the category, always reporting success.
     */
    override fun clean(category: MenuItem): Boolean {
        return true
    }
}
