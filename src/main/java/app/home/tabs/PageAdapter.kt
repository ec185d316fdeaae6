/*
 * Supplies ViewPager2 pages from the owner's items list, but takes the page count from titles, so
 * both lists must hold the same number of entries.
 */
package app.home.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter constructor(private val items: CameraHomeFragment, private val titles: List<*>, fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
    override fun getItemCount(): Int {
        return titles.size
    }

    override fun createFragment(position: Int): Fragment {
        return items.items[position] as Fragment
    }
}
