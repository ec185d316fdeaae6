/*
 * Reacts to tab changes on the host fragment. Unselecting restyles the old tab. Selecting records
 * the tab's value on the host, logs it, clears a cache, broadcasts an event that carries a tab
 * value as a parameter, and then restyles the new tab. Reselecting does nothing.
 */
package app.home.tabs

import app.event.report.core.AppNavigator
import app.storage.prefs.CacheCleaner
import app.camera.image.DownloadConfig
import app.support.util.collections.params.builder.ParamsBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.android.material.tabs.TabLayout
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class TabSelectionListener(private val host: CameraHomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab throws NullPointerException here, and selectedTab is set first so the log
        // line below reads the new value.
        host.selectedTab = tab!!.oOO0o0OO
        DownloadConfig.getInstance().log(
            StringDecoder.decryptString(byteArrayOf(), 208) +
                    host.selectedTab.toString() +
                    oOooO00O.o0o00o(byteArrayOf(), 142) +
                    tab.oOoOO000
        )
        CacheCleaner.instance.clearCache()

        AppNavigator.broadcast(
            oOooO00O.o0o00o(byteArrayOf(), 255),
            ParamsBuilder.of(
                Pair(
                    oOooO00O.o0o00o(byteArrayOf(), 97),
                    "${tab.oOoOO000}"
                )
            ),
        )

        host.updateTabStyle(tab, true)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
