/*
 * Shows how many items are selected and keeps the select-all button and the fragment's
 * selectionMode in step with that count.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import app.cylelor.main.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SelectionCountObserver<T: Any?>(private val owner: DocumentSortFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val selected = value as List<*>
        with(owner.getBinding()) {
            sizeView.text = "${oOooO00O.o0o00o(byteArrayOf(), 72)}${selected.size}\u4e2a"
            // Full selection needs a non-empty list equal in size to owner.items, so a null items
            // list or 3 of 5 selected both take the else branch.
            if (selected.isNotEmpty() && selected.size == owner.items?.size) {
                selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
                owner.selectionMode = true
                // Both branches refresh the whole adapter so rows redraw with the new
                // selectionMode.
                owner.getAdapter().notifyDataSetChanged()
            } else {
                selectAllButton.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
                owner.selectionMode = false
                owner.getAdapter().notifyDataSetChanged()
            }
        }
    }

}
