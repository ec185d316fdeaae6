/*
 * Binds SearchKey items to list rows and reports row taps. On bind, the item is stored in the
 * row's binding, and a click reads it back from there and passes it to the callback given at
 * construction.
 */
package app.quavilor.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.base.core.holder.BindingViewHolder
import app.media.model.ResultCallback
import app.quavilor.databinding.QuavilorItemSearchKeysBinding
import app.recycler.binder.BindingItemBinder

class SearchKeyAdapter(
        private val keyClickListener: ResultCallback<SearchKey>) : BindingItemBinder() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        return SearchKeyViewHolder(QuavilorItemSearchKeysBinding.inflate(layoutInflater, viewGroup, false))
    }

    /**
     * Both arguments are cast without checks, so this binder must only receive SearchKey data and
     * its own holders.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val keyHolder = holder as SearchKeyViewHolder
        val key = data as SearchKey
        attachHolder(keyHolder)
        keyHolder.bind(key)
    }

    inner class SearchKeyViewHolder(binding: QuavilorItemSearchKeysBinding)
        : BindingViewHolder(binding), View.OnClickListener {

        fun bind(data: SearchKey) {
            (binding as QuavilorItemSearchKeysBinding).let {
                it.key = data
                it.itemContainer.setOnClickListener(this)
                // Applies the new key now rather than on the next frame, so a recycled row does
                // not briefly show its old keyword.
                it.executePendingBindings()
            }
        }

        override fun bindPosition(data: Any, position: Int) {
            bind(data as SearchKey)
        }

        override fun onClick(v: View?) {
            (binding as QuavilorItemSearchKeysBinding).let {
                // A row whose binding still holds no key sends nothing.
                keyClickListener.accept(it.key ?: return)
            }

        }
    }
}
