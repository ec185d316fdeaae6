/*
 * Holds an app id, key and channel as mutable strings, with value equality and hashing over all
 * three fields and a labelled string form.
 */
package app.info

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class AppInfo {

    @JvmField
    var appId: String = ""
    @JvmField
    var appKey: String = ""
    @JvmField
    var channel: String = ""

    /**
     * Leaves each field at its initializer, to be assigned afterwards.
     */
    constructor()

    constructor(
        appId: String,
        appKey: String,
        channel: String
    ) {
        this.appId = appId
        this.appKey = appKey
        this.channel = channel
    }

    override fun equals(other: Any?): Boolean {
        if (this === other){
            return true
        }

        if (other !is AppInfo){
            return false
        }

        // Compares all three fields, matching hashCode so that equal instances hash alike.
        return appId == other.appId && appKey == other.appKey && channel == other.channel
    }



    /**
     * Folds the hashes in field order with factor 31; because the fields are var, changing one
     * after the object goes into a hash set changes its bucket.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + appKey.hashCode()
        result = 31 * result + channel.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 58)).append(appId)
            .append(StringDecoder.decode(byteArrayOf(), 63)).append(appKey)
            .append(StringCipher.decode(byteArrayOf(), 77)).append(channel)
        // The labelled field text is passed to MessageFormatter.build, and its result is returned.
        return MessageFormatter.build(byteArrayOf(), 80, builder)
    }
}
