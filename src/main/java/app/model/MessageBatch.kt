/*
 * Parcels a timestamped list of message items as a count, then each item in order, then the
 * timestamp; CREATOR reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 消息批次数据模型
 */
data class MessageBatch(
    val items: List<MessageItem>,
    val timestamp: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so the reader knows how many items follow.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MessageBatch> {
        override fun createFromParcel(parcel: Parcel): MessageBatch {
            var size = parcel.readInt()
            val items = ArrayList<MessageItem>(size)
            while (size != 0) {
                items.add(MessageItem.CREATOR.createFromParcel(parcel))
                size--
            }
            // Read last to match writeToParcel; reading it earlier would misalign every field.
            val timestamp = parcel.readLong()
            return MessageBatch(items, timestamp)
        }

        override fun newArray(size: Int): Array<MessageBatch?> {
            return arrayOfNulls(size)
        }
    }
}
