/*
 * Inflates the card ad layout with a button and image through data binding, and hands its views to
 * NativeAdBinder. The inflate call stores the binding, and every getter reads from it.
 */
package app.ads.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ads.binder.NativeAdBinder
import app.ads.nativead.binder.CardBtnImageBinding
import app.ads.nativead.binder.R
import app.ui.tile.ImageTile

class CardImageHolder : NativeAdBinder() {

    lateinit var binding: CardBtnImageBinding

    /**
     * Passing false keeps the view out of container, which only supplies layout params, so the
     * caller must add the returned root itself.
     */
    override fun inflate(context: Context, container: ViewGroup, tile: ImageTile): View =
        DataBindingUtil.inflate<CardBtnImageBinding>(
            LayoutInflater.from(context),
            R.layout.ad__tmpl_card_btn_image,
            container,
            false
        ).apply { binding = this }.root

    /**
     * Like the other getters, this works only after inflate has run, because reading the lateinit
     * binding earlier throws UninitializedPropertyAccessException.
     */
    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getClickView(): View = binding.clickView

    override fun getTitleView(): TextView = binding.titleView

    override fun getCallToActionView(): TextView = binding.callToActionView

    override fun getMainImageView(): ImageView = binding.mainImageView
}
