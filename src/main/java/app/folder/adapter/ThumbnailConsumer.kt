/*
 * Casts its argument to a click event carrying a Request2 and reads its accessor.
 */
package app.folder.adapter

import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import app.http.request.model.Request2

internal object ThumbnailConsumer : ResultCallback<Any?> {
    override fun accept(o: Any?) {
        ((o as ClickEvent<*>).request as Request2).accessor
    }
}
