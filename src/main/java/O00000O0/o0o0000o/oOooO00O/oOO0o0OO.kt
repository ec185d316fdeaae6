/*
 * Wraps Glide so callers can chain a request: start from a view, choose a bitmap or a drawable
 * load, then add options, and end with into(view), which starts the load.
 */
package O00000O0.o0o0000o.oOooO00O

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** The app's Glide entry under the names its rows call: with(view), asBitmap(), load(model), thumbnail(size), centerCrop(), into(view). */
object oOO0o0OO {
    @JvmStatic
    fun ooooOOOo(view: View): Requests = Requests(Glide.with(view))

    class Requests(private val manager: RequestManager) {
        fun o0OoO00O(): Request<Bitmap> = Request(manager.asBitmap())

        fun oooO000(model: Any?): Request<Drawable> = Request(manager.load(model))
    }

    /**
     * Each step wraps the builder that Glide returns in a new Request, so callers must keep using
     * the returned value rather than the old one.
     */
    class Request<T>(private val builder: RequestBuilder<T>) {
        fun o00O0OOo(sizeMultiplier: Float): Request<T> = Request(builder.thumbnail(sizeMultiplier))

        fun oo0oOO00(model: Any?): Request<T> = Request(builder.load(model))

        fun oOO0OO0o(view: ImageView) {
            builder.into(view)
        }

        fun o0OoooOo(): Request<T> = Request(builder.centerCrop())
    }
}
