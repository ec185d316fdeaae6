/*
 * Sets each tab's text to the fragment's label at the same position, for use with a
 * TabLayoutMediator.
 */
package app.background.show

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class TabConfigurator(private val fragment: ChangeBackgroundFragment) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val labels = fragment.labels
        val items = labels.get(position)
        tab.text = items
    }
}
