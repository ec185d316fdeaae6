/*
 * Binds AdKey items to list rows that each show one native ad. Each row wraps its ad container in
 * a ViewGroupHost. Binding a key either starts a load through AdLoader and keeps the returned
 * handler on the key, or hands the cached handler the row's host again. States from load events go
 * to bindConsumer.
 */
package app.ads.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.nativead.R
import app.ads.model.AdKey
import app.media.model.ResultCallback
import ads.loader.AdLoader
import app.ads.host.HostFactory
import app.ads.host.ViewGroupHost
import app.ads.sdk.core.loader.tile.model.NativeAdBinding
import app.http.request.model.UiState
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import O00000O0.oooOooOO.oOooO00O.oO0O0O

class NativeAdAdapter(
    private val loaderContext: o0OOoo0o_2,
    private val bindConsumer: ResultCallback<UiState>
) : oO0O0O<AdKey, NativeAdAdapter.NativeAdViewHolder>() {

    override fun O00000O0(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): NativeAdViewHolder {
        // attachToRoot is false, so the row comes back unattached and the list attaches it.
        val view = inflater.inflate(R.layout.ad_item_native_ad, viewGroup, false)
        return NativeAdViewHolder(view)
    }

    override fun o0OoooOo(holder: NativeAdViewHolder, key: AdKey) {
        val nativeAd = key.nativeAd
        if (nativeAd == null)
            // The first bind of a key stores the handler, so later binds of the same key object
            // take the else branch instead of loading again.
            key.nativeAd = AdLoader.instance.requestAd(key.placementId, holder.nativeAdView, loaderContext, key.extras ?: oOooOoO.oOoOO000.oooOooOO.oO0O0O()) { event ->
                (event.source as NativeAdBinding).meta
                bindConsumer.accept(event.state)
            }
        else nativeAd.onKeyEvent(holder.nativeAdView, key.extras ?: oOooOoO.oOoOO000.oooOooOO.oO0O0O())
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val adContainer: FrameLayout = view.findViewById(R.id.item_ad_layout)
        /**
         * Built once per holder, so a recycled row keeps the same host around item_ad_layout.
         */
        val nativeAdView: ViewGroupHost = HostFactory.create(adContainer)
    }
}
