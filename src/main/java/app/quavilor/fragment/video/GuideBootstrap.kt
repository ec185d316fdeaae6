/*
 * A view model whose companion init calls StringDecoder.decode once, when the class is first
 * initialized, and discards the result.
 */
package app.quavilor.fragment.video

import ui.binding.BaseViewModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class GuideBootstrap : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 202)
        }
    }
}
