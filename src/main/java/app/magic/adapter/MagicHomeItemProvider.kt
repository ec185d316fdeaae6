/*
 * Binds each entry of the effect home list to a looping Lottie animation. The adapter's init
 * registers the animation view as a clickable child. convert then picks an animation file and an
 * image-assets folder from the position of the item's type, sets infinite repeat, and finally
 * calls o0OoO00O on the view, so each row's setup happens again whenever the row is bound.
 */
package app.magic.adapter

import com.android.client.app.R.id as MagicImageIds
import app.magic.view.R.layout as MagicResultType
import app.magic.model.MagicHomeItem

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import app.scenes.ui.lottie.o0OoO00O
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import com.chad.library.adapter.base.BaseQuickAdapter as oOoOO000
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 显示特效首页的分类入口。
 *
 * @constructor data 特效首页的列表数据。
 */
class MagicHomeItemProvider(data: List<MagicHomeItem>) :
    oOoOO000<MagicHomeItem, BaseViewHolder>(MagicResultType.magic_item_home, data.toMutableList()) {

    init {
        // Registering this id sends taps on the animation view to the adapter's child-click
        // listener, separate from whole-row clicks; the id must exist in the magic_item_home
        // layout.
        addChildClickViewIds(MagicImageIds.itemLottieView)
    }

    override
/**
 * 根据当前类型配置首页入口的 Lottie 资源。
 *
 * @param helper 当前列表项的 ViewHolder。
 * @param item 当前展示的特效首页类型数据。
 */
    fun convert(helper: BaseViewHolder, item: MagicHomeItem) {
        val lottieAnimationView = helper.getView<LottieAnimationView>(MagicImageIds.itemLottieView)

        // The branch uses the enum's declaration position, not its name, so reordering ItemType
        // constants changes which animation each entry shows. Only ordinals 0 to 3 are handled;
        // any other value leaves a recycled view with whatever animation it last had.
        when (item.type.ordinal) {
            0 -> {
                // Each case sets the animation file before the folder Lottie resolves that
                // animation's images from, and both values come from decode with a per-case
                // number.
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 188))
                lottieAnimationView.setImageAssetsFolder(StringCipher.decode(byteArrayOf(), 165))
            }
            1 -> {
                lottieAnimationView.setAnimation(StringDecoder.decode(byteArrayOf(), 171))
                lottieAnimationView.setImageAssetsFolder(StringCipher.decode(byteArrayOf(), 42))
            }
            2 -> {
                lottieAnimationView.setAnimation(StringCipher.decode(byteArrayOf(), 29))
                lottieAnimationView.setImageAssetsFolder(StringCipher.decode(byteArrayOf(), 28))
            }
            3 -> {
                lottieAnimationView.setAnimation(StringCipher.decode(byteArrayOf(), 15))
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 50))
            }
        }

        // 动画无限循环播放。
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        lottieAnimationView.o0OoO00O()
    }
}
