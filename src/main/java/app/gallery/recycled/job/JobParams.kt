/*
 * Bundles a MediaItem, a Context and an optional callback that takes a nullable result.
 */
package app.gallery.recycled.job

import android.content.Context
import app.selection.model.MediaItem
import app.selection.model.ActionResult as Selection

class JobParams(items: MediaItem, var context: Context, var callback: ((Selection?) -> Unit)?) {
    var owner: Any = items
}
