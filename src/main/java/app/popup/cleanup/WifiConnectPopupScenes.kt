package app.popup.cleanup

import app.R
import app.callbacks.utils.ProcessUtils2
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.feed.request.CoroutineUtils
import app.popup.PopupInfo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class WifiConnectPopupScenes : PopupInfo() {
    override fun getPopupType(): Int {
        return R.drawable.news_tp_pop_wifi
    }

    override fun getTaskData(): ItemGroup {
        val taskList = mutableListOf<NamedTask>()
        taskList.add(
            NamedTask(TextDecoder.decode(byteArrayOf(), 134)) {
                ProcessUtils2.killBackgroundApps()
                CoroutineUtils.delay(700)
                true
            }
        )
        taskList.add(
            NamedTask(StringDecoder.decode(byteArrayOf(), 142)) {
                CoroutineUtils.delay(700)
                true
            }
        )
        taskList.add(
            NamedTask(TextDecoder.decode(byteArrayOf(), 241)) {
                CoroutineUtils.delay(700)
                true
            }
        )
        val parentData = ItemGroup(StringDecoder.decode(byteArrayOf(), 119), "", taskList)
        return parentData
    }

    override fun getPopupInfo(): ParseToken {
        return ParseToken(
            2,
            StringDecoder.decode(byteArrayOf(), 191),
            TextDecoder.decode(byteArrayOf(), 234),
            "",
            StringDecoder.decode(byteArrayOf(), 36),
            TextDecoder.decode(byteArrayOf(), 123),
            TextDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 20),
            "",
            false,
            512
        ).apply {
            index = 15
        }
    }

}
