package app.sync.chain

import app.media.model.ResultCallback
import app.media.model.MenuItem

/** One source of junk in a scan chain: [scan] hands each category it finds to the callback, [clean] deletes a category's files. */
abstract class JunkItem {
    abstract fun scan(callback: ResultCallback<MenuItem>): Boolean

    abstract fun clean(item: MenuItem): Boolean

    /** [clean] under the name the QQ popup calls. */
    fun submit(item: MenuItem): Boolean = clean(item)

    /** [scan] under the name the WeChat popup calls. */
    fun callback(callback: ResultCallback<MenuItem>): Boolean = scan(callback)
}
