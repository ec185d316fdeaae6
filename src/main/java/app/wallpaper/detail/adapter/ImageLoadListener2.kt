/*
 * Glide request listener for a card row. It hides the row's loading label when the image is ready
 * and leaves the label showing if the load fails.
 */
package app.wallpaper.detail.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.RequestListener as O00000O0_2
import com.bumptech.glide.request.target.Target as oOooOOO0
import com.bumptech.glide.load.DataSource as oOooO00O
import com.bumptech.glide.load.engine.GlideException as oo0ooOoo_2

class ImageLoadListener2(private val holder: CardItemHolder) : O00000O0_2<Drawable> {
    override fun onLoadFailed(
        e: oo0ooOoo_2?, model: Any?,
        target: oOooOOO0<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide go on to handle the failure itself.
        return false
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: oOooOOO0<Drawable>?, dataSource: oOooO00O, isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        // Returning false lets Glide still set the drawable into the target.
        return false
    }
}
