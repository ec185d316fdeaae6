package com.image.loader.effect.transform.provider

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.studio.wallpaper.common.util.pxToDp

/** The detail rows' picture: cropped to the row, then its corners rounded as the big-image rows round theirs. */
object ItemTransformations {

    @JvmStatic
    fun primaryTransformation(): BitmapTransformation = CenterCrop()

    @JvmStatic
    fun secondaryTransformation(): BitmapTransformation = RoundedCorners(12f.pxToDp())
}
