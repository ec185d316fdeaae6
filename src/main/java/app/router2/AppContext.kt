/*
 * Implements a WebView string ValueCallback that ignores the value it receives and logs a decoded
 * prefix followed by the wrapped controller's current URL.
 */
package app.router2

import android.webkit.ValueCallback
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AppContext<T>(@JvmField val _fragment: WebViewController) : ValueCallback<String> {

    /**
     * Logs the current URL when the callback value arrives.
     */
    override fun onReceiveValue(value: String?) {
        LogManager.log(TextDecoder.decode(byteArrayOf(), 158) + _fragment.currentUrl)
    }
}
