/*
 * Replaces the card content of QQCacheCleanTask with a type-17 Message2 built from decoded
 * strings. On confirmation it opens a decoded route, completes the task and reports success.
 */
package app.cooling.card

import android.content.Context
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.module.router.extensions.navigateToPath
import app.message.Message2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

open class PowerSaveTask : QQCacheCleanTask() {
    override fun createCacheInfo() = Message2(
        type = 17,
        title = StringDecoder.decryptString(byteArrayOf(), 26),
        subtitle = StringDecoder.decryptString(byteArrayOf(), 159),
        summary = StringCodec.decode(byteArrayOf(), 9),
        primary = "",
        actionText = StringCodec.decode(byteArrayOf(), 21),
        extraText = StringDecoder.decryptString(byteArrayOf(), 229),
        description = StringDecoder.decryptString(byteArrayOf(), 12),
        note = StringCodec.decode(byteArrayOf(), 19),
        isContentLight = false
    )

    override fun cleanWithConfirm(context: Context): Boolean {
        // completeTask runs right after navigation is requested, whatever the user then does on
        // that page. The method always returns true.
        context.navigateToPath(StringCodec.decode(byteArrayOf(), 84))
        completeTask()
        return true
    }
}
