/*
 * Keeps a list of download items and their summed file size, and publishes that sum through
 * totalLiveData. It also builds an ItemGroup of named suspend steps that pick items by quality and
 * pass each subset to ScanCoordinator. The steps call itemsOfQuality only when they run, so they
 * see whatever list setItems last stored, not the list at build time.
 */
package app.items.status

import androidx.lifecycle.MutableLiveData
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLog
import app.junk.executor.scan.ScanCoordinator
import app.media.model.DownloadItem
import app.message.ItemGroup
import app.message.NamedSuspendBlock
import kotlinx.coroutines.delay
import ui.binding.BaseViewModel

class ItemListViewModel : BaseViewModel() {

    @JvmField
    var items: List<DownloadItem>? = null

    @JvmField
    var total: Long = 0L

    @JvmField
    val totalLiveData = MutableLiveData<Long>()

    companion object {
        init {
            // The decoded value is discarded.
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 5)
        }
    }

    // Returns the items of the given quality; an empty list when no items are set.
    fun itemsOfQuality(quality: Int): List<DownloadItem> {
        val list = ArrayList<DownloadItem>()
        items?.forEach {
            if (quality == it.quality) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * A null list leaves total at 0, and observers still get that 0. The running sum is logged
     * after each item, but totalLiveData is set once at the end. LiveData.setValue must run on the
     * main thread.
     */
    fun setItems(items: List<DownloadItem>?) {
        this.items = items
        this.total = 0L
        items?.forEach {
            total += it.fileSize
            AppLog.i(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 167),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 206) + total +
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 53) + it.fileSize
            )
        }
        totalLiveData.value = total
    }

    fun buildTaskGroup(): ItemGroup {
        val elements = arrayListOf<NamedSuspendBlock>()
        // With a null or empty list, a step that only returns true goes first, so the group has
        // four steps instead of three.
        if (items.isNullOrEmpty()) {
            elements.add(NamedSuspendBlock(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 16)) {
                true
            })
        }
        elements.add(NamedSuspendBlock(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 251)) {
            // Each filtering step waits 700 ms before it runs.
            delay(700)
            // The steps take qualities 1, 4 and 0, in that order.
            val filtered = itemsOfQuality(0x01)
            ScanCoordinator.instance.dispatchItem(0x01, filtered)
            true
        })

        elements.add(NamedSuspendBlock(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 137)) {
            delay(700)
            val filtered = itemsOfQuality(0x04)
            ScanCoordinator.instance.dispatchItem(0x01, filtered)
            true
        })

        elements.add(NamedSuspendBlock(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 247)) {
            delay(700)
            val filtered = itemsOfQuality(0x00)
            ScanCoordinator.instance.dispatchItem(0x01, filtered)
            true
        })

        val taskGroup = ItemGroup(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 211), "", elements)
        return taskGroup
    }
}
