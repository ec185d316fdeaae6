package app.image.loader.request

import app.image.loader.load.AppNotifyAdapter
import app.image.loader.load.engine.MinHeap
import app.image.loader.request.target.AppCore

/**
 * A listener of an image request that reads the loaded resource as it comes, of any type: true
 * from either call means the listener has handled the result itself.
 */
interface RequestListener {
    fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: AppCore?,
        dataSource: AppNotifyAdapter?,
        isFirstResource: Boolean
    ): Boolean

    fun onLoadFailed(
        e: MinHeap?,
        model: Any?,
        target: AppCore?,
        isFirstResource: Boolean
    ): Boolean
}
