/*
 * Hosts ads inside a list. Each row is a bare FrameLayout wrapped in a ViewGroupHost. Binding an
 * ItemKey either starts an ad request through AdLoader or moves the section already stored on the
 * key into the new row. The ItemKey carries that state across rebinds because the section returned
 * by requestAd is saved on it. Click results go to the callback passed into the constructor.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ResultCallback
import app.ads.host.ViewGroupHost
import ads.loader.AdLoader
import app.ui.tile.ClickEvent
import app.http.request.model.Request2 as AdRequest
import app.client.feature.news.R
import app.api.response.ItemKey
import app.ui.adapter.BaseRecyclerAdapter
import androidx.lifecycle.LifecycleOwner as FragmentHost

class NewsContainerAdapter(
    private val fragmentHost: FragmentHost,
    private val callback: ResultCallback<ClickEvent<AdRequest>>
) :
    BaseRecyclerAdapter() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Builds the row in code instead of inflating it. The fixed id and the full-width,
        // wrap-height params let the loaded content set the row height.
        val frameLayout = FrameLayout(group.context)
        frameLayout.id = R.id.news_container_layout
        frameLayout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ContainerViewHolder(frameLayout)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // These casts throw ClassCastException if the list holds anything but an ItemKey, or if
        // the holder is not a ContainerViewHolder.
        holder as ContainerViewHolder
        data as ItemKey
        // The first bind requests the ad; later binds move the loaded section into the current holder.
        val section = data.section
        if (section == null) {
            val request = AdRequest(data.key, fragmentHost, data.primary)
            request.secondary = data.secondary
            val requestAd = AdLoader.instance.requestAd(request, holder.viewState, callback)
            data.section = requestAd
        } else section.onTransition(holder.viewState, data.primary, data.secondary)
    }

    class ContainerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view as FrameLayout
        val viewState: ViewGroupHost = ViewGroupHost.HostFactory.create(container)
    }
}
