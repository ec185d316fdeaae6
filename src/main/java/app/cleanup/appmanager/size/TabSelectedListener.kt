package app.cleanup.appmanager.size

import app.cleanup.binding2.ResourceIds
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.android.material.tabs.TabLayout
import lqd.p.di.AppManagerActivity
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Listener for the tab layout of the app manager screen. Switches the view pager when a tab is
 * chosen and updates the popup window and the tab view for the page currently shown.
 *
 * @param owner The screen that owns the tab layout.
 */
class TabSelectedListener(
    val owner: AppManagerActivity
) : TabLayout.oOO0o0OO {

    /**
     * Shows the popup window unless it is already showing, then updates the tab view, both
     * according to the page currently shown by the pager adapter.
     *
     * @param tab The tab.
     */
    override fun oOooO00O(tab: TabLayout.oOO0O0O?) {
        val stateHolder = owner.pagerAdapter?.selectedItem
        if (stateHolder is CleanupPresenter)
        {
            if (owner.popupWindow?.isShowing != true) {

                owner.showPopupWindow(
                    StringDecoder.decode(byteArrayOf(), 230)
                )
            }
            owner.updateTabView(
                ResourceIds.app_manager_pop_down,
                0
            )
        }else if (stateHolder is EmptyStateHolder)
        {
            if (owner.popupWindow?.isShowing != true) {
                owner.showPopupWindow(
                    oOooO00O.o0o00o(byteArrayOf(), 234)
                )
            }
            owner.updateTabView(
                ResourceIds.app_manager_pop_down,
                0
            )
        }else if (stateHolder is InstallTimeFragment)
        {
            if (owner.popupWindow?.isShowing != true) {
                owner.showPopupWindow(
                    oOooO00O.o0o00o(byteArrayOf(), 25)
                )
            }
            owner.updateTabView(
                ResourceIds.app_manager_pop_down,
                1
            )
        }
    }
    /**
     * Does nothing.
     *
     * @param tab The tab.
     */
    override fun o0OoooOo(tab: TabLayout.oOO0O0O?) {
    }

    /**
     * Logic to run whenever a tab is selected. Moves the view pager to the page of that tab,
     * clears the sort flags and sets the flag that belongs to the chosen page.
     *
     * @param tab The selected tab.
     */
    override fun oOoOO000(tab: TabLayout.oOO0O0O?) {

        tab?.oOO0o0OO?.let { page ->
            owner.viewPager?.setCurrentItem(page)

            // reset the flags before setting the one for the chosen page
            owner.viewModel.sortFlags.value?.clear()
            when (page) {
                0 -> {
                    owner.viewModel.updateSortFlag(
                        3,
                        true
                    )
                }
                1 -> {
                    owner.viewModel.updateSortFlag(
                        5,
                        true
                    )
                }
            }

        }

    }
}
