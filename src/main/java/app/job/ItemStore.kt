package app.job

import app.data.model.Record
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.MutableLiveData as oOOOO00

class ItemStore {

    val liveItems = oOOOO00<List<Record>>()

    /** [liveItems] under the names the recycle bin's screen and rows read. */
    val items get() = liveItems
    val storeLazy get() = liveItems

    fun applyItems(items: List<Record>, more: Boolean) {
        val applied = ArrayList<Record>()
        liveItems.value?.let { applied.addAll(it) }
        if (more) {
            applied.removeAll(items)
        } else for (item in items) {
            if (!applied.contains(item)) applied.add(item)
        }
        liveItems.setValue(applied)
    }

    fun removeItem(item: Record) {
        val items = ArrayList<Record>()
        liveItems.value?.let {
            items.addAll(it)
        }
        if (items.contains(item)) items.remove(item)
        liveItems.setValue(items)
    }

    companion object {
        // String decoded at class initialization; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 187)
        }

        val instance: ItemStore by lazy(mode = LazyThreadSafetyMode.NONE) { ItemStore() }

        /** [instance] for the callers that name it `ItemStore.getInstance()`. */
        @JvmName("itemStore")
        fun getInstance(): ItemStore = instance
    }
}
