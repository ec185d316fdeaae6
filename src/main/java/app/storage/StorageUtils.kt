/*
 * Builds app storage paths, deletes files and folders, and classifies paths by extension. Paths
 * come back as strings, empty when external storage is not in the expected state. delete accepts a
 * path or a File and hands folders to a depth-first deletion that stops at the first failure. The
 * extension checks compare only the end of the path, ignoring case, and never open the file.
 */
package app.storage

import android.content.Context
import android.os.Environment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.io.File

object StorageUtils {

    /**
     * Read again on every access; empty unless the storage state equals the expected value.
     */
    val externalStorageRoot: String get() =
        if (Environment.getExternalStorageState() == oOooO00O.o0o00o(byteArrayOf(), 147)) Environment.getExternalStorageDirectory().absolutePath
        else ""

    val appDirectory: String get() {
        val root = externalStorageRoot
        // The root, a separator, a fixed segment and a trailing separator are passed to the
        // helper; an empty root gives an empty result.
        return if (root.isNotEmpty()) O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 219,
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0oo0o(root).append(File.separatorChar)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 164)).append(File.separatorChar)) else ""
    }

    /**
     * Two fixed segments, the given name and separators between them go to the helper; the name
     * itself is not checked.
     */
    fun getSubDirectory(name: String): String = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 75,
        StringBuilder().append(oOooO00O.o0o00o(byteArrayOf(), 106))
            .append(File.separatorChar).append(oOooO00O.o0o00o(byteArrayOf(), 237))
            .append(File.separatorChar).append(name).append(File.separatorChar))

    /** The folder the magnifier saves its pictures in: the app's own pictures folder, or its files folder without one. */
    fun getStorageDir(context: Context): File =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).apply { mkdirs() }

    /**
     * Null or empty paths give null, which delete then reports as false.
     */
    fun toFile(path: String?) = if (path.isNullOrEmpty()) null else File(path)

    fun delete(path: String?): Boolean = delete(toFile(path))

    /**
     * A path that does not exist counts as deleted and gives true; an existing entry that is
     * neither a file nor a folder gives false.
     */
    fun delete(file: File?): Boolean = when {
        file == null -> false
        file.isDirectory -> deleteRecursively(file)
        else -> !file.exists() || file.isFile && file.delete()
    }

    /**
     * A missing folder counts as deleted; an existing non-folder gives false.
     */
    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) return true
        if (!directory.isDirectory) return false
        // A null listing is treated like an empty one, so the final folder delete decides the
        // result.
        val files = directory.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                val deleted = when {
                    child.isFile -> child.delete()
                    child.isDirectory -> deleteRecursively(child)
                    else -> true
                }
                // Stops at the first child that fails, leaving the children before it already
                // gone.
                if (!deleted) return false
            }
        }
        return directory.delete()
    }

    fun isVideoFile(path: String):  Boolean = path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 42), true) ||
            path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 59), true) ||
            path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 102), true) ||
            path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 197), true)

    fun isAudioFile(path: String): Boolean = path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 111), true) ||
            path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 182), true) ||
            path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 84), true) ||
            path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 218), true)

    fun isImageFile(path: String): Boolean =
        path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 211), true) ||
                path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 92), true) ||
                path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 134), true) ||
                path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 128), true) ||
                path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 184), true) ||
                path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 95), true) ||
                path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 212), true) ||
                path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 217), true) ||
                path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 74), true)

    fun isPngFile(path: String): Boolean = path.endsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 237), true)

    fun isGifFile(path: String): Boolean = path.endsWith(oOooO00O.o0o00o(byteArrayOf(), 38), true)

    /**
     * Either suffix is enough, so "report.DOCX" matches as well as "report.doc".
     */
    fun isDocument(path: String): Boolean = path.endsWith(".doc", true) || path.endsWith(".docx", true)

    fun isPresentation(path: String): Boolean = path.endsWith(".ppt", true) || path.endsWith(".pptx", true)

    fun isSpreadsheet(path: String): Boolean = path.endsWith(".xls", true) || path.endsWith(".xlsx", true)

    /**
     * Case-insensitive: "Notes.PDF" matches, but "a.pdf.bak" does not, since only the end is
     * compared.
     */
    fun isPdf(path: String): Boolean = path.endsWith(".pdf", true)

    fun isText(path: String): Boolean = path.endsWith(".txt", true)

    /**
     * Returns the object itself for callers that expect an instance.
     */
    val instance: StorageUtils get() = this
}
