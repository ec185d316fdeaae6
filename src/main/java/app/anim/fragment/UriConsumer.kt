package app.anim.fragment

import android.net.Uri
import app.media.model.ResultCallback as EntryCallback

object UriConsumer : EntryCallback<Any?> {

    override fun accept(value: Any?) {
        value as Uri?
    }

}
