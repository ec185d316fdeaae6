/*
 * Holds a numeric type, an editable title and an optional list of any objects. Its toString joins
 * each field to a text piece returned by helper calls, then hands the builder to another helper
 * for the result.
 */
package app.cache.result

data class ContentItem(
    val type: Int,
    var title: String,
    var items: List<Any>? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 214)).append(type)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 15)).append(title)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 78)).append(items)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 228, builder)
    }
}
