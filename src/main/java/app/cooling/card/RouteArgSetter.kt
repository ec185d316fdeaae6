/*
 * Supplies a Postcard extension lambda that puts the integer 2 into the route arguments under a
 * key decoded at runtime.
 */
package app.cooling.card

import com.alibaba.android.arouter.facade.Postcard
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoderB

val RouteArgSetter: Postcard.() -> Unit = {
    this.withInt(StringDecoderB.decryptString(byteArrayOf(), 173), 2)
}
