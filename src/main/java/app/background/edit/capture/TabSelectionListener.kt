package app.background.edit.capture

import com.google.android.material.tabs.TabLayout
import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class TabSelectionListener(val host: BackgroundEditActivity):TabLayout.oOO0o0OO{
    override fun oOoOO000(tab: TabLayout.oOO0O0O?) {
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 70))

        if (tab != null) {
            EventDispatcher.broadcast(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 14),
                mapOf(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 115) to "${tab.oOoOO000}")
            )
        }

        host.isLoaded = false
        val selectedIndex = (tab?.oOO0o0OO)!!
        val selectedList = host.selectionMap
            .filterKeys { key -> key == selectedIndex }

        DownloadConfig.create().log("")


        // Scroll the list to the first position stored for the selected tab
        selectedList.forEach { selected ->

            DownloadConfig.create().log(StringDecoder.decode(byteArrayOf(), 247) + selected.value[0])
           host. getBinding().contentLayout.recyclerView.scrollToPosition(selected.value[0])
        }
    }

    override fun o0OoooOo(tab: TabLayout.oOO0O0O?) {

    }

    override fun oOooO00O(tab: TabLayout.oOO0O0O?) {

    }
}
