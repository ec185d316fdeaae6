package app.sync.chain

import androidx.core.util.Consumer
import app.media.model.MenuItem

/** One source of junk in a scan chain: [scan] hands each category it finds to the callback, [clean] deletes a category's files. */
abstract class JunkItem {
    abstract fun scan(callback: Consumer<MenuItem>): Boolean

    abstract fun clean(item: MenuItem): Boolean
}
