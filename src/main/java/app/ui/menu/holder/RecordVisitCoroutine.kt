/*
 * Records that a page was visited by appending a timestamped Progress for pageId to the list kept
 * by ResultCache. It skips the append if the list already contains an equal Progress(position =
 * pageId). Invoking it as a suspend function runs the same load and save.
 */
package app.ui.menu.holder

import app.cache.result.ItemList
import app.cache.result.Progress
import app.cache.result.ResultCache
import kotlin.coroutines.Continuation

class RecordVisitCoroutine(val pageId: Int) : suspend () -> Unit {

    /** The visit recorder made with the continuation the menu card passes; the job runs on its own scope. */
    constructor(pageId: Int, completion: Continuation<*>?) : this(pageId)

    override suspend fun invoke() = recordVisit()

    fun recordVisit() {
        val visitRecord = ResultCache()
        val itemList = visitRecord.loadResult()
        // With no stored result, a new list holding only this visit is saved.
        if (itemList != null) {
            var entries = itemList.entries?.toMutableList()
            // A null or empty entry list is replaced with a fresh mutable list.
            if (entries.isNullOrEmpty()) {
                entries = arrayListOf()
            }
            if (!entries.contains(Progress(position = pageId))) {
                entries.add(Progress(System.currentTimeMillis(), pageId))
            }
            itemList.entries = entries
            visitRecord.saveResult(itemList)
        } else {
            val visits = arrayListOf<Progress>()
            visits.add(Progress(System.currentTimeMillis(), pageId))
            visitRecord.saveResult(ItemList(visits))
        }

    }
}
