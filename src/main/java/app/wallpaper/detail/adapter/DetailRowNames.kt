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
