// Stand-in for the vendored image compression library (see CompressListener.kt).
package imagecompress.lib.core

import imagecompress.lib.core.builder.ImageLoaderBuilder
import java.io.FileInputStream
import java.io.InputStream

/** An image to compress, read from a file [path]. */
class ImagePathSource(val builder: ImageLoaderBuilder, val path: String) {
    fun open(): InputStream = FileInputStream(path)
}
