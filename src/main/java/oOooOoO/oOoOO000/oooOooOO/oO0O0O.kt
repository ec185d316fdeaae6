/*
 * Builds an ad view for the ad binder: inflate makes the layout's binding under the group without
 * attaching it, and getMediaContainer must be called after it, because it returns that binding's
 * container.
 */
package oOooOoO.oOoOO000.oooOooOO

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads.binder.NativeAdBinder
import app.ads.holder.AdContainerDataBinding
import app.ads.ui.R
import app.ui.tile.ImageTile

/** The default native ad template: the ad's media in the plain container of layout api_default_native_model. */
class oO0O0O : NativeAdBinder() {

    /**
     * Assigned by inflate; reading it earlier throws, as reading any unset lateinit property does.
     */
    lateinit var binding: AdContainerDataBinding

    override fun inflate(context: Context, group: ViewGroup, tile: ImageTile): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.api_default_native_model, group, false)
        return binding.root
    }

    override fun getMediaContainer(): ViewGroup = binding.containerLayout
}
