/*
 * Carries one share item's fields between Android components as a Parcelable, together with an
 * optional result callback that stays out of the parcel. writeToParcel and the CREATOR handle the
 * same fields in the same order, so a new field must be added at the same position in both.
 * Outside code sets the callback only through viewBinder, because the callback's own setter is
 * private.
 */
package app.share.model

import android.os.Parcel
import android.os.Parcelable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.media.model.ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ShareMessage : Parcelable {
    var type = 0
    var summary: String? = null
    var label: String? = null
    var title: String? = null
    var description: String? = null
    var pinned = false
    var footer: String? = null
    var silent = false
    var extra: StringPair? = null
    var target: String? = null
    var source: String? = null
    var url: String? = null
    var tags: List<String>? = null
    /**
     * text is non-null and changes only through setText or when read from a parcel, so
     * writeToParcel never writes null for it.
     */
    private var text: String = StringDecoder.decode(byteArrayOf(), 82)

    @Transient
    var callback: ResultCallback<ViewSnapshot>? = null
        private set

    /** The callback under the name the feed loader sets it by. */
    var viewBinder: ResultCallback<ViewSnapshot>?
        get() = callback
        set(value) {
            callback = value
        }

    fun setText(text: String) {
        this.text = text
    }

    /**
     * Joins decoded labels with type, summary, label, url, description, tags and footer; title,
     * pinned, silent, extra, target, source and text are left out.
     */
    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 124) + type +
            StringDecoder.decode(byteArrayOf(), 45) + summary +
            StringDecoder.decode(byteArrayOf(), 52) + label +
            StringCodec.decode(byteArrayOf(), 205) + url +
            StringDecoder.decode(byteArrayOf(), 139) + description +
            StringCodec.decode(byteArrayOf(), 254) + tags +
            StringDecoder.decode(byteArrayOf(), 48) + footer + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(summary)
        dest.writeString(label)
        dest.writeString(title)
        dest.writeString(description)
        // Booleans are written as 1 or 0, and on reading any non-zero value counts as true.
        dest.writeInt(if (pinned) 1 else 0)
        dest.writeString(footer)
        dest.writeInt(if (silent) 1 else 0)
        dest.writeParcelable(extra, flags)
        dest.writeString(target)
        dest.writeString(source)
        dest.writeString(url)
        // A null tags list is written as length -1, and createStringArrayList reads that back as
        // null.
        dest.writeStringList(tags)
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareMessage?> = object : Parcelable.Creator<ShareMessage?> {
            override fun createFromParcel(parcel: Parcel): ShareMessage {
                return ShareMessage().apply {
                    type = parcel.readInt()
                    summary = parcel.readString()
                    label = parcel.readString()
                    title = parcel.readString()
                    description = parcel.readString()
                    pinned = parcel.readInt() != 0
                    footer = parcel.readString()
                    silent = parcel.readInt() != 0
                    // The StringPair class loader lets the nested Parcelable be found on reading.
                    extra = parcel.readParcelable(StringPair::class.java.classLoader)
                    target = parcel.readString()
                    source = parcel.readString()
                    url = parcel.readString()
                    tags = parcel.createStringArrayList()
                    // The non-null assertion holds for parcels made by writeToParcel, since text
                    // is never null there.
                    text = parcel.readString()!!
                }
            }

            override fun newArray(size: Int): Array<ShareMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
