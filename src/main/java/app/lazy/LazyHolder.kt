/*
 * Creates a single shared LazyHolder on first access, and reads Settings2.fontSize through a lazy
 * holder.
 */
package app.lazy

import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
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

    /**
     * Reads fontSize through createLazy rather than copying it at construction.
     */
    val lazyFields = CoroutineUtils.createLazy {
        Settings2.fontSize
    }
}
