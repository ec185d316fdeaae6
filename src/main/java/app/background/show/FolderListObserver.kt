/*
 * Observer that rebuilds the owning fragment's tab labels and ChangeBgFragment pages from an
 * emitted list of strings, then asks the view pager's adapter to refresh.
 */
package app.background.show

import android.os.Bundle
import androidx.lifecycle.Observer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class FolderListObserver<T>(val owner: ChangeBackgroundFragment) : Observer<T> {
    override fun onChanged(items: T) {
        val items = items as List<String>
        val defaultIndex = ChangeBackgroundFragment.DEFAULT_INDEX
        // Both lists are cleared and refilled in the same loop, so label i always belongs to page
        // i.
        owner.items.clear()
        owner.labels.clear()
        for (str in items) {
            owner.labels.add(str)
            owner.items.add(ChangeBgFragment().apply {
                arguments = Bundle().apply {
                    // Each page receives its string in its arguments Bundle, so it can be read
                    // back after the fragment is recreated.
                    putString(StringDecoder.decode(byteArrayOf(), 171), str)
                }
            })
        }
        with (owner.binding) {
            // If no adapter is attached yet, the safe call skips the refresh.
            viewPager.adapter?.notifyDataSetChanged()
        }
    }
}
