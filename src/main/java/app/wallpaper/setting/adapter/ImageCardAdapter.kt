package app.wallpaper.setting.adapter

import android.widget.ImageView
import com.example.wallpaper.setting.R
import app.model.parcel.TrackSummary
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import O00000O0.o0O0o0.oOooO00O.oOoOO000.oOooO00O.oOoOO000
import O00000O0.o0o0000o.oOooO00O.oOO0o0OO

class ImageCardAdapter(
    items: MutableList<TrackSummary>,
) : oOoOO000<TrackSummary, BaseViewHolder>(R.layout.change_bg_item_show_image,items) {


    init {
        oOO0O0O(R.id.item_card_view)
    }

    override fun oo(holder: BaseViewHolder, item: TrackSummary) {

        //标题
        holder.setText(R.id.item_tv_image_text, item.genre)
        //用户名字
        holder.setText(R.id.item_tv_user_count, item.url)
        //点赞数量
        holder.setText(R.id.item_tv_zan, item.path)
        holder.setVisible(R.id.item_tv_loading, true)

        val view = holder.getView<ImageView>(R.id.item_image)
        view.layoutParams = view.layoutParams.apply {
            this.width = item.width
            this.height = item.height
        }

        //图片
        oOO0o0OO.ooooOOOo(view)
            .oooO000(item.album)
            .o000o0oO(
                item.width, item.height
            )
            .oOooOOO0()
            .oO0O0O(ImageLoadListener(holder))
            .oOO0OO0o(view)
    }


}
