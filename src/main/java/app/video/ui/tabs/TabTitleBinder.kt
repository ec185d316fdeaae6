/*
 * Labels each tab with the title at the same position in tabItemTitles, which must hold one title
 * per tab.
 */
package app.video.ui.tabs

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleBinder(private val tabItemTitles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(tabItemTitles[position])
    }
}
