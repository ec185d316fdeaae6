package app.anim.fragment

import android.net.Uri
import app.callback.EntryCallback

object UriConsumer : EntryCallback<Any?> {

    override fun accept(value: Any?) {
        value as Uri?
    }

}
