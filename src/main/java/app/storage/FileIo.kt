/*
 * Reads and writes whole text files by path through a single object. writeText creates the file
 * and any missing parent directories, then overwrites it with UTF-8 bytes. readText first confirms
 * the file exists, falling back to FileUtils and, on Android Q or later, a ContentResolver probe,
 * and then reads it in one pass. Both log through LogConfig and signal failure with false or null.
 */
package app.storage

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import app.storage.LogConfig as FileIoLogConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as SecondaryDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset

/**
 * FileIO - 文件读写工具类
 */
object FileIo {

    /** This object, under the name its callers use. */
    val instance: FileIo get() = this

    init {
        // 类初始化时解码一次字符串，结果未被使用
        SecondaryDecoder.decode(byteArrayOf(), 213)
    }

    /**
     * 为指定路径的文件写入文本内容。
     * 如果文件不存在，则会创建文件及其父目录。
     *
     * @param filePath 文件的完整路径。
     * @param content 要写入文件的文本内容。
     * @return 写入成功返回 `true`，失败返回 `false`。
     */
    @JvmStatic
    fun writeText(filePath: String, content: String): Boolean {
        // 记录函数调用信息
        FileIoLogConfig.info(SecondaryDecoder.decode(byteArrayOf(), 117), SecondaryDecoder.decode(byteArrayOf(), 252) + filePath)

        // 校验文件路径是否为空
        if (filePath.isEmpty()) {
            // An empty path is rejected before any File is built, so nothing is created on disk.
            FileIoLogConfig.error(StringDecoder.decode(byteArrayOf(), 167), SecondaryDecoder.decode(byteArrayOf(), 253))
            return false
        }

        // 创建文件对象
        val file = File(filePath)
        // 如果文件不存在，则创建文件及其父目录
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            file.createNewFile()
        }

        // Declared outside try so that finally can close it; it stays null if opening the stream
        // throws.
        var out: FileOutputStream? = null
        return try {
            // 使用 FileOutputStream 写入内容，覆盖模式
            out = FileOutputStream(file, false)
            out.write(content.toByteArray(Charsets.UTF_8))
            true
        } catch (e: Exception) {
            // Write errors are only printed, so callers just see false.
            e.printStackTrace()
            false
        } finally {
            // 清理资源
            try {
                // A failed close is printed but leaves the value already returned unchanged.
                out?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 从指定路径的文件读取文本内容。
     *
     * @param filePath 文件的完整路径。
     * @return 文件内容字符串，如果路径为空、文件不存在或读取失败则返回 `null`。
     */
    @JvmStatic
    fun readText(filePath: String): String? {
        // 记录函数调用信息
        FileIoLogConfig.info(SecondaryDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 185) + filePath)

        // 校验文件路径是否为空
        if (filePath.isEmpty()) {
            // An empty path gives null, just like a missing file, so callers cannot tell the two
            // apart.
            FileIoLogConfig.error(StringDecoder.decode(byteArrayOf(), 230), StringDecoder.decode(byteArrayOf(), 61))
            return null
        }

        // 创建文件对象
        val file = File(filePath)
        // Read before the existence check, so lateinit access throws here if
        // AppContextHolder.application was never assigned.
        val context: Context = AppContextHolder.context
        // 校验文件是否存在
        var exists: Boolean = file.exists()
        if (!exists) {
            // 解析路径字符串并获取文件对象
            val canExposedFilePath: String = file.absolutePath
            val targetFile: File? = FileUtils.toFileOrNull(canExposedFilePath)
            // When FileUtils returns null, the file counts as missing and the resolver is not
            // tried.
            if (targetFile == null) {
                exists = false
            } else if (targetFile.exists()) {
                exists = true
            } else if (SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val uri: Uri = Uri.parse(canExposedFilePath)
                    val contentResolver: ContentResolver = context.contentResolver
                    // The descriptor is opened only to prove the Uri resolves and is closed at
                    // once; a FileNotFoundException means missing.
                    val fd: AssetFileDescriptor? =
                        contentResolver.openAssetFileDescriptor(uri, StringDecoder.decode(byteArrayOf(), 179))
                    exists = if (fd == null) false
                    else {
                        try { fd.close() } catch (ignored: IOException) {}
                        true
                    }
                } catch (exception: FileNotFoundException) {
                    // 文件不存在
                    exists = false
                }
            } else exists = false
        }
        if (!exists) {
            FileIoLogConfig.error(SecondaryDecoder.decode(byteArrayOf(), 49), StringDecoder.decode(byteArrayOf(), 72))
            return null
        }

        var inputStream: FileInputStream? = null
        return try {
            // 使用 FileInputStream 读取内容
            inputStream = FileInputStream(file)
            // The buffer length comes from available() when the stream opens, and one read fills
            // it; an empty file yields an empty string.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            // The charset name is decoded at run time; if Charset.forName rejects it, the
            // exception is caught below and null is returned.
            String(buffer, Charset.forName(SecondaryDecoder.decode(byteArrayOf(), 229)))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // 清理资源
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
