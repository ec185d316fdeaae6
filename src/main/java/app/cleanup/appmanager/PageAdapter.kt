/*
 * Serves a fixed list of fragments as pager pages and remembers the one the pager last made
 * primary, so callers can reach the visible page.
 */
package app.cleanup.appmanager

import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter as o0OoO0Oo
import androidx.fragment.app.Fragment as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

/**
 * A null fm throws at construction.
 */
class PageAdapter(fm: ooo0oOO?, items: ArrayList<oOO0oo00_2>):
    o0OoO0Oo(fm!!) {
    val items: List<oOO0oo00_2> = items

    /** The current visible item. */
    lateinit var selectedItem: oOO0oo00_2

    override fun getItem(position: Int): oOO0oo00_2 {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Until the pager first calls this, reading selectedItem throws.
        selectedItem = `object` as oOO0oo00_2
        super.setPrimaryItem(container, position, `object`)
    }
}
