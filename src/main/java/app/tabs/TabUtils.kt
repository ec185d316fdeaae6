package app.tabs

import com.core.lib.ui.tab.page.TabPage
import com.google.android.material.tabs.TabLayout

object TabUtils {
    /** The tab that shows the page of [type], or null. */
    fun getTabOfType(tabLayout: TabLayout, items: List<TabPage>, type: Int): TabLayout.Tab? {
        val index = items.indexOfFirst { it.type == type }
        return if (index < 0) null else tabLayout.getTabAt(index)
    }
}
