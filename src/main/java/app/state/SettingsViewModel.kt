package app.state

import app.cleanup.appmanager.AppCleanAdapter
import app.cleanup.item.CleanupItem
import androidx.lifecycle.MutableLiveData as oOOOO00
import androidx.lifecycle.ViewModel as oo00o000
import java.math.BigDecimal

class SettingsViewModel: oo00o000() {
    /** Selection state of each category, keyed by position. */
    val selectionStates: MutableMap<Int, Boolean> = mutableMapOf()

    var itemMap: MutableMap<Int, AppCleanAdapter> = mutableMapOf()

    var selectionsObservable: oOOOO00<MutableMap<Int, Boolean>> = oOOOO00(mutableMapOf())

    /** Total size of the checked items. */
    var totalSizeObservable: oOOOO00<BigDecimal> = oOOOO00(BigDecimal(0L))

    /** title of selected item */
    var titleObservable: oOOOO00<String> = oOOOO00("")

    /** Selected app names mapped to whether they are checked or not. */
    val checkedByName: MutableMap<String, Boolean> = mutableMapOf()

    /** observable of selected items */
    var selectedItemsObservable: oOOOO00<MutableSet<CleanupItem>> = oOOOO00(mutableSetOf())

    var loadingObservable: oOOOO00<Boolean> = oOOOO00(false)

    var messageObservable: oOOOO00<String> = oOOOO00("")

    fun setSelected(key: Int, isChecked: Boolean) {
        selectionStates[key] = isChecked
        selectionsObservable.setValue(selectionStates)
    }
}
