/*
 * Sends a local broadcast with a fixed action through the app context's LocalBroadcastManager,
 * whatever view is passed in; the view is not read.
 */
package app.home.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object OpenActivityAction : (View) -> Unit {
    override fun invoke(view: View) {
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decryptString(byteArrayOf(), 214)))
    }
}
