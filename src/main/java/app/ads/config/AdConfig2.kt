/*
 * Describes up to four tab ad slots read from JSON keys tab1 to tab4. Each present key becomes a
 * TabSlot with its type, SDK type, app ID, code and promote ID. An absent key leaves that tab
 * null, so callers must null-check each tab.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class AdConfig2 {
    @SerializedName("tab3")
    val thirdTab: TabSlot? = null

    @SerializedName("tab4")
    val fourthTab: TabSlot? = null

    @SerializedName("tab2")
    val secondTab: TabSlot? = null

    @SerializedName("tab1")
    val firstTab: TabSlot? = null

    /**
     * Every parameter has an empty-string default, so Kotlin also emits a no-argument constructor,
     * and fields absent from the JSON stay empty.
     */
    data class TabSlot(
        @SerializedName("type") val type: String = "",
        @SerializedName("sdkType") val sdkType: String = "",
        @SerializedName("sdkAppid") val sdkAppid: String = "",
        @SerializedName("sdkCode") val sdkCode: String = "",
        @SerializedName("promoteld") val promoteId: String = "", //存在一个id拼写错误的情况
    ) {
        override fun toString(): String {
            // Each field is appended after a label produced by a helper call, and the filled
            // builder is handed to a second helper that returns the final string.
            val builder = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 74)).append(type)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 94)).append(sdkType)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 34)).append(sdkAppid)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 171)).append(sdkCode)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 181)).append(promoteId)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 41, builder)
        }

        /**
         * Equality ignores promoteId: slots with the same type, sdkType, sdkAppid and sdkCode
         * compare equal even when their promote IDs differ.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is TabSlot) {
                return type == other.type && sdkType == other.sdkType && sdkAppid == other.sdkAppid && sdkCode == other.sdkCode
            } else {
                // For any non-TabSlot, including null, this falls back to identity comparison,
                // which yields false here.
                super.equals(other)
            }
        }

        /**
         * Hashes exactly the four fields that equals compares, so equal slots always share a hash;
         * adding promoteId here alone would break that contract.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdkType.hashCode()
            result = 31 * result + sdkAppid.hashCode()
            result = 31 * result + sdkCode.hashCode()
            return result
        }
    }
}
