/*
 * Turns a set of optional string flags from configuration into yes/no answers by comparing each
 * flag with a value from the decoder class. That class is imported under two aliases,
 * StringDecoder and TextDecoder, which name the same class. Every field starts as null. The check
 * methods differ only in how a missing flag is treated: some need an exact match, while others
 * count null or empty as enabled. equals and hashCode cover the same fifteen fields, so instances
 * that compare equal also hash alike.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AdConfig {
    @ConfigKey("o1")
    private var oneId: String? = null

    @ConfigKey("p1")
    private var pageOneId: String? = null

    /**
     * Nothing in this class assigns this val, yet toString, equals and hashCode read it like the
     * private flags.
     */
    @ConfigKey("n1")
    val nOne: String? = null

    @SerializedName("c_enable")
    private var cEnable: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    @SerializedName("ccy")
    private var ccyFlag: String? = null

    @SerializedName("ggl")
    private var gglFlag: String? = null

    @SerializedName("wd")
    private var wdFlag: String? = null

    @SerializedName("r_enable")
    private var rEnable: String? = null

    @SerializedName("r_enable2")
    private var rEnable2: String? = null

    @SerializedName("lottery")
    private var lottery: String? = null

    @SerializedName("csy")
    private var csyFlag: String? = null

    @SerializedName("r_report")
    private var rReport: String? = null

    @SerializedName("yx")
    private var yxFlag: String? = null

    @SerializedName("tool")
    val tool: String? = null

    // An empty value is compared as null.
    fun checkReport(): Boolean {
        return rReport?.takeIf { it.isNotEmpty() } == TextDecoder.decode(byteArrayOf(), 74)
    }

    fun checkPhone(): Boolean {
        // This is plain equality with no null fallback, so a null flag matches only a null decoded
        // value; checkxPageOne, checkLottery, checkCcy and checkGgl follow the same rule.
        return phone == StringDecoder.decode(byteArrayOf(), 92)
    }

    fun checkxPageOne(): Boolean {
        return pageOneId == TextDecoder.decode(byteArrayOf(), 117)
    }

    // An empty value is compared as null.
    fun checkCsy(): Boolean {
        return csyFlag?.takeIf { it.isNotEmpty() } == TextDecoder.decode(byteArrayOf(), 86)
    }

    fun getYx(): String? {
        return yxFlag
    }

    fun checkLottery(): Boolean {
        return lottery == StringDecoder.decode(byteArrayOf(), 111)
    }

    // A missing value counts as enabled.
    fun checkREnable2(): Boolean {
        // Only null is defaulted here, so an empty string goes through the comparison instead of
        // yielding true, unlike checkYx.
        return rEnable2?.let { it == TextDecoder.decode(byteArrayOf(), 15) } ?: true
    }

    fun checkCcy(): Boolean {
        return ccyFlag == StringDecoder.decode(byteArrayOf(), 220)
    }

    // A missing or empty value counts as enabled.
    fun checkYx(): Boolean {
        // For example, null gives true, "" also gives true because takeIf drops it, and any other
        // string gives the result of the equality test.
        return yxFlag?.takeIf { it.isNotEmpty() }?.let { it == TextDecoder.decode(byteArrayOf(), 195) } ?: true
    }

    // A missing value counts as enabled.
    fun checkXREnable(): Boolean {
        return rEnable?.let { it == TextDecoder.decode(byteArrayOf(), 236) } ?: true
    }

    fun checkGgl(): Boolean {
        return gglFlag == StringDecoder.decode(byteArrayOf(), 30)
    }

    override fun toString(): String {
        // Only ten of the fifteen fields appear; wdFlag, cEnable, rEnable, rEnable2 and rReport
        // never show up in the text.
        return StringDecoder.decode(byteArrayOf(), 150) + tool +
                TextDecoder.decode(byteArrayOf(), 194) + nOne +
                StringDecoder.decode(byteArrayOf(), 49) + oneId +
                StringDecoder.decode(byteArrayOf(), 213) + phone +
                StringDecoder.decode(byteArrayOf(), 109) + lottery +
                StringDecoder.decode(byteArrayOf(), 25) + gglFlag +
                TextDecoder.decode(byteArrayOf(), 182) + ccyFlag +
                TextDecoder.decode(byteArrayOf(), 59) + yxFlag +
                TextDecoder.decode(byteArrayOf(), 67) + pageOneId +
                StringDecoder.decode(byteArrayOf(), 63) + csyFlag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdConfig) return false
        return tool == other.tool &&
                nOne == other.nOne &&
                oneId == other.oneId &&
                phone == other.phone &&
                gglFlag == other.gglFlag &&
                ccyFlag == other.ccyFlag &&
                wdFlag == other.wdFlag &&
                lottery == other.lottery &&
                yxFlag == other.yxFlag &&
                pageOneId == other.pageOneId &&
                csyFlag == other.csyFlag &&
                rEnable == other.rEnable &&
                rEnable2 == other.rEnable2 &&
                rReport == other.rReport &&
                cEnable == other.cEnable
    }

    override fun hashCode(): Int {
        // h starts at 0, and each field is folded in as h * 31 + hash, with null counting as 0;
        // Int overflow wraps silently.
        var h = 0
        // The list order fixes the hash, so reordering these entries changes every result; with
        // only tool set to "a" (hash 97), h is 97 times 31 to the fourteenth power, wrapped to
        // Int.
        for (s in listOf(
            tool,
            nOne,
            oneId,
            phone,
            gglFlag,
            ccyFlag,
            wdFlag,
            lottery,
            yxFlag,
            pageOneId,
            csyFlag,
            rEnable,
            rEnable2,
            rReport
        )) {
            h = h * 31 + (s?.hashCode() ?: 0)
        }
        // cEnable is folded in last, outside the list, which keeps it aligned with equals.
        h = h * 31 + (cEnable?.hashCode() ?: 0)
        return h
    }
}
