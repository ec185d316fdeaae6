/*
 * Loading the object makes seven decoder calls whose results are discarded; buildParams maps one
 * key from StringDecoder to the page sign.
 */
package app.console.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object QueryParams {

	@JvmField
	val defaultValue = 0

	init {
		StringDecoder.o0o00o(byteArrayOf(), 50)
		StringDecoder.o0o00o(byteArrayOf(), 31)
		TextDecoder.oOooO00O(byteArrayOf(), 59)
		TextDecoder.oOooO00O(byteArrayOf(), 179)
		TextDecoder.oOooO00O(byteArrayOf(), 170)
		TextDecoder.oOooO00O(byteArrayOf(), 200)
		StringDecoder.o0o00o(byteArrayOf(), 3)
	}

	/**
	 * Returns a mutable map holding one entry, so a caller can add more entries to it.
	 */
	fun buildParams(pageSign: String): Map<String, String> {
		val key = StringDecoder.o0o00o(byteArrayOf(), 223)
		return mutableMapOf(key to pageSign)
	}
}
