/*
 * Pager adapter that serves caller-supplied fragments and titles by position. fm and state go to
 * the superclass, and host is never stored.
 */
package app.cleanup.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledActivity

class TabPagerAdapter(
    host: RecycledActivity,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence>,
    fm: FragmentManager,
    state: Int
) : oOooOoO.oooOooOO.oOO0oo00.o0OoO0Oo(fm, state) {

    /**
     * The count comes only from fragments, so a shorter titles list makes getPageTitle throw at
     * the extra positions.
     */
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment {
        val any = fragments[position]
        return any
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

}
