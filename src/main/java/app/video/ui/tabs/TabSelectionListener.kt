/*
 * Logs each tab selection, tracks an event and, for a non-null tab, reports its text, then asks
 * the host fragment to restyle the tab as selected. Unselecting restyles it as unselected, and
 * reselecting does nothing.
 */
package app.video.ui.tabs

import app.bootstrap.EventDispatcher
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as DLOG
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.android.material.tabs.TabLayout
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class TabSelectionListener(private val host: WallpaperMainFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // For a null tab or text, tab?.text.toString() gives the string "null", so building the
        // log line does not throw.
        DLOG.get().e(StringDecoder.decode(byteArrayOf(), 210) + tab?.position + StringCodec.decode(byteArrayOf(), 234) + tab?.text.toString())
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 216))
        if (tab != null) {
            EventDispatcher.report(StringCodec.decode(byteArrayOf(), 73),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 61), tab.text.toString())))
        }
        host.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        host.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
