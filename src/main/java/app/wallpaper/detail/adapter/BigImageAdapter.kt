/*
 * Binds TrackSummary items into WallpaperImageHolder rows for a MultiType list. onCreateViewHolder
 * inflates the big-image layout. onBindViewHolder loads the item's album into the big image with
 * rounded corners. It then picks one of two model drawables by comparing the item's title with a
 * decoded string.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drakeet.multitype.ItemViewBinder
import com.studio.wallpaper.common.util.pxToDp
import com.studio.wallpaper.detail.R
import app.model.parcel.TrackSummary
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Item binder showing a big rounded image and a model picture.
 */
class BigImageAdapter : ItemViewBinder<TrackSummary, WallpaperImageHolder>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): WallpaperImageHolder {
        return WallpaperImageHolder(
            layoutInflater.inflate(
                R.layout.change_bg_item_show_big_image, parent, false
            )
        )
    }

    public override fun onBindViewHolder(
        viewHolder: WallpaperImageHolder, item: TrackSummary
    ) {
        // The corner radius is 12 passed through pxToDp, so the rounding follows whatever
        // conversion that helper applies.
        Glide.with(viewHolder.bigImage)
            .load(item.album)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(12f.pxToDp())))
            .into(viewHolder.bigImage)
        // Both branches load into modelImage, so a recycled holder never keeps the previous row's
        // model picture.
        if (item.title == StringDecoder.decode(byteArrayOf(), 249)) {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_man)
                .into(viewHolder.modelImage)
        } else {
            Glide.with(viewHolder.modelImage)
                .load(R.drawable.change_bg_model_woman)
                .into(viewHolder.modelImage)
        }
    }
}
