/*
 * Keeps a Record in a mutable field typed Any.
 */
package app.gallery.recycled.job

import app.data.model.Record

class ItemHolder(item: Record) {
    var item: Any = item
}
