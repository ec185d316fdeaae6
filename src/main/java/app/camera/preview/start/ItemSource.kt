package app.camera.preview.start

import android.database.ContentObserver
import android.os.Handler

/** Media store observer of the photo tab: hands each change on to [onChanged]. */
class ItemSource(private val onChanged: (Boolean) -> Unit, handler: Handler) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        onChanged(selfChange)
    }
}
