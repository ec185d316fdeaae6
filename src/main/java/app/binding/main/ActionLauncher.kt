package app.binding.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.callback.IntentHandler
import app.main.MainActivity
import app.settings2.SettingsImpl
import app.store.MmkvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.Date

class ActionLauncher : IntentHandler {

    override fun onStart(context: Context, intent: Intent): Int {
        val settings = SettingsImpl.instance
        if (settings.isEnabled()) return 1
        val silent = settings.isVisible()
        MmkvStore.instance.mmkv.encode(
            StringDecoder.decryptString(
                byteArrayOf(),
                118
            ), Date().getTime()
        )
        return if (!silent) {
            1
        } else {
            0
        }
    }

    override fun onStop(context: Context, intent: Intent): Int {
        val intent1 = Intent(context, MainActivity::class.java)
        if (intent != null) {
            val parcelable: Uri? = intent.getData()
            if (parcelable != null) intent1.setData(parcelable)
        }
        context.startActivity(intent1)
        return 0
    }
}
