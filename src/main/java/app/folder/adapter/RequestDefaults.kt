package app.folder.adapter

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The gallery's photo load settings: the pictures stay in the disk cache, as the folder list keeps its covers. */
fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> =
    apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
