/*
 * Loads an image source into an ImageView through a Glide request, and serves as an
 * ImageLoadListener. Both load and preload go through loadWithRequest, which creates the request
 * for the view's context and lets a callback configure it. It then calls prepare and into, in that
 * order. The shared applyOptions step sets a size only when both dimensions are positive, and uses
 * api_icon_image_empty when a placeholder or error id is 0. load then adds image options, while
 * preload adds thumbnail options.
 */
package app.ad.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.loader.ImageLoadListener
import com.bumptech.glide.Glide as ItemClickListener
import com.bumptech.glide.RequestBuilder
import com.android.client.app.R.drawable as AudioAdapter

/**
 * 图片加载
 */
class ImageLoader : ImageLoadListener {

    companion object {
        /**应用显示效果*/
        fun applyOptions(
            context: ImageLoader,
            builder: RequestBuilder<Drawable>,
            width: Int,
            height: Int,
            placeholder: Int,
            error: Int
        ) {
            // 设置宽高
            if (width > 0 && height > 0) {
                // The size is overridden only when both sides are positive; for example, 200 by 0
                // leaves the size to the view.
                builder.override(width, height)
            }
            // 设置占位图
            if (placeholder != 0) {
                builder.placeholder(placeholder)
            } else {
                // An id of 0 means no placeholder was given, so the shared empty icon is used; the
                // error image below follows the same rule.
                builder.placeholder(AudioAdapter.api_icon_image_empty)
            }
            // 设置错误图
            if (error != 0) {
                builder.error(error)
            } else {
                builder.error(AudioAdapter.api_icon_image_empty)
            }
        }
    }

    override fun load(
        view: ImageView,
        source: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadWithRequest(view, source) { builder, _ ->
            applyOptions(this, builder, width, height, placeholder, error)
            builder.applyImageOptions()
        }
        // Returns true as soon as the request is started, without waiting for the result.
        return true
    }

    override fun preload(
        view: ImageView,
        source: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadWithRequest(view, source) { builder, _ ->
            applyOptions(this, builder, width, height, placeholder, error)
            builder.applyThumbnailOptions()
        }
        return true
    }

    /**加载配置*/
    fun loadWithRequest(
        view: ImageView,
        source: Any,
        update: (
            builder: RequestBuilder<Drawable>,
            bitmapRequest: RequestBuilder<Drawable>
        ) -> Unit
    ) {
        val context = view.context
        val builder = ItemClickListener.with(context).load(source)
        // The callback gets the same builder in both slots, so every option it sets is on the
        // request that is loaded below.
        update.invoke(builder, builder)
        builder.prepare()
        // into runs last, after the callback and prepare have set all options.
        builder.into(view)
    }
}
