/*
 * Carries a typed record with an optional list of ids and three optional texts, and moves it
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same order:
 * the type, then a presence flag for ids, then the count and each id, then title, body and footer.
 * Any change on one side has to be made on the other too, or every later field is read out of
 * step. equals and hashCode cover all five fields.
 */
package app.message

import android.os.Parcel
import android.os.Parcelable
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class MediaRecord(
    val type: Int,
    val ids: MutableList<Int?>?,
    val title: String?,
    val body: String?,
    val footer: String?
) : Parcelable {
    override fun equals(`object`: Any?): Boolean {
        if (this !== `object`) {
            if (`object` is MediaRecord) {
                if ((this.type != `object`.type || this.ids != `object`.ids || this.title != `object`.title || this.body != `object`.body || this.footer != `object`.footer)) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.type
        // Kotlin's hashCode on a nullable value gives 0 for a null ids list. That matches the
        // explicit null checks on the strings below.
        result = result * 31 + this.ids.hashCode()
        result = result * 31 + (if (this.title != null) this.title.hashCode() else 0)
        result = result * 31 + (if (this.body != null) this.body.hashCode() else 0)
        result = result * 31 + (if (this.footer != null) this.footer.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.apply {
            append(StringDecoder.decode(byteArrayOf(), 141)).append(this@MediaRecord.type)
            append(StringDecoder.decode(byteArrayOf(), 245)).append(this@MediaRecord.ids)
            append(StringDecoder.decode(byteArrayOf(), 54)).append(this@MediaRecord.title)
            append(TextDecoder.decode(byteArrayOf(), 198)).append(this@MediaRecord.body)
            append(StringDecoder.decode(byteArrayOf(), 108)).append(this@MediaRecord.footer)
        }
        return MessageFormatter.appendSuffix(byteArrayOf(-18), 199, sb)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type)
        // The 1/0 flag lets the reader tell a null list from an empty one. A null list writes just
        // 0, while an empty list writes 1 and then a size of 0.
        if (this.ids != null) {
            dest.writeInt(1)
            dest.writeInt(this.ids.size)
            val iterator: MutableIterator<*> = this.ids.iterator()

            while (iterator.hasNext()) {
                val id = iterator.next() as Int
                dest.writeInt(id)
            }
        } else {
            dest.writeInt(0)
        }

        // Parcel.writeString accepts null and readString gives it back as null, so the optional
        // texts need no flags of their own.
        dest.writeString(this.title)
        dest.writeString(this.body)
        dest.writeString(this.footer)
    }

    companion object CREATOR : Parcelable.Creator<MediaRecord?> {
        override fun createFromParcel(parcel: Parcel): MediaRecord {
            val type = parcel.readInt()
            // Any nonzero flag means a size and that many ints follow. With a zero flag nothing
            // more is read for ids, and the next read is the title.
            val idList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Sizing the list to the count just read saves regrowing it while the ids are
                // added.
                val ids: MutableList<Int?> = ArrayList<Int?>(size)

                for (y in 0..<size) {
                    ids.add(parcel.readInt())
                }

                ids
            } else {
                null
            }

            val title = parcel.readString()
            val body = parcel.readString()
            val footer = parcel.readString()
            return MediaRecord(type, idList, title, body, footer)
        }

        override fun newArray(size: Int): Array<MediaRecord?> {
            return arrayOfNulls(size)
        }
    }
}
