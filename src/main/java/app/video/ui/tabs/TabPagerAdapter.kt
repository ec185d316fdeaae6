/*
 * Supplies the tab pager with one child fragment per tab, held by the host fragment's child
 * fragment manager and lifecycle.
 */
package app.video.ui.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(
    private val wallpaperMainFragment: WallpaperMainFragment,
    private val tabItems: List<*>,
    fragment: Fragment
) : FragmentStateAdapter(
    fragment.getChildFragmentManager(), fragment.getLifecycle()
) {
    override fun createFragment(position: Int): Fragment {
        // Fragments come from wallpaperMainFragment.tabItems while the count comes from the
        // constructor's tabItems, so both lists must cover every position.
        return wallpaperMainFragment.tabItems[position]
    }

    override fun getItemCount(): Int {
        return tabItems.size
    }
}
