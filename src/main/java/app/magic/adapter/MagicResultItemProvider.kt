/*
 * Shows each processed effect result as a thumbnail with its name. convert picks a selected or
 * normal background from item.selected, loads item.bitmap through Glide with center-crop and then
 * rounded corners of 12dp in pixels, and writes the name text. Selection is drawn only in convert,
 * so a changed selected flag appears only after the item is bound again.
 */
package app.magic.adapter

import com.android.client.app.R.drawable as MagicDrawableIds
import com.android.client.app.R.id as MagicImageIds
import app.magic.view.R.layout as MagicResultType
import app.magic.model.MagicItem

import app.core.di.AppComponentHolder
import common.ui.util.display.DisplayUtils

import com.chad.library.adapter.base.BaseQuickAdapter as oOoOO000
import com.bumptech.glide.request.RequestOptions as ooooOOOo
import com.bumptech.glide.Glide as oOO0o0OO
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as oo0oOo0O
import com.bumptech.glide.load.resource.bitmap.CenterCrop as oo_2

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 预览当前特效类型的结果
 */
class MagicResultItemProvider(data: List<MagicItem>) :
    oOoOO000<MagicItem, BaseViewHolder>(MagicResultType.magic_item_result, data.toMutableList()) {
    init {
        // Taps on the thumbnail go to the child-click listener rather than only the row listener.
        addChildClickViewIds(MagicImageIds.itemImg)
    }

    override fun convert(helper: BaseViewHolder, item: MagicItem) {
        val imageView = helper.getView<AppCompatImageView>(MagicImageIds.itemImg)

        // 根据 item.selected 设置选中或未选中背景。
        if (item.selected) {
            // A background is set in both branches on every bind, so a recycled view never keeps
            // the previous item's selected look.
            imageView.setBackgroundResource(MagicDrawableIds.magic_camera_result_iv_sel_bg)
        } else {
            imageView.setBackgroundResource(MagicDrawableIds.magic_camera_result_iv_nor_bg)
        }

        // 加载 Bitmap，应用两个变换（第二个使用 12dp 换算的像素值）后显示。
        oOO0o0OO.with(imageView).load(item.bitmap)
            .apply(
                ooooOOOo().transform(
                    oo_2(),
                    oo0oOo0O(DisplayUtils.dp2px(AppComponentHolder.baseAppComponent.context(), 12))
                )
            )
            .into(imageView)

        // The name goes to itemTv through the holder, so magic_item_result must contain that id as
        // a text view.
        helper.setText(MagicImageIds.itemTv, item.name)
    }
}
