package app.imaging.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * One image request: decodes [source] (drawable, bitmap, resource id, bytes, file, uri, path or
 * http(s) url) off the main thread, at most [size], and shows it in an ImageView with a placeholder
 * while loading and an error image when it fails.
 */
class RequestBuilder<T : Drawable>(private val context: Context, private val source: Any) {
    private var width = 0
    private var height = 0
    private var placeholderId = 0
    private var errorId = 0
    private var config = Bitmap.Config.ARGB_8888
    private var thumbnail = false
    private var task: Future<Drawable?>? = null

    fun size(width: Int, height: Int) = apply { this.width = width; this.height = height }

    fun placeholder(resId: Int) = apply { placeholderId = resId }

    fun error(resId: Int) = apply { errorId = resId }

    /** Full image: full colour depth at the requested size. */
    fun applyImageOptions() = apply { config = Bitmap.Config.ARGB_8888; thumbnail = false }

    /** Thumbnail: lighter colour depth, decoded at half the requested size. */
    fun applyThumbnailOptions() = apply { config = Bitmap.Config.RGB_565; thumbnail = true }

    /** Starts fetching and decoding the source in the background (once). */
    fun prepare() = apply {
        if (task == null && immediate() == null) task = WORKER.submit(Callable { decode() })
    }

    fun into(view: ImageView) {
        targets[view] = this
        immediate()?.let { view.setImageDrawable(it); return }
        if (placeholderId != 0) view.setImageResource(placeholderId)
        prepare()
        val pending = task ?: return
        WORKER.execute {
            val image = runCatching { pending.get() }.getOrNull()
            MAIN.post {
                if (targets[view] !== this) return@post
                targets.remove(view)
                if (image != null) view.setImageDrawable(image) else if (errorId != 0) view.setImageResource(errorId)
            }
        }
    }

    private fun immediate(): Drawable? = when (source) {
        is Drawable -> source
        is Bitmap -> BitmapDrawable(context.resources, source)
        is Int -> AppCompatResources.getDrawable(context, source)
        else -> null
    }

    private fun decode(): Drawable? {
        val bytes = read() ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        val divisor = if (thumbnail) 2 else 1
        var sample = 1
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (sample * 2) >= width / divisor && bounds.outHeight / (sample * 2) >= height / divisor) sample *= 2
        } else if (thumbnail) {
            sample = 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample; inPreferredConfig = config }
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return null
        return BitmapDrawable(context.resources, bitmap)
    }

    private fun read(): ByteArray? = when (source) {
        is ByteArray -> source
        is File -> source.readBytes()
        is Uri -> readUri(source)
        is String -> when {
            source.startsWith("http://") || source.startsWith("https://") -> HTTP.newCall(Request.Builder().url(source).build())
                .execute().use { if (it.isSuccessful) it.body?.bytes() else null }
            source.contains("://") -> readUri(Uri.parse(source))
            else -> File(source).takeIf { it.isFile }?.readBytes()
        }
        else -> null
    }

    private fun readUri(uri: Uri): ByteArray? =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }

    companion object {
        private val WORKER = Executors.newCachedThreadPool()
        private val MAIN = Handler(Looper.getMainLooper())
        private val HTTP by lazy { OkHttpClient() }
        /** The last request of each view, so a late result of an older request is not shown. */
        private val targets = WeakHashMap<ImageView, RequestBuilder<*>>()
    }
}
