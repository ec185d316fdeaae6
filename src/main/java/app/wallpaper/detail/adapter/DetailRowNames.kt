package app.wallpaper.detail.adapter

import android.widget.ImageView
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The detail list's row holder and its click listener, under the names the detail adapter uses. */
typealias ImageItemHolder = RedPacketTipDialog

typealias ItemClickListener = BaseBinderMapper

/** The row's picture. */
val RedPacketTipDialog.image: ImageView get() = imageView

/** The listener that a tapped row reports to. */
val WallpaperDetailAdapter.clickListener: WallpaperDetailAdapter.OnItemClickListener get() = listener

/** Writes [message] to the log. */
fun LogManager.Logger.append(message: String) = info(message)

/** A wallpaper's media type, which the detail row tells its picture by. */
val app.model.parcel.MediaTrack.url: String get() = label.orEmpty()

/** The picture of a wallpaper of the second media type: its preview (the first shows its own image, [album]). */
val app.model.parcel.MediaTrack.genre: String get() = coverUrl
