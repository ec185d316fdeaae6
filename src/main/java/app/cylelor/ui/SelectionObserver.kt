/*
 * Reacts to each change of the selected download list for a CyleLorFragment. It rewrites the count
 * text with the new selection size, then checks whether every item is selected. It sets the
 * select-all button's drawable and the fragment's selectMode flag to match, and redraws the
 * adapter.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import app.media.model.DownloadItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.util.text.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SelectionObserver<T>(val holder: CyleLorFragment) : Observer<List<DownloadItem>> {
    override fun onChanged(selection: List<DownloadItem>) {
        val selectionNums = selection.size
        // The count text is rewritten only for the two media types matched here; any other media
        // type keeps the previous text.
        when (holder.mediaType) {
            oOooO00O.o0o00o(byteArrayOf(), 239) -> {
                getBinding(holder).let {
                    val div = it.countView
                    div.text = MessageFormatter.styledText(byteArrayOf(), 90, div).append(StringDecoder.decryptString(byteArrayOf(), 224)).append(selectionNums).append('个').toString()
                }
            }
            oOooO00O.o0o00o(byteArrayOf(), 26) -> {
                getBinding(holder).let {
                    val div = it.countView
                    div.text = MessageFormatter.styledText(byteArrayOf(), 180, div).append(oOooO00O.o0o00o(byteArrayOf(), 82)).append(selectionNums).append('张').toString()
                }
            }
        }
        // Everything counts as selected only when the sizes match and the list is non-empty. With
        // 5 of 5 items selected, this branch runs. With 0 of 0 items, or with a null items list,
        // the else branch runs.
        if (selection.size == holder.items?.size && selection.isNotEmpty()) {
            getBinding(holder).let {
                it.selectAllView.setBackgroundResource(app.cleanup.binding.R.drawable.cleanup_box_select_all_selet)
            }
            holder.selectMode = true
            // Both branches redraw the whole adapter so every row picks up the new selectMode
            // value.
            holder.getAdapter().notifyDataSetChanged()
        } else {
            getBinding(holder).let {
                it.selectAllView.setBackgroundResource(app.cleanup.binding.R.drawable.cleanup_box_select_all_nor)
            }
            holder.selectMode = false
            holder.getAdapter().notifyDataSetChanged()
        }
    }
}
