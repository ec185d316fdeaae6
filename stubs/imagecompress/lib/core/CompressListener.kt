// Stand-in for the image compression library the app vendors under this package (Luban,
// top.zibin:Luban on Maven Central, renamed): only what the app calls.
package imagecompress.lib.core

import java.io.File

/** Told when a compression starts, gives its file, or fails. */
interface CompressListener {
    fun onStart()
    fun onSuccess(file: File?)
    fun onError(e: Throwable?)
}
