/*
 * Loading this object calls StringDecoder.o0o00o twice and discards both results.
 */
package app.console.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object ConfigDefaults {
	init {
		StringDecoder.o0o00o(byteArrayOf(), 27)
		StringDecoder.o0o00o(byteArrayOf(10, 59), 120)
	}
}
