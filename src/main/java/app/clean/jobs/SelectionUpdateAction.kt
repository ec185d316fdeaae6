/*
 * Applies one entry's selection change to the owner's CleanViewModel summary, moving offset by its
 * size and updating filters, then passes the summary to stateLiveData.o0OoO00O.
 */
package app.clean.jobs

import app.config.SettingsEntry
import app.clean.viewmodel.CleanViewModel
import app.background.edit.o0OoO00O

class SelectionUpdateAction(
    val owner: TencentCleanFragment
) : Function2<Boolean, SettingsEntry, Unit> {

    override fun invoke(selected: Boolean, data: SettingsEntry) {

        val viewModel: CleanViewModel = (owner.getViewModel() as CleanViewModel)
            .apply {

                if (selected) {
                    summary.apply {
                        offset += data.size

                        // Removing first keeps each entry in filters at most once when reselected.
                        if (filters?.contains(data) == true)
                            filters?.remove(data)

                        filters?.add(data)
                    }
                }
                else {
                    summary.apply {
                        // Size is subtracted whether or not filters held data.
                        offset -= data.size

                        if (filters?.contains(data) == true)
                            filters?.remove(data)
                    }
                }

                stateLiveData.o0OoO00O(summary)
            }
    }
}
