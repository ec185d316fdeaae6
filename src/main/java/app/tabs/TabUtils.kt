package app.tabs

import com.core.lib.ui.tab.page.TabPage
import com.platform.sdk.tab.manager.TabConfig
import com.platform.sdk.tab.manager.TabConfigManager
import com.google.android.material.tabs.TabLayout

object TabUtils {
    /** The tab that shows the page of [type], or null. */
    fun getTabOfType(tabLayout: TabLayout, items: List<TabPage>, type: Int): TabLayout.Tab? {
        val index = items.indexOfFirst { it.type == type }
        return if (index < 0) null else tabLayout.getTabAt(index)
    }

    /** The entry of the main screen's tab config whose type is [type] (a number), or null. */
    fun findTabByType(type: String): TabConfig.TabEntry? {
        val wanted = type.toIntOrNull() ?: return null
        return TabConfigManager.instance.currentConfig()?.tabEntries()?.firstOrNull { it.type == wanted }
    }
}
