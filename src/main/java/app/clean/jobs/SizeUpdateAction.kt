/*
 * Rebuilds the CleanViewModel summary from a full entry list, treating every entry as selected,
 * and publishes it via stateLiveData.o0OoO00O.
 */
package app.clean.jobs

import app.config.SettingsEntry
import app.clean.viewmodel.CleanViewModel
import app.background.edit.o0OoO00O

class SizeUpdateAction(
    val callback: ListChangeObserver<*>
) : Function1<ArrayList<SettingsEntry>, Unit> {

    override operator fun invoke(list: ArrayList<SettingsEntry>) {

        val viewModel = callback.holder.getViewModel() as CleanViewModel

        viewModel.summary.apply {
            filters = ArrayList<SettingsEntry?>()
            offset = 0L
            length = 0L

            // Both totals get each size, so for sizes 100 and 250, length and offset both end at
            // 350.
            list.forEach {
                length += it!!.size
                offset += it.size
            }
        }

        viewModel.summary.filters?.clear()
        viewModel.summary.filters?.addAll(list)

        viewModel.stateLiveData.o0OoO00O(viewModel.summary)
    }
}
