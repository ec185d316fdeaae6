/*
 * Declares three ways to fetch ItemDetail lists: every item, items by id keys, or items by names.
 */
package app.data.addao

import app.data.remote.model.ItemDetail

interface ItemService {
    fun fetchAll(): List<ItemDetail>

    fun fetchByIds(keys: List<String>): List<ItemDetail>

    fun fetchByNames(names: List<String>): List<ItemDetail>
}
