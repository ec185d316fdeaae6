/*
 * Binds each TrackSummary to a card: three text fields, an image sized to the item's width and
 * height, and a loading label. The label is shown on every bind, and an ImageLoadListener for that
 * holder hides it when Glide delivers the image.
 */
package app.wallpaper.setting.adapter

import android.widget.ImageView
import com.example.wallpaper.setting.R
import app.model.parcel.TrackSummary
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as oOoOO000
import com.bumptech.glide.Glide as oOO0o0OO
import app.wallpaper.detail.adapter.oOooOOO0

class ImageCardAdapter(
    items: MutableList<TrackSummary>,
) : oOoOO000<TrackSummary, BaseViewHolder>(R.layout.change_bg_item_show_image,items) {


    init {
        // Card taps go through the adapter's child-click callback rather than its item-click
        // callback.
        addChildClickViewIds(R.id.item_card_view)
    }

    override fun convert(holder: BaseViewHolder, item: TrackSummary) {

        //标题
        holder.setText(R.id.item_tv_image_text, item.genre)
        //用户名字
        holder.setText(R.id.item_tv_user_count, item.url)
        //点赞数量
        holder.setText(R.id.item_tv_zan, item.path)
        // Re-shown on each bind because a recycled holder may still have it hidden from its
        // previous item.
        holder.setVisible(R.id.item_tv_loading, true)

        val view = holder.getView<ImageView>(R.id.item_image)
        // The view gets the same width and height that override passes to Glide, for example 300
        // by 400, so the loaded image fits its slot.
        view.layoutParams = view.layoutParams.apply {
            this.width = item.width
            this.height = item.height
        }

        //图片
        oOO0o0OO.with(view)
            .load(item.album)
            .override(
                item.width, item.height
            )
            .oOooOOO0()
            .listener(ImageLoadListener(holder))
            .into(view)
    }


}
