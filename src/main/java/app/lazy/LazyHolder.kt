package app.lazy

import app.feed.request.CoroutineUtils
import app.guard.text.codec.StringDecoder
import app.settings4.Settings2

class LazyHolder {

    companion object {
        val sharedLazy by CoroutineUtils.createLazy {
            LazyHolder()
        }

        init {
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }

    val lazyFields = CoroutineUtils.createLazy {
        Settings2.fontSize
    }
}
