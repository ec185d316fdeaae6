/*
 * Defines a popup scene that gives the PopupInfo base its configuration, task group and drawable
 * through three overrides. The group holds three named suspending tasks. Each waits 700 ms and
 * returns true. Only the first does other work: it calls ProcessUtils2.killBackgroundApps and
 * writes a message containing the returned count into the detail of the scene's parseToken.
 */
package app.popup.cleanup

import app.callbacks.utils.ProcessUtils2
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.popup.PopupInfo
import app.scenes.R
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

/**
 * Popup scene with three tasks of 700 ms each; the first one writes its result into the popup detail.
 */
class PopupTaskScenes2 : PopupInfo() {

    /**
     * Builds the ParseToken from decoded text fields, then sets its index to 5 inside apply.
     */
    override fun getPopupConfig(): ParseToken {
        return ParseToken(1, StringDecoder.decryptString(byteArrayOf(), 175), TextCipher.decrypt(byteArrayOf(), 23), "", StringDecoder.decryptString(byteArrayOf(), 131), TextCipher.decrypt(byteArrayOf(), 48), StringDecoder.decryptString(byteArrayOf(), 233), TextCipher.decrypt(byteArrayOf(), 39), "").apply {
            index = 5
        }
    }

    override fun getTaskData(): ItemGroup {
        return ItemGroup(StringDecoder.decryptString(byteArrayOf(), 21), "", ArrayList<NamedTask>().apply {
            add(NamedTask(StringDecoder.decryptString(byteArrayOf(), 109)) {
                // The returned count goes into the message below; for example, 3 appears between
                // the decoded prefix and suffix.
                val killedCount = ProcessUtils2.killBackgroundApps()
                val config = parseToken
                val builder = StringBuilder()
                // Appends the decoded prefix followed by the count
                MessageFormatter.appendFormatted(byteArrayOf(), 163, builder, killedCount)
                // Assigns to the token held by this scene, replacing any earlier detail.
                config.detail = builder.append(TextCipher.decrypt(byteArrayOf(), 107)).toString()

                // The detail is set before the delay, so it is in place before the task returns
                // true.
                delay(700);true
            })
            add(NamedTask(StringDecoder.decryptString(byteArrayOf(), 226)) {
                delay(700);true
            })
            add(NamedTask(StringDecoder.decryptString(byteArrayOf(), 45)) {
                delay(700);true
            })
        })
    }

    /**
     * Returns the drawable resource id used as this scene's popup type.
     */
    override fun getPopupType() = R.drawable.news_tp_pop_sjncbz
}
