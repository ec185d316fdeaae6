/*
 * Shows recommended clean tools. createView inflates a RecyclerView as the holder's view, and
 * bindTools fills a given list through a new MultiType adapter whose CleanTask rows
 * LandingGuideAdapter draws.
 */
package app.cleanup.ui.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.CleanTask
import app.cleanup.binding.R
import app.common.adapter.DeviceViewModel
import app.scenes.adapter.LandingGuideAdapter

/** The tools that the WeChat/QQ clean page recommends when the app is not installed; tapping one starts it. */
class RecommendHolder(context: Context) : ContextViewHolder<Any>(context) {

    lateinit var listView: RecyclerView

    val rootView: View
        get() = contentView

    override fun createView(context: Context): View {
        // The layout's root must itself be a RecyclerView, or this cast throws.
        listView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_clean_recommend, null, false) as RecyclerView
        return listView
    }

    fun bindTools(list: RecyclerView, tasks: List<CleanTask>) {
        val rows = LandingGuideAdapter()
        rows.itemClickListener = ItemClickHandler2(this)
        val adapter = DeviceViewModel()
        // Registered before the items arrive, so each CleanTask has its row type when the list
        // binds.
        adapter.register(CleanTask::class.java, rows)
        adapter.updateItems(tasks)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
    }
}
