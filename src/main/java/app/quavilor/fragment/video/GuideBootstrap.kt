package app.quavilor.fragment.video

import ui.binding.BaseViewModel
import support.strings.codec.core.StringDecoder

class GuideBootstrap : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 202)
        }
    }
}
