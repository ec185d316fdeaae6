package app.cooling.card

import app.util.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardIntInitializer : (Postcard) -> Unit {
    override fun invoke(card: Postcard) {
        card.withInt(StringDecoder.decryptString(byteArrayOf(), 233), 2)
    }
}
