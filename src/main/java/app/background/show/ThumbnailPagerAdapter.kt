/*
 * Feeds ViewPager2 from the owner fragment: the page count follows owner.labels, and each page is
 * the prebuilt fragment at the same index in owner.items, so items needs at least as many entries
 * as labels.
 */
package app.background.show

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class ThumbnailPagerAdapter(private val owner: ChangeBackgroundFragment, activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun getItemCount():Int{ return owner.labels.size }
    override fun createFragment(position: Int):Fragment{ return owner.items[position] }
}
