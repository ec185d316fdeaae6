/*
 * Opens a tab's dropdown when the tab becomes selected, but only if its custom view is a
 * SortDropdownView.
 */
package app.cylelor.ui

import app.cleanup.popup.SortDropdownView
import com.google.android.material.tabs.TabLayout

class TabSelectListener : TabLayout.OnTabSelectedListener  {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val view = tab?.customView
        (view as? SortDropdownView)?.showDropdown()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reselecting an already selected tab does not reopen the dropdown.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
