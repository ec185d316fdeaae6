package ui.tab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.core.lib.ui.tab.page.TabPage

/** The fragments of the tab pages, in tab order. */
class TabPagerAdapter(manager: FragmentManager) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var items: List<TabPage> = emptyList()
        private set

    fun update(pages: List<TabPage>) {
        items = pages
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment = items[position].host!!

    override fun getCount(): Int = items.size

    override fun getPageTitle(position: Int): CharSequence? = items[position].label
}
