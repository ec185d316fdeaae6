package app.wallpaper.detail.adapter

import android.view.View
import app.camera.image.DownloadConfig
import app.model.parcel.TrackSummary
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

/**
 * Click handler for an item view: logs the item position and, for a valid position
 * and a non-empty album, forwards the click to the owner's callback.
 */
class ItemClickAction(val owner: WallpaperItemAdapter, val model: ImageItemViewHolder, val imageItem: TrackSummary) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any {
        it as View
        val click = owner.getPosition(model)
        DownloadConfig.create()
            .log(StringDecoder.decode(byteArrayOf(), 214) + click)
        if (click >= 0 && imageItem.album.orEmpty().length > 0) owner.clickCallback.onItemClick(it, click, imageItem.genre.orEmpty())
        return Unit
    }
}
