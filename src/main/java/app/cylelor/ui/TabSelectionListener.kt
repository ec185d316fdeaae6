/*
 * Opens the dropdown of a tab's SortDropdownView through oOooO00O by casting the tab's custom
 * view; the other two callbacks do nothing.
 */
package app.cylelor.ui

import app.cleanup.popup.SortDropdownView
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {
    override fun oOooO00O(tab: TabLayout.Tab?) {
        (tab?.customView as SortDropdownView).showDropdown()
    }

    override fun o0OoooOo(tab: TabLayout.Tab?) {
    }

    override fun oOoOO000(tab: TabLayout.Tab?) {
    }
}
