package com.imaging.loader.core.module.request

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fades that image loads are shown with. */
object CrossFadeTransitions {

    /** Glide's cross-fade, fading the old picture out as the new one comes in. */
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
