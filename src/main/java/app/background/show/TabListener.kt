/*
 * Tab selection listener that logs the selected tab's position and text, calls clearCache, and
 * broadcasts an event carrying the tab text; unselect and reselect do nothing.
 */
package app.background.show

import app.feed.request.CoroutineUtils as MapUtils
import app.storage.prefs.CacheCleaner
import app.camera.image.DownloadConfig
import com.google.android.material.tabs.TabLayout
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher

class TabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // With a null tab, both safe calls concatenate as the text "null" rather than throwing.
        DownloadConfig.create().logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 153) + tab?.getPosition() + StringDecoder.decode(byteArrayOf(), 146) + tab?.getText())
        CacheCleaner.instance.clearCache()
        if (tab != null) {
            // The broadcast runs only for a non-null tab, and its map holds a single entry whose
            // value is the tab text as a String.
            EventDispatcher.broadcast(StringDecoder.decode(byteArrayOf(), 244), MapUtils.mapOf(Pair(StringDecoder.decode(byteArrayOf(), 193), tab.getText().toString())))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
