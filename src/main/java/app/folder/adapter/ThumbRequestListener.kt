/*
 * Reacts to thumbnail load results for one BaseViewHolder row and hides that row's loading label
 * once an image arrives.
 */
package app.folder.adapter

import android.graphics.drawable.Drawable
import app.gallery.picker.folder.R
import app.image.loader.load.AppNotifyAdapter
import app.image.loader.load.engine.MinHeap
import app.image.loader.request.RequestListener
import app.image.loader.request.target.AppCore
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThumbRequestListener(val holder: BaseViewHolder) : RequestListener {
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: AppCore?,
        dataSource: AppNotifyAdapter?,
        isFirstResource: Boolean
    ): Boolean {
        val drawable = resource as Drawable?
        holder.setVisible(R.id.item_thumb_tv_loading, false)
        // Both callbacks return false. After a failure nothing is hidden, so the loading label
        // stays visible on that row.
        return false
    }

    override fun onLoadFailed(
        e: MinHeap?,
        model: Any?,
        target: AppCore?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

}
