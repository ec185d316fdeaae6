package app.popup.cleanup

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/** The background (IO) dispatcher under the name the popups' file steps run on. */
val Dispatchers.o0OoooOo: CoroutineDispatcher
    get() = Dispatchers.IO

/** The string helper as the uninstall popup calls it on its hidden texts. */
fun ByteArray.decryptString(key: Int): String = StringDecoder.decryptString(this, key)
