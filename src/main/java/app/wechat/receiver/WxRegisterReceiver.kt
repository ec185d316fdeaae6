/*
 * On any broadcast, reads an app id from PreferenceStore and registers it with the WeChat Open SDK
 * through an API object created for that id. A null context means only the log line is written. A
 * missing preference yields an empty id, which is still passed to the SDK.
 */
package app.wechat.receiver

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import base.framework.core.support.common.prefs.PreferenceStore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class WxRegisterReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val log = LogManager.getLogger(WxRegisterReceiver::class.java.simpleName)
        log.info(StringDecoder.decode(byteArrayOf(), 99))
        context?.let {
            val appId =
                PreferenceStore.getString(it.applicationContext, StringCipher.decryptString(byteArrayOf(), 155), "")
            val wxapi = WXAPIFactory.createWXAPI(context, appId)
            wxapi.registerApp(appId)
        }
    }
}
