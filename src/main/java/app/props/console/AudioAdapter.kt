package app.props.console

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.console.module.bootstrap.R
import app.console.module.bootstrap.props.item.ConsoleItemModel
import app.databinding.console.ConsoleItemBinding
import kotlinx.coroutines.launch

/** An item of a console page's list under the name the pages' lists hold it by. */
typealias ConsoleItem = PromptItem

/** A console list item: its [name] and the value that [resolveValue] works out when the page shows it. */
abstract class PromptItem(open val name: CharSequence) {

    abstract suspend fun resolveValue(): CharSequence
}

/**
 * The console pages' list base: a page gives its binding, its list and its items; once the view is
 * made, the items are built and each one's value resolved, then the list shows one row per item.
 */
abstract class AudioAdapter : Fragment() {

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract suspend fun buildState(): ArrayList<ConsoleItem>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun onInit()

    fun submit(items: ArrayList<ConsoleItem>, item: ConsoleItem) {
        items.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return onCreateView(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        onInit()
        viewLifecycleOwner.lifecycleScope.launch {
            val items = buildState()
            val rows = ArrayList<ConsoleItemModel>(items.size)
            items.forEachIndexed { index, item ->
                val value = item.resolveValue()
                rows.add(ConsoleItemModel(index, item.name, value))
            }
            list.adapter = RowAdapter(rows)
        }
    }

    class RowHolder(val binding: ConsoleItemBinding) : RecyclerView.ViewHolder(binding.root)

    class RowAdapter(private val rows: List<ConsoleItemModel>) : RecyclerView.Adapter<RowHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            val binding = DataBindingUtil.inflate<ConsoleItemBinding>(
                LayoutInflater.from(parent.context), R.layout.ppp_item_console, parent, false
            )
            return RowHolder(binding)
        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            holder.binding.setItem(rows[position])
            holder.binding.executePendingBindings()
        }

        override fun getItemCount(): Int = rows.size
    }
}
