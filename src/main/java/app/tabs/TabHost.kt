package app.tabs

import androidx.viewpager.widget.ViewPager
import com.core.lib.ui.tab.page.TabPage
import com.google.android.material.tabs.TabLayout

/** A screen that shows tab pages: what TabBadgeController lays the tabs out on. */
interface TabHost {
    fun getTabLayout(): TabLayout

    fun getViewPager(): ViewPager

    fun getTabs(): List<TabPage>?

    /** Called once the tabs are laid out. */
    fun clearTabs()

    fun updateTab(index: Int, fxNode: TabPage?)
}
