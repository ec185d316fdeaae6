/*
 * Supplies a cleanup popup with its layout, a display config and a group of three named tasks.
 * Only the first task does real work, killing background apps and writing the count into the
 * detail text; the other two just pause.
 */
package app.popup.cleanup

import app.callbacks.utils.ProcessUtils2 as ProcessUtils
import app.feed.request.CoroutineUtils
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

/**
 * 手机加速弹窗场景：依次执行三个任务，每个任务结束前等待 700 毫秒。
 */
class SpeedPopupScenes : CleanPopup() {

    override fun getLayoutResId(): Int {
        return R.layout.news_tp_pop_yxsdbm
    }

    /**
     * Builds a new config on each call and sets its index to 7 after construction.
     */
    override fun getPopupConfig(): ParseToken {
        // 最后一个参数使用默认值
        return ParseToken(
            1,
            StringCodec.decode(byteArrayOf(), 193),
            StringCodec.decode(byteArrayOf(), 237),
            "",
            StringCodec.decode(byteArrayOf(), 223),
            StringCipher.decode(byteArrayOf(), 136),
            StringCipher.decode(byteArrayOf(), 114),
            StringCodec.decode(byteArrayOf(), 156),
            ""
        ).apply { index = 7 }
    }

    override fun getTaskData(): ItemGroup {
        val tasks = mutableListOf<NamedTask>()

        tasks.add(
            NamedTask(StringCodec.decode(byteArrayOf(), 202)) {
                // The count returned here is passed to the appender, so it ends up inside the
                // detail text.
                val killCount = ProcessUtils.killBackgroundApps()

                // 将结束的应用数写入弹窗详情文案
                val builder = StringBuilder()
                StringAppender.appendDecoded(byteArrayOf(), 101, builder, killCount)
                // The detail is set before the pause, so the text already holds the count while
                // the task waits.
                getParseToken().detail = builder.append(StringCipher.decode(byteArrayOf(), 189)).toString()
                CoroutineUtils.delay(700)
                // Every task here yields true.
                true
            }
        )

        tasks.add(
            NamedTask(StringCodec.decode(byteArrayOf(), 145)) {
                CoroutineUtils.delay(700)
                true
            }
        )
        
        tasks.add(
            NamedTask(StringCipher.decode(byteArrayOf(), 43)) {
                CoroutineUtils.delay(700)
                true
            }
        )

        // The tasks keep their insertion order inside the group.
        return ItemGroup(StringCipher.decode(byteArrayOf(), 103), "", tasks)
    }
}
