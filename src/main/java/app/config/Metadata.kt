/*
 * Holds seven text fields, each empty by default. Two read-only properties expose subject and
 * publisher under the header animation's names, so changing those fields changes what the header
 * reads. Equality and hashing use the seven stored fields only, because the derived properties add
 * no state.
 */
package app.config

class Metadata(
    var title: String = "",
    var author: String = "",
    var publisher: String = "",
    var subject: String = "",
    var keywords: String = "",
    var description: String = "",
    var copyright: String = ""
) {
    /** The header animation's asset name ([subject]) and image folder ([publisher]), under the names the clean page's header reads them by. */
    val animationName: String
        get() = subject

    /**
     * Returns publisher itself rather than a stored copy, so an empty publisher gives an empty
     * folder name.
     */
    val imageAssetsFolder: String
        get() = publisher

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Metadata) return false
        return title == other.title && author == other.author && publisher == other.publisher && subject == other.subject && keywords == other.keywords && description == other.description && copyright == other.copyright
    }

    /**
     * Uses the same 31-multiplier fold as equals, over the same seven fields in declaration order.
     * With every field empty, each step adds 0, because an empty string hashes to 0, so the result
     * is 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + publisher.hashCode()
        result = 31 * result + subject.hashCode()
        result = 31 * result + keywords.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + copyright.hashCode()
        return result
    }

    /**
     * Labels come from helper calls before each field, and the builder is handed to a final helper
     * whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 218)).append(title)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 217)).append(author)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 249)).append(publisher)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 156)).append(subject)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 123)).append(keywords)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 50)).append(description)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 126)).append(copyright)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(-14), 219, builder)
    }
}
