/*
 * Singleton Uri callback given to DeepLinkHandler when opening links.
 */
package app.anim.fragment

import android.net.Uri
import app.media.model.ResultCallback as EntryCallback

object UriConsumer : EntryCallback<Uri> {

    override fun accept(value: Uri) {
        value as Uri?
    }

}
