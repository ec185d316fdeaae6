package app.wallpaper.detail.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable width and height pair.
 */
@Parcelize
data class PixelSize(
    val width: Int,
    val height: Int
) : Parcelable
