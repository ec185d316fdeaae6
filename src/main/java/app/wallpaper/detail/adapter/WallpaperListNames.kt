package app.wallpaper.detail.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.dialog.launcher.DialogLauncher
import app.http.request.model.UiState
import app.wallpaper.detail.ad.ViewSize
import core.host.FragmentHost

/** The card of a wallpaper row, under the name the type list reads it by. */
val CardItemHolder.card: CardView get() = cardView

/** The wallpaper's name. */
val CardItemHolder.title: TextView get() = titleText

/** The wallpaper's use count. */
val CardItemHolder.userCount: TextView get() = userCountText

/** The wallpaper's like count. */
val CardItemHolder.zanCount: TextView get() = likeText

/** The wallpaper's picture. */
val CardItemHolder.image: ImageView get() = imageView

/**
 * Loads the ad [adId] into [container], living with [cache]; the ad platform lays the ad out in the
 * cell of [size] that the list gave the slot.
 */
fun DialogLauncher.displayIn(
    adId: String,
    container: ViewGroup,
    cache: FragmentHost,
    size: ViewSize,
    callback: (UiState) -> Unit
) = displayIn(adId, container, cache, listener = callback)
