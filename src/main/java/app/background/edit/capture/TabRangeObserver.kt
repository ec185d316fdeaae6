/*
 * Observer that hands an image list to the view model and the owner's adapter, then records on the
 * owner where each type group's images start and end.
 */
package app.background.edit.capture

import android.util.Log
import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.net.model.ImageListResponse
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class TabRangeObserver<T>(val owner: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        t as ImageListResponse
        owner.backgroundViewModel.updateTypeNames(t)
        Log.d(StringCodec.decode(byteArrayOf(), 27), StringCodec.decode(byteArrayOf(), 133) + t.images[0] + " ")
        owner.adapter.setItems(t.images)

        // Maps each type group's position to the [start, end) range of its items.
        val ranges = HashMap<Int, List<Int>>()
        // groupBy keeps types in first-appearance order, so with types A, A, B, position 0 maps to
        // [0, 2] and position 1 maps to [2, 3].
        val grouped = t.images.groupBy { it.type }

        var index = 0
        var start = 0
        for (entry in grouped) {
            ranges[index] = listOf(start, entry.value.size + start)
            start += entry.value.size
            index++
        }
        owner.selectionMap = ranges
    }
}
