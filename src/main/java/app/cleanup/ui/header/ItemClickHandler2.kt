package app.cleanup.ui.header

import android.view.View
import app.cleaner.CleanTask
import ui.base.ItemAdapter

/**
 * ItemClickHandler2 - Click listener for [CleanTask] items.
 *
 * When a user taps an item, its `cleanWithConfirm()` is called with the
 * owner's context.
 */
internal class ItemClickHandler2(
    private val owner: RecommendHolder,
) : ItemAdapter.OnItemClickListener<CleanTask> {

    /**
     * Called when a user taps an item in the list.
     *
     * @param view The clicked view.
     * @param position Index of the clicked item.
     * @param item The clicked [CleanTask].
     */
    override fun onItemClick(view: View, position: Int, item: CleanTask) {
        val clean = item as CleanTask
        clean.cleanWithConfirm(owner.context)
    }
}
