/*
 * Puts the integer 2 into an ARouter Postcard, under the key that decryptString returns.
 */
package app.cooling.card

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardIntInitializer : (Postcard) -> Unit {
    override fun invoke(card: Postcard) {
        card.withInt(StringDecoder.decryptString(byteArrayOf(), 233), 2)
    }
}
