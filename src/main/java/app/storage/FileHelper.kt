/*
 * Takes the name from a path, finds the shared DCIM and pictures folders, and copies one file to
 * another path in 1024-byte chunks, reporting success as a Boolean.
 */
package app.storage

import android.os.Environment
import android.util.Log
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileHelper {

    /**
     * Cuts after the last slash or backslash: "a/b\c.txt" has them at 1 and 3, giving "c.txt";
     * with neither, -1 + 1 = 0 keeps the whole path.
     */
    @JvmStatic
    fun getFileName(path: String): String = path.substring(maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)

    @JvmStatic
    fun getDcimPath(): String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    @JvmStatic
    fun copyFile(from: String, to: String): Boolean {
        return try {
            val source = File(from)
            // A source that is missing, not a regular file or unreadable returns false before any
            // output file is opened.
            if (!source.exists() || !source.isFile) return false
            if (!source.canRead()) return false
            val `is` = FileInputStream(from)
            val os = FileOutputStream(to)
            val buffer = ByteArray(1024)
            while (true) {
                val bytesRead = `is`.read(buffer)
                if (-1 == bytesRead) {
                    break
                }
                os.write(buffer, 0, bytesRead)
            }
            `is`.close()
            os.flush()
            os.close()
            true
        } catch (e: Exception) {
            Log.d(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 215),
                oOooO00O.o0o00o(byteArrayOf(), 246) + e.message)
            false
        }
    }

    /** The shared pictures folder. */
    @JvmStatic
    fun getImgDirPath(): String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath
}
