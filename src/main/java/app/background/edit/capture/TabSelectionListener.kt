/*
 * On tab selection, it logs, broadcasts the tab text when the tab is non-null, clears
 * host.isLoaded and scrolls the host's recycler view. The scroll target is the first position
 * stored under that tab's index in selectionMap. Unselecting or reselecting a tab does nothing.
 */
package app.background.edit.capture

import com.google.android.material.tabs.TabLayout
import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class TabSelectionListener(val host: BackgroundEditActivity):TabLayout.OnTabSelectedListener{
    override fun onTabSelected(tab: TabLayout.Tab?) {
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 70))

        if (tab != null) {
            EventDispatcher.broadcast(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 14),
                mapOf(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 115) to "${tab.text}")
            )
        }

        // The flag is cleared on every selection, before any scroll.
        host.isLoaded = false
        // A null tab skips the broadcast above but throws here, so it never reaches the scroll.
        val selectedIndex = (tab?.position)!!
        // This keeps at most one entry, the one keyed by the tab index, and nothing scrolls if
        // that key is absent. For example, tab 1 with {1=[12, 40]} scrolls to 12.
        val selectedList = host.selectionMap
            .filterKeys { key -> key == selectedIndex }

        DownloadConfig.create().log("")


        // Scroll the list to the first position stored for the selected tab
        selectedList.forEach { selected ->

            DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 247) + selected.value[0])
           host.binding.contentLayout.recyclerView.scrollToPosition(selected.value[0])
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * Reselecting the current tab does not repeat the scroll.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
