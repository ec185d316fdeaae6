/*
 * Listens to one row's Glide image request and updates that row's loading label from the outcome.
 */
package app.wallpaper.detail.adapter

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Glide 请求监听：图片加载成功后隐藏“加载中”文案。
 */
class PhotoIds(val holder: ImageItemViewHolder) : RequestListener<Drawable> {
    /**
     * Returns false so Glide still delivers the drawable to the target as usual.
     */
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        holder.loadingText.setVisibility(View.GONE)
        return false
    }

    /**
     * Returns false so Glide handles the failure itself, and the loading label stays visible.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        return false
    }
}
