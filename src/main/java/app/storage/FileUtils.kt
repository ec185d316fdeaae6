/*
 * Provides file helpers that turn a path string into a File, delete single files or whole
 * directory trees, hash text to lowercase hex, and pick a cache directory. delete(path) goes
 * through toFileOrNull, and delete(file) then hands directories to deleteRecursively, which walks
 * the children depth-first. md5 only forwards to digestToHex.
 */
package app.storage

import android.content.Context
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// 文件工具 (kotlin object单例)
object FileUtils {
    fun toFileOrNull(path: String?): File? {
        // Null and empty paths both give null, which delete then reports as false.
        return if (path == null || path.isEmpty()) {
            null
        } else {
            File(path)
        }
    }

    fun delete(path: String?): Boolean {
        return delete(toFileOrNull(path))
    }

    fun delete(file: File?): Boolean {
        return when {
            file == null -> false
            file.isDirectory -> deleteRecursively(file)
            // A path that does not exist counts as deleted. An entry that exists but is not a
            // regular file, or a file whose delete fails, gives false.
            !file.exists() || file.isFile && file.delete() -> true
            else -> false
        }
    }

    /** [digestToHex] under the name the news cache uses. */
    fun md5(data: String): String = digestToHex(data)

    fun digestToHex(data: String): String {
        // Empty input comes back unchanged instead of being hashed.
        if (data.length == 0) {
            return data
        }
        try {
            val hash = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), 203)).digest(data.toByteArray(Charsets.UTF_8))
            val hex = StringBuffer()
            for (b in hash) {
                // Masking with 255 maps the signed byte to 0..255. For example, byte -1 becomes
                // "ff", while byte 10 becomes "a", which is one character long and so gets a
                // prefix below.
                var str = Integer.toHexString(b.toInt() and 255)
                if (str.length == 1) {
                    str = StringDecoder.decode(byteArrayOf(), 32) + str
                }
                hex.append(str)
            }
            return hex.toString()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If the digest cannot be built, the caller gets the original text back instead of a hash.
        return data
    }

    fun getCacheDirectory(context: Context): File {
        // The internal cache directory is used whenever the external one is null.
        return context.externalCacheDir ?: context.cacheDir
    }

    fun deleteRecursively(file: File): Boolean {
        return when {
            !file.exists() -> true
            !file.isDirectory -> false
            else -> {
                val files = file.listFiles()
                // listFiles may return null. A null or empty listing skips straight to deleting
                // the directory itself.
                if (files != null && !files.isEmpty()) {
                    for (child in files) {
                        if (child.isFile) {
                            if (!child.delete()) {
                                // Stops at the first child that will not delete, so earlier
                                // siblings are already gone and later ones stay.
                                return false
                            }
                        } else if (child.isDirectory && !deleteRecursively(child)) {
                            return false
                        }
                    }
                }
                // The result of deleting the now-emptied directory is the method's result.
                file.delete()
            }
        }
    }
}
