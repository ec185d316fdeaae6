package app.ad.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy

/** A full image: full colour depth at the requested size. */
fun RequestBuilder<Drawable>.applyImageOptions(): RequestBuilder<Drawable> = format(DecodeFormat.PREFER_ARGB_8888)

/** A thumbnail: lighter colour depth, decoded at half the requested size. */
fun RequestBuilder<Drawable>.applyThumbnailOptions(): RequestBuilder<Drawable> =
    format(DecodeFormat.PREFER_RGB_565).sizeMultiplier(0.5f)

/** Keeps both the source and the decoded image in the disk cache. */
fun RequestBuilder<Drawable>.prepare(): RequestBuilder<Drawable> = diskCacheStrategy(DiskCacheStrategy.ALL)
