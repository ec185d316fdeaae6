package com.studio.wallpaper.common.util

import app.animation.DimensionUtils

/** This length in pixels as dp of the screen's density. */
fun Float.pxToDp(): Int = DimensionUtils.pxToDp(this)
