/*
 * Supplies a popup scene's display model, task list and layout by overriding PopupScenes hooks.
 * getTaskData builds three NamedTask steps that each suspend 700 ms and yield true. Only the first
 * does work: it kills background apps and writes a detail line into popupData.
 */
package app.core.scenes.impl.ui.popup.manager.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.R.layout as PopupProcess
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.core.scenes.impl.ui.popup.manager.PopupScenes
import app.callbacks.utils.ProcessUtils2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as DecryptDecoder
import kotlinx.coroutines.delay

class GuideView : PopupScenes() {

    override fun getPopupModel(): ParseToken = ParseToken(
        1, DecryptDecoder.decrypt(byteArrayOf(), 183), StringDecoder.decode(byteArrayOf(), 131), "", DecryptDecoder.decrypt(
            byteArrayOf(), 166
        ), DecryptDecoder.decrypt(byteArrayOf(), 207), StringDecoder.decode(byteArrayOf(), 174), DecryptDecoder.decrypt(byteArrayOf(), 14), ""
    ).apply {
        showType = 2
    }


    /**
     * 子类重写此方法，设置此弹窗所能实用的任务数据
     */
    override fun getTaskData(): ItemGroup {
        val taskList = mutableListOf<NamedTask>()
        taskList.add(NamedTask(DecryptDecoder.decrypt(byteArrayOf(), 109)) {
            // The returned count is the number formatted into the detail text below.
            val killBackgroundApps: Int = ProcessUtils2.killBackgroundApps()
            // shows the cleanup result in the popup detail
            popupData.detail = StringBuilder().apply {
                // The detail is the kill count, a separator, a random whole number from 15 to 25,
                // and a suffix; a count of 4 and a draw of 18 both appear in it.
                MessageFormatter.appendDecoded(byteArrayOf(), 29, this, killBackgroundApps)
            }.append(StringDecoder.decode(byteArrayOf(), 68))
                .append((15..25).random())
                .append(StringDecoder.decode(byteArrayOf(), 144)).toString()
            // This suspends, so the step runs in a coroutine.
            delay(700)
            true
        })
        taskList.add(NamedTask(DecryptDecoder.decrypt(byteArrayOf(), 255)) {
            delay(700)
            true
        })
        taskList.add(NamedTask(DecryptDecoder.decrypt(byteArrayOf(), 173)) {
            delay(700)
            true
        })

        // Tasks keep insertion order, with the kill step first.
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 253), "", taskList)
    }

    /**
     * 弹窗类型，具体内容看常量描述  [PopupProcess]
     */
    override fun getPopupType(): Int {
        // The layout resource id comes from app.R.layout, imported as PopupProcess.
        return PopupProcess.news_tp_pop_yxsdbm
    }

}
