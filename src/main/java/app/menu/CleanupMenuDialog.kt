/*
 * Builds a cleanup menu panel: createContentView inflates the layout into binding, which the title
 * and recycler getters then read, so it must run first. The recycler gets a grid of spanCount
 * columns. getMenuAdapter wires item clicks to start the matching cleanup task and clear the
 * item's pending flag.
 */
package app.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.TaskRegistry as CleanTask
import app.cleanup.ui2.R
import app.cleanup.ui2.databinding.CleanupMenuBinding
import app.message.SyncState
import app.storage.ScopeHelper
import app.ui.menu.holder.MenuItemAdapter
import app.ui.menu.holder.MenuPanelView
import app.ui.menu.holder.RecordVisitCoroutine
import ui.base.ItemAdapter
import app.common.adapter.DeviceViewModel as oOO0OO0o
import oOooOoO.oOO0oo00.oOO0O0O
import androidx.recyclerview.widget.GridLayoutManager as oo0ooOoo_2

class CleanupMenuDialog(context: Context, val spanCount: Int) : MenuPanelView(context) {

    /**
     * Assigned only in createContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupMenuBinding

    override fun createContentView(): View {
        val inflater = LayoutInflater.from(context)
        val binding: CleanupMenuBinding = oOO0O0O.oOO0o0OO(inflater, R.layout.cleanup_menu_view, null, false)
        this.binding = binding

        return binding.o0o0000o
    }

    override fun getTitleView(): TextView {
        return binding.titleView
    }

    override fun getRecyclerView(): RecyclerView {
        val recyclerView = binding.recyclerView

        itemDecoration?.let {
            recyclerView.addItemDecoration(it)
        }

        // Grid with spanCount columns, so a spanCount of 3 lays out seven items as rows of 3, 3
        // and 1.
        recyclerView.layoutManager = oo0ooOoo_2(recyclerView.context, spanCount)

        return recyclerView
    }

    override fun getMenuAdapter(): oOO0OO0o {
        val viewModel = oOO0OO0o()
        // The item adapter is created once and reused, while a new wrapper is built on each call.
        if (adapter == null) {
            adapter = MenuItemAdapter()
        }
        val itemClass = SyncState::class
        val itemAdapter = adapter!!
        itemAdapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<SyncState> {
            override fun onItemClick(view: View, position: Int, syncState: SyncState) {
                // If no task matches the type, nothing is cleaned, but the flag handling below
                // still runs.
                CleanTask.selectedIds.instance.findById(syncState.type)?.cleanWithConfirm(context)
                // Clearing the flag first means only the first click records a visit, and
                // notifyItemChanged rebinds just that row.
                if (syncState.pendingFlag) {
                    syncState.pendingFlag = false
                    ScopeHelper.launch(RecordVisitCoroutine(syncState.type, null))
                    viewModel.notifyItemChanged(position)
                }
            }
        }
        viewModel.oOooOoO(itemClass, itemAdapter)
        return viewModel
    }
}
