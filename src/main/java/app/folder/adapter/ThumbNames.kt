/*
 * Adapts the app's RequestListener to Glide's listener interface so that a Glide request builder
 * can take it. Each Glide callback is passed on with its arguments unchanged, and the Boolean it
 * returns goes back to Glide.
 */
package app.folder.adapter

import app.image.loader.request.RequestListener
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

/** Hands the request's result to [listener], which reads the resource as it comes. */
fun <T> RequestBuilder<T>.listener(listener: RequestListener): RequestBuilder<T> =
    listener(object : com.bumptech.glide.request.RequestListener<T> {
        // The resource arrives non-null (T & Any), while the target here may be null.
        override fun onResourceReady(
            resource: T & Any,
            model: Any,
            target: Target<T>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean = listener.onResourceReady(resource, model, target, dataSource, isFirstResource)

        // On failure the exception and model may be null.
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean =
            listener.onLoadFailed(e, model, target, isFirstResource)
    })
