/*
 * Binds MediaTrack items, imported as TrackItem, into ImageItemHolder rows. Each bind first
 * attaches a fresh ItemClickListener to the container. It then chooses the image source from the
 * item's url: album for one decoded value and genre for another. Both sources go through the same
 * two ItemTransformations.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.image.loader.effect.transform.provider.ItemTransformations
import com.studio.wallpaper.detail.R
import app.model.parcel.MediaTrack as TrackItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Item binder for the wallpaper detail list.
 */
class WallpaperDetailAdapter(
    val listener: OnItemClickListener
) : ItemViewBinder<TrackItem, ImageItemHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ImageItemHolder {
        return ImageItemHolder(
            layoutInflater.inflate(
                R.layout.wallpaper_item_detail, parent, false
            )
        )
    }

    public override fun onBindViewHolder(
        viewHolder: ImageItemHolder,
        item: TrackItem
    ) {
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // item.
        viewHolder.container.setOnClickListener(ItemClickListener(this, viewHolder))
        when {
            item.url == StringDecoder.decode(byteArrayOf(), 238) -> {
                Glide.with(viewHolder.image)
                    .load(item.album)
                    .transform(ItemTransformations.primaryTransformation(), ItemTransformations.secondaryTransformation())
                    .into(viewHolder.image)
            }
            // When url matches neither value, no load starts, so a recycled holder keeps showing
            // its earlier image.
            item.url == StringDecoder.decode(byteArrayOf(), 42) -> {
                Glide.with(viewHolder.image)
                    .load(item.genre)
                    .transform(ItemTransformations.primaryTransformation(), ItemTransformations.secondaryTransformation())
                    .into(viewHolder.image)
            }
            else -> {}
        }
    }

    /**
     * Supplied by the owner as listener; it receives the clicked view and its position.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
