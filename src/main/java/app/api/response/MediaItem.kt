/*
 * Serializable media entry that Gson maps from short JSON keys, with every value stored as a
 * string that defaults to empty. Getters expose source, url, title and picture. getTagList turns
 * the single tag id string into a list. The comment count, display text and category are read only
 * by toString.
 */
package app.api.response

import com.google.gson.annotations.SerializedName as o0OoooOo
import java.io.Serializable

class MediaItem : Serializable {
    @o0OoooOo("f")
    private var source: String = ""
    @o0OoooOo("u")
    private var url: String = ""
    @o0OoooOo("t")
    private var title: String = ""
    @o0OoooOo("p")
    private var picture: String = ""
    /**
     * Holds all tag ids in one string, and getTagList produces the list form.
     */
    @o0OoooOo("i")
    private var tagIds: String = ""
    @o0OoooOo("cmt_num")
    private var commentCount: String = ""
    @o0OoooOo("display")
    private var displayText: String = ""
    @o0OoooOo("c")
    private var category: String = ""

    fun getUrl(): String {
        return url
    }

    fun getPicture(): String {
        return picture
    }

    fun getTitle(): String {
        return title
    }

    /**
     * Builds a new list on every call, so a caller may change it without touching this item.
     */
    fun getTagList(): List<String> {
        val list = ArrayList<String>()
        // An empty tag string returns an empty list without calling split.
        if (tagIds.isNotEmpty()) {
            for (tagId in tagIds.split(*arrayOf<String>())) {
                list.add(tagId)
            }
        }
        return list
    }

    fun getSource(): String {
        return source
    }

    /**
     * Lists every field, including those with no getter, between labels returned by the string
     * helpers.
     */
    override fun toString(): String {
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 200) + source +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 118) +
                url + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 158) + title +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 47) + picture +
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 216) + tagIds +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 18) + commentCount +
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 254) + displayText +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 129) + category + ")"
    }


}
