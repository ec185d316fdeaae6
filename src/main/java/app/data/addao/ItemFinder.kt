/*
 * Declares a lookup that maps a name to a QueryKey, or to null when none is found.
 */
package app.data.addao

import app.data.remote.model.QueryKey

interface ItemFinder {
    fun findByName(name: String): QueryKey?
}
