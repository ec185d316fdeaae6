/*
 * Holds the values a share request is built from. They default to empty strings, except
 * callbackUrl, which starts from a decoded value, and appId, which starts null. Gson fills the
 * nested AppId and AppIdKey from JSON under the appid key. Two of them are equal only when their
 * appId strings match, and two null ids count as equal. Loading the class runs a few decodes in
 * the companion.
 */
package app.share.model

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ShareParams(val appKey: String) {
    var appId: AppId? = null
    var webUrl: String = ""
    var imageUrl: String = ""
    var title: String = ""
    var content: String = ""
    var summary: String = ""
    var targetUrl: String = ""
    var callbackUrl: String = StringCodec.decode(byteArrayOf(), 160)

    /** The web page address that a search puts its words after ([ads.cpu.dp.ui.DpSdkInitializer.buildUserKey]). */
    val key: String get() = webUrl

    class AppId {
        @SerializedName("appid")
        var appId: String? = null
            /**
             * With a private setter, Gson's reflective field writes are how a value gets in.
             */
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AppId) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            // A null appId hashes to 0, which stays consistent with equals treating two null ids
            // as equal.
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringCodec.decode(byteArrayOf(), 240) + appId + ")"
        }
    }

    class AppIdKey {
        @SerializedName("appid")
        private var appId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is AppIdKey) return false

            if (appId != other.appId) return false

            return true
        }

        override fun hashCode(): Int {
            return appId?.hashCode() ?: 0
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 42) + appId + ")"
        }
    }

    companion object {
        // Decoded on class load; the results are not used.
        init {
            StringCodec.decode(byteArrayOf(), 78)
            StringDecoder.decode(byteArrayOf(), 221)
            StringDecoder.decode(byteArrayOf(), 65)
        }
    }
}
