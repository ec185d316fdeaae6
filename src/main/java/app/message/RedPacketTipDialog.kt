/*
 * Gson-mapped holder of four optional download addresses, one per network type, each read from the
 * JSON key named on its field. Only the Wi-Fi address can be read from outside, through getWifiUrl
 * and the url property, which return the same field. Equality and the hash still cover all four
 * fields, so two instances with the same Wi-Fi address but different mobile addresses are unequal.
 */
package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilderHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor

class RedPacketTipDialog {

    /**
     * Stays null when the JSON lacks this key; Gson fills the private field by reflection, without
     * a setter.
     */
    @SerializedName("wifi_url")
    private var urlWifi: String? = null

    @SerializedName("3g_url")
    private var url3g: String? = null

    @SerializedName("4g_url")
    private var url4g: String? = null

    @SerializedName("5g_url")
    private var url5g: String? = null

    fun getWifiUrl(): String? = urlWifi

    /** The address the speed test downloads from: the Wi-Fi one. */
    val url: String? get() = urlWifi

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedPacketTipDialog) return false
        if (urlWifi != other.urlWifi) return false
        if (url3g != other.url3g) return false
        if (url4g != other.url4g) return false
        if (url5g != other.url5g) return false
        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an instance with no addresses hashes to 0 (0, then
        // 31*0+0 three times).
        var result = urlWifi?.hashCode() ?: 0
        result = 31 * result + (url3g?.hashCode() ?: 0)
        result = 31 * result + (url4g?.hashCode() ?: 0)
        result = 31 * result + (url5g?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 69)).append(urlWifi)
            .append(StringDecryptor.decryptString(byteArrayOf(), 134)).append(url3g)
            .append(StringDecryptor.decryptString(byteArrayOf(), 219)).append(url4g)
            .append(StringDecoder.decode(byteArrayOf(), 232)).append(url5g)
        return StringBuilderHelper.closeString(byteArrayOf(96), 73, builder)
    }

    companion object

}
