/*
 * Holds sync bookkeeping that Gson serializes by the SerializedName keys. The @Transient
 * pendingFlag and counters are skipped by Gson's default exclusion of transient fields. Parceling
 * carries no field values, so a parcel round trip gives back a default instance with every field
 * reset.
 */
package app.message

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldKey

@SuppressLint("ParcelCreator")
open class SyncState(
    @field:FieldKey("t") private var code: Int,
    @field:FieldKey("update") private var update: Long = 0L,
    @Transient @JvmField var pendingFlag: Boolean = false,
    @field:FieldKey("iac") private var ignoreCache: Boolean = false,
    @Transient @JvmField var pendingCount: Int = 0,
    @Transient @JvmField var retryCount: Int = 0
) : Parcelable {
    /**
     * restoreFlag is not a constructor parameter and has no accessor here, so it starts false and
     * changes only through reflection, as Gson does.
     */
    @field:FieldKey("ra")
    private var restoreFlag = false

    /**
     * This all-zero constructor is what createFromParcel builds. It is also a no-argument
     * constructor available to Gson.
     */
    constructor() : this(0, 0L, false, false, 0, 0)

    fun getType(): Int {
        return code
    }

    fun setUpdateTime(updateTime: Long) {
        this.update = updateTime
    }

    fun currentPendingCount(): Int {
        return pendingCount
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only a presence marker is written; no field state is parceled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SyncState?> {
        override fun createFromParcel(parcel: Parcel): SyncState? {
            // A zero marker gives null. The writer always writes 1, so reading always gives a
            // fresh SyncState with a code of 0.
            return if (parcel.readInt() != 0) SyncState() else null
        }

        override fun newArray(size: Int): Array<SyncState?> {
            return arrayOfNulls(size)
        }
    }
}
