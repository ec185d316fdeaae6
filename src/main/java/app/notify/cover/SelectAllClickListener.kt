package app.notify.cover

import android.view.View

class SelectAllClickListener(
    val fragment: NotifyContentFragment
) : View.OnClickListener {

    override fun onClick(
        view: View?
    ) {
        val state = NotifyContentFragment.stateOf(fragment)
        val allSelected = state.allSelected

        if (allSelected) {
            val selection = fragment.adapter.refreshState()
            selection.items.clear()
            selection.store.refresh()
        } else {
            fragment.adapter.deselectAll()
        }

        NotifyContentFragment.stateOf(fragment).setAllSelected(!allSelected)
    }
}
