package app.ui.menu.holder

import app.cache.result.ItemList
import app.cache.result.Progress
import app.cache.result.ResultCache

class RecordVisitCoroutine(val pageId: Int) {

    fun recordVisit() {
        val visitRecord = ResultCache()
        val itemList = visitRecord.loadResult()
        if (itemList != null) {
            var entries = itemList.entries
            if (entries.isNullOrEmpty()) {
                entries = arrayListOf()
            }
            if (!entries.contains(pageId)) {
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
