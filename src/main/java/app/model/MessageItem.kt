/*
 * Parcels one message item's five fields in a fixed order, which createFromParcel reads back by
 * position.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 消息项数据模型
 */
data class MessageItem(
    val type: Int, // 消息类型
    val title: String, // 消息标题
    val key: String = "", // 消息键
    var value: String = "", // 消息值
    var count: Int = 0 // 消息数量
) : Parcelable {
    /**
     * Two ints and three strings in this order; any change here needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(key)
        parcel.writeString(value)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageItem> {
        override fun createFromParcel(parcel: Parcel): MessageItem {
            // Values are read in the order they were written; the !! makes a null string from the
            // parcel throw instead of building an item.
            return MessageItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MessageItem?> {
            return arrayOfNulls(size)
        }
    }
}
