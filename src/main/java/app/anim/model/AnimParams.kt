package app.anim.model

import android.os.Parcel
import android.os.Parcelable

/** The animation page's parameters: the address of its Lottie animation ([caption]) and the link that a tap opens. */
class AnimParams(var caption: String = "", var linkUrl: String = "") : Parcelable {

    /** The scene's report text (the scene flow appends each step to it) and the event it is reported under. */
    var summary: String = ""
    var label: String = ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caption)
        dest.writeString(linkUrl)
    }

    companion object CREATOR : Parcelable.Creator<AnimParams> {
        override fun createFromParcel(source: Parcel): AnimParams =
            AnimParams(source.readString() ?: "", source.readString() ?: "")

        override fun newArray(size: Int): Array<AnimParams?> = arrayOfNulls(size)
    }
}
