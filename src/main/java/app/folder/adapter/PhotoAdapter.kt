/*
 * Shows wallpaper thumbnails with rounded corners and a loading label. A check mark appears only
 * on the row whose adapter position equals selectedPosition.
 */
package app.folder.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.animation.DimensionUtils
import com.gallery.app.folder.R
import app.net.model.WallpaperItem

class PhotoAdapter(listWallpapers: MutableList<WallpaperItem>) : BaseQuickAdapter<WallpaperItem, BaseViewHolder>(
    R.layout.change_bg_item_show_thumbnail, listWallpapers
) {

    /**
     * -1 matches no adapter position, so no row is checked. Only convert reads this, so rows must
     * be rebound after it changes.
     */
    var selectedPosition = -1

    override fun convert(baseViewHolder: BaseViewHolder, wallPaperEntity: WallpaperItem) {
        val iv = baseViewHolder.getView<ImageView>(R.id.item_thumbnail)
        // Set on every bind so a recycled row starts in the loading state. ThumbRequestListener
        // receives the holder with the request.
        baseViewHolder.setVisible(R.id.item_thumb_tv_loading, true)

        Glide.with(iv).load(wallPaperEntity.url).apply(
            RequestOptions.bitmapTransform(RoundedCorners(DimensionUtils.pxToDp(8f)))
        ).listener(ThumbRequestListener(baseViewHolder)).into(iv)

        val pos: Int = baseViewHolder.getAdapterPosition()
        if (selectedPosition == pos) baseViewHolder.setVisible(R.id.item_select_gou, true)
        else baseViewHolder.setVisible(
            R.id.item_select_gou, false
        )
    }
}
