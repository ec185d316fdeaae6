/*
 * Holds two strings and lets them be passed as an Android Parcelable, writing first then second
 * and reading them back in that order. equals and hashCode use both strings.
 */
package app.message

import android.os.Parcel
import android.os.Parcelable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.finishBuilder

class TokenPair
    (val first: String, val second: String): Parcelable {
    override fun toString(): String {
        val builder = StringBuilder().also {
            it.append(decodeString(byteArrayOf(), 218))

            it.append(first)

            it.append(decryptString(byteArrayOf(), 201))

            it.append(second)
        }
        return finishBuilder(byteArrayOf(), 136, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TokenPair) return false

        if (first != other.first) return false

        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        return first.hashCode() * 31 + second.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    // The write order must match the reads in createFromParcel, or the two strings come back
    // swapped.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(first)

            writeString(second)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable handling looks up
         * by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TokenPair> = Creator()
    }

    class Creator: Parcelable.Creator <TokenPair> {
        override fun createFromParcel(parcel: Parcel): TokenPair {
            // Reads first then second. The !! assertions throw if the parcel yields null, which
            // writeToParcel does not write because both properties are non-null.
            return TokenPair(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array <TokenPair ?> {
            return arrayOfNulls(size)
        }
    }
}
