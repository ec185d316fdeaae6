/*
 * Supplies the native-ad binder with the views of one inflated ad layout. inflate creates the
 * binding, and each getter returns one view from it.
 */
package app.ui.ads.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads.binder.NativeAdBinder
import app.ads.databinding.EsContentAdViewBinding
import app.ui.tile.ImageTile

class AdContentHolder : NativeAdBinder() {

    /**
     * Only inflate sets this. Calling any getter before it throws
     * UninitializedPropertyAccessException, and each new inflate replaces the views the getters
     * return.
     */
    lateinit var binding: EsContentAdViewBinding

    override fun getIconView(): ImageView = binding.iconView

    override fun getClickView(): View = binding.clickView

    override fun getMediaContainer(): ViewGroup = binding.mediaContainer

    override fun getBodyView(): TextView = binding.bodyView

    override fun getCallToActionView(): TextView = binding.callToActionView

    override fun getTitleView(): TextView = binding.titleView

    override fun getMainImageView(): ImageView = binding.mainImageView

    override fun inflate(context: Context, target: ViewGroup, owner: ImageTile): View {
        // Passing false means target is used only for layout parameters. The caller gets the root
        // back unattached and must add it itself.
        binding = EsContentAdViewBinding.inflate(LayoutInflater.from(context), target, false)
        return binding.root
    }

}
