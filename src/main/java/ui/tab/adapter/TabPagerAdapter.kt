package ui.tab.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.core.lib.ui.tab.page.TabPage

/**
 * The fragments of the tab pages, in tab order. A page is known by its tab type, so when the tabs are
 * laid out again each tab shows its own page.
 */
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

    override fun getItemId(position: Int): Long = items[position].type.toLong()

    override fun getItemPosition(page: Any): Int =
        items.indexOfFirst { it.host === page }.takeIf { it >= 0 } ?: POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence? = items[position].label
}
