/*
 * Binds a mixed list in which type 1 rows load a photo from the item's path with a cross-fade, and
 * other rows hold a banner ad inside their container. The first bind of a banner item stores the
 * returned handler in its keyHandler. Later binds of the same item reattach through that handler
 * instead of loading again. The lifecycle owner given to the constructor goes with each ad load.
 */
package app.folder.adapter

import android.widget.ImageView
import ads.loader.AdLoader
import app.ads.api.AdHost as Host
import app.ads.host.HostFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallery.app.folder.R
import app.gallery.model.GalleryItem
import com.imaging.loader.core.module.request.CrossFadeTransitions
import app.feed.request.CoroutineUtils
import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.ads.tip.SimpleNativeAdHolder as AdListener
import androidx.lifecycle.LifecycleOwner as FragmentHost
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class MixedAdapter(data: MutableList<GalleryItem>, val loader: FragmentHost) :
    BaseMultiItemQuickAdapter<GalleryItem, BaseViewHolder>(data) {

    /**
     * Type 1 is the photo layout; convert sends every other view type to the banner branch.
     */
    init {
        addItemType(
            1,
            R.layout.change_bg_item_photo
        )
    }

    init {
        addItemType(
            2,
            R.layout.change_bg_item_banner
        )
    }

    override fun convert(helper: BaseViewHolder, item: GalleryItem) {
        val type: Int = helper.getItemViewType()
        if (type == 1) {
            val imageView: ImageView = helper.getView(R.id.item_gallery_image)
            CoroutineUtils.requestManager(imageView).load(item.path)
                .transition(
                    DrawableTransitionOptions.with(
                        CrossFadeTransitions.DEFAULT
                    )
                )
                .applyDefaults()
                .into(imageView)
        } else {
            // A new host is built around the row's container on every bind, so a recycled view
            // gets the item's ad.
            val static: Host = HostFactory.create(helper.getView(R.id.container_layout))
            // The two numeric arguments keep their default values
            if (item.keyHandler == null) item.keyHandler = AdLoader.getInstance().loadAd(StringDecoder.decryptString(byteArrayOf(), 164), static, loader, AdListener(), callback = ThumbnailConsumer as ResultCallback<ClickEvent<Request2>>)
            else item.keyHandler!!.onKeyEvent(static, AdListener())
        }
    }

    /** Sets the listener of a tapped photo. */
    fun setListener(listener: OnItemClickListener) = setOnItemClickListener(listener)

    /** Shows [rows] in place of the rows shown. */
    fun setLoader(rows: List<GalleryItem>?) = setList(rows)
}
