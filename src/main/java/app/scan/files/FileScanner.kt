package app.scan.files

import app.media.model.DownloadItem
import app.media.model.MediaSource
import app.media.model.MenuItem
import app.media.model.Tag
import app.selection.model.MediaItem
import app.storage.StorageUtils
import app.sync.chain.scanner.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import o000o0oO.o0O000oo.ooooOOOo
import app.media.model.ResultCallback as EntryCallback
import protect.strings.builder.outline.core.TextBuilders
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.io.File
import java.util.regex.Pattern

class FileScanner : JunkItem() {
    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val category = MenuItem(
            3,
            StringCipher.decode(byteArrayOf(), 3),
            StringDecryptor.decryptString(byteArrayOf(), 11),
            null,
            tag = Tag(
                StringDecryptor.decryptString(byteArrayOf(), 47),
                StringCipher.decode(byteArrayOf(), 89)
            )
        )

        val mediaInfoList = ArrayList<MediaSource>()

        val androidDirList = scanRootDir()

        // 扫描二级目录
        if (androidDirList != null) {
            for (androidDir in androidDirList) {
                val androidDirFile = File(androidDir)
                if (!androidDirFile.exists() || !androidDirFile.canRead() || !androidDirFile.isDirectory) continue

                // 扫描第三级目录
                val fileArray = androidDirFile.listFiles()
                if (fileArray != null) {
                    for (dataFile in fileArray) {
                        if (dataFile.isDirectory && dataFile.name == StringDecryptor.decryptString(byteArrayOf(), 128)) {
                            val dataDirFileArray = dataFile.listFiles()
                            if (dataDirFileArray != null) {
                                for (file in dataDirFileArray) {
                                    if (file.isFile) {
                                        // 路径命中任一关键字才收录
                                        if (ooooOOOo.oOO0o0OO(file.absolutePath, StringDecryptor.decryptString(byteArrayOf(), 233), false) ||
                                            ooooOOOo.oOO0o0OO(file.absolutePath, StringCipher.decode(byteArrayOf(), 59), false) ||
                                            ooooOOOo.oOO0O0O(file.absolutePath, StringCipher.decode(byteArrayOf(), 149), false) ||
                                            ooooOOOo.oOO0O0O(file.absolutePath, StringDecryptor.decryptString(byteArrayOf(), 232), false) ||
                                            ooooOOOo.oOO0O0O(file.absolutePath, StringDecryptor.decryptString(byteArrayOf(), 67), false) ||
                                            ooooOOOo.oOO0O0O(file.absolutePath, StringDecryptor.decryptString(byteArrayOf(), 196), false) ||
                                            ooooOOOo.oOO0O0O(file.absolutePath, StringCipher.decode(byteArrayOf(), 64), false)
                                        ) {
                                            val timestamp = file.lastModified()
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
        var total = 0L
        for (mediaItem in mediaInfoList) {
            downloadItems.add(
                DownloadItem(
                    name = StringCipher.decode(byteArrayOf(), 176),
                    size = mediaItem.length,
                    key = mediaItem.key,
                    md5 = mediaItem.id,
                    status = 0,
                    type = 3,
                    mimeType = StringDecryptor.decryptString(byteArrayOf(), 211),
                    downloadMediaItem = MediaItem(
                        id = (1L..Long.MAX_VALUE).random(),
                        width = mediaItem.key,
                        title = (StringCipher.decode(byteArrayOf(), 60))
                    )
                )
            )
            total += mediaItem.length
        }

        category.timestamp = total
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
            TextBuilders.newBuilder(StorageUtils.instance.getExternalStorageRoot())
        )
        val root = File(rootPath)
        var storageRootPath: ArrayList<String>? = ArrayList()
        if (!root.exists()) {
            storageRootPath = null
        } else {
            val files = root.listFiles()
            if (files != null) {
                for (file in files) {
                    var filename = file.name
                    if (Pattern.matches(StringCipher.decode(byteArrayOf(), 168), filename)) {
                        if (file.exists() && file.isDirectory) {
                            storageRootPath.add(TextBuilders.newBuilderWithChar(rootPath, '/').append(file.name).toString())
                        }
                    }
                }
            }
        }
        return storageRootPath
    }

    override fun process(category: MenuItem): Boolean {
        return true
    }
}
