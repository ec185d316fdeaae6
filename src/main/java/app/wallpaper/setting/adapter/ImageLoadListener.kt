/*
 * Glide request listener tied to one row's holder that hides that row's loading label once the
 * image is ready.
 */
package app.wallpaper.setting.adapter

import android.graphics.drawable.Drawable
import com.example.wallpaper.setting.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bumptech.glide.request.RequestListener as O00000O0_2
import com.bumptech.glide.request.target.Target as oOooOOO0
import com.bumptech.glide.load.engine.GlideException as oo0ooOoo_2
import com.bumptech.glide.load.DataSource as oOooO00O

class ImageLoadListener(
    val holder: BaseViewHolder
) : O00000O0_2<Drawable> {
    override fun onLoadFailed(
        e: oo0ooOoo_2?,
        model: Any?,
        target: oOooOOO0<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false leaves failure handling to Glide, and the loading label stays visible.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: oOooOOO0<Drawable>?,
        dataSource: oOooO00O,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        // Returning false lets Glide still put the drawable into the target.
        return false
    }
}
