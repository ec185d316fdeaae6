/*
 * Listens for broadcasts and logs the intent's data string at verbose level for two particular
 * actions, ignoring all others.
 */
package app.receiver3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.Logger as AppLog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

open class ActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action through the safe call, so neither check matches it.
        if (intent?.action == oOooO00O.o0o00o(byteArrayOf(), 59)) {
            val url = intent.dataString
            // If the intent carries no data, dataString is null and the logged message ends with
            // the text null.
            AppLog.logVerbose(oOooO00O.o0o00o(byteArrayOf(), 147), base.guard.runtime.strings.codec.StringDecoder.decode(byteArrayOf(), 36) + url)
        }

        if (intent?.action == base.guard.runtime.strings.codec.StringDecoder.decode(byteArrayOf(), 237)) {
            val url = intent.dataString
            AppLog.logVerbose(base.guard.runtime.strings.codec.StringDecoder.decode(byteArrayOf(), 231), oOooO00O.o0o00o(byteArrayOf(), 36) + url)
        }
    }
}
