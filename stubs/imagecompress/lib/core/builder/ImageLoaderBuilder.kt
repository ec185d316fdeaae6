// Stand-in for the vendored image compression library (see CompressListener.kt).
package imagecompress.lib.core.builder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import imagecompress.lib.core.CompressListener
import imagecompress.lib.core.ImagePathSource
import java.io.File
import java.io.FileOutputStream

/** Compresses each of its [sources] into a JPEG of [quality] in [targetDir], telling [compressListener]. */
class ImageLoaderBuilder(val context: Context) {
    val sources = mutableListOf<ImagePathSource>()
    var targetDir: String? = null
    var quality = 60
    var compressListener: CompressListener? = null

    /**
     * Luban compresses on a background thread and calls its listener on the main thread, but this
     * stub compresses each file in turn on the calling thread.
     */
    fun compress() {
        for (source in sources) {
            compressListener?.onStart()
            try {
                val bitmap = source.open().use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalArgumentException("not an image: ${source.path}")
                val dir = File(targetDir ?: context.cacheDir.path).apply { mkdirs() }
                val out = File(dir, "${System.currentTimeMillis()}_${File(source.path).nameWithoutExtension}.jpg")
                FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
                compressListener?.onSuccess(out)
            } catch (e: Exception) {
                compressListener?.onError(e)
            }
        }
    }
}
