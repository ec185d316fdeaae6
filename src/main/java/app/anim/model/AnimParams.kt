package app.anim.model

import android.os.Parcel
import android.os.Parcelable

/** The animation page's parameters: the address of its Lottie animation ([caption]) and the link that a tap opens. */
class AnimParams(var caption: String = "", var linkUrl: String = "") : Parcelable {

    /** The scene's report text (the scene flow appends each step to it) and the event it is reported under. */
    var summary: String = ""
    var label: String = ""

    /** The scene type of the page, whether its section is shown closed, and the source type that hosts it. */
    var element: Int = 0
    var closed: Boolean = false
    var hostActivity: String = ""

    /** The request's values that the handler hands on: its keys, title, owner and shown label. */
    var firstKey: String? = null
    var secondKey: String? = null
    var thirdKey: String? = null
    var title: String? = null
    var version: String? = null
    var display: String = ""
    var extras: Map<String, String> = emptyMap()

    /** Whether the page shows its close label, the animation's folder address and the delay before it opens (seconds). */
    var animated: Boolean = false
    var hint: String = ""
    var openDelay: Int = 0

    /** The parameters of a scene page of type [element] for the source type [hostActivity]. */
    constructor(element: Int, closed: Boolean, hostActivity: String) : this() {
        this.element = element
        this.closed = closed
        this.hostActivity = hostActivity
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caption)
        dest.writeString(linkUrl)
        dest.writeString(summary)
        dest.writeString(label)
        dest.writeInt(element)
        dest.writeInt(if (closed) 1 else 0)
        dest.writeString(hostActivity)
        dest.writeString(firstKey)
        dest.writeString(secondKey)
        dest.writeString(thirdKey)
        dest.writeString(title)
        dest.writeString(version)
        dest.writeString(display)
        dest.writeInt(extras.size)
        extras.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
        dest.writeInt(if (animated) 1 else 0)
        dest.writeString(hint)
        dest.writeInt(openDelay)
    }

    companion object CREATOR : Parcelable.Creator<AnimParams> {
        override fun createFromParcel(source: Parcel): AnimParams =
            AnimParams(source.readString() ?: "", source.readString() ?: "").apply {
                summary = source.readString() ?: ""
                label = source.readString() ?: ""
                element = source.readInt()
                closed = source.readInt() != 0
                hostActivity = source.readString() ?: ""
                firstKey = source.readString()
                secondKey = source.readString()
                thirdKey = source.readString()
                title = source.readString()
                version = source.readString()
                display = source.readString() ?: ""
                val map = LinkedHashMap<String, String>()
                repeat(source.readInt()) { map[source.readString() ?: ""] = source.readString() ?: "" }
                extras = map
                animated = source.readInt() != 0
                hint = source.readString() ?: ""
                openDelay = source.readInt()
            }

        override fun newArray(size: Int): Array<AnimParams?> = arrayOfNulls(size)
    }
}
