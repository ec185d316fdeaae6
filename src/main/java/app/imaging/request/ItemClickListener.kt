package app.imaging.request

import android.content.Context
import android.graphics.drawable.Drawable

/** Entry of the app's image requests: `with(context).load(source)` starts a [RequestBuilder] of a drawable. */
class ItemClickListener private constructor(private val context: Context) {

    fun load(source: Any): RequestBuilder<Drawable> = RequestBuilder(context, source)

    companion object {
        @JvmStatic
        fun with(context: Context): ItemClickListener = ItemClickListener(context.applicationContext ?: context)
    }
}
