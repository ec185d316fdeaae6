package ads.loader

import app.logging.LogHelper
import app.util.text.codec.StringDecoder

object AdSdkName : LogHelper(){

    override val tag: String = StringDecoder.decode(byteArrayOf(), 205)
}
