/*
 * Serves a fixed list of fragments to a pager, one page per list entry, in list order.
 */
package app.cleanup.popup

import androidx.fragment.app.FragmentPagerAdapter as o0OoO0Oo
import androidx.fragment.app.Fragment as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

internal class ItemsAdapter(private val items: List<oOO0oo00_2>, fm: ooo0oOO) :
    o0OoO0Oo(fm, 1) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): oOO0oo00_2 {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return items[position]
    }
}
