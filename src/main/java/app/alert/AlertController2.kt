/*
 * Holds one process-wide alert state: the current item type decides which single key/value pair
 * showAlert logs and broadcasts under the caller's name, and listeners carries optional image
 * entries wrapped in events for observers. Because type is a shared mutable field, callers set it
 * before calling showAlert; report and resultLiveData only forward to these members.
 */
package app.alert

import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig
import app.common.Event
import app.feed.request.CoroutineUtils
import app.model.parcel.ImageEntry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import androidx.lifecycle.MutableLiveData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object AlertController2 {
    /**
     * showAlert reads this by ordinal, so reordering ItemType's constants changes which pair is
     * broadcast.
     */
    var type = ItemType.DEFAULT
    /**
     * Both the event and its entry may be null, so observers must handle either being empty.
     */
    val listeners = MutableLiveData<Event<ImageEntry?>?>()
    var counter = 0
    var selectedIndex = -1
    fun showAlert(administration: String) {
        // The log runs before the dispatch and is tagged with the current type's key.
        DownloadConfig.create().log(StringCipher.decode(byteArrayOf(), 90) + type.key)
        // Each type ordinal dispatches its own key/value pair
        when (type.ordinal) {
            // Any ordinal other than 0 to 3 matches no branch, so only the log runs.
            0 -> EventDispatcher.broadcast(administration, CoroutineUtils.mapOf(Pair(
                    StringCipher.decode(byteArrayOf(), 194),
                    StringDecoder.decryptString(byteArrayOf(), 164))))

            1 -> EventDispatcher.broadcast(administration, CoroutineUtils.mapOf(Pair(
                    StringDecoder.decryptString(byteArrayOf(), 12),
                    StringCipher.decode(byteArrayOf(), 184))))

            2 -> EventDispatcher.broadcast(administration, CoroutineUtils.mapOf(Pair(
                    StringDecoder.decryptString(byteArrayOf(), 176),
                    StringCipher.decode(byteArrayOf(), 138))))

            3 -> EventDispatcher.broadcast(administration, CoroutineUtils.mapOf(Pair(
                    StringDecoder.decryptString(byteArrayOf(), 147),
                    StringDecoder.decryptString(byteArrayOf(), 18))))
        }
    }

    /** [listeners] under the name the magic result page observes the photo's result by. */
    val resultLiveData: MutableLiveData<Event<ImageEntry?>?>
        get() = listeners

    /** [showAlert] under the name the magic result page reports its events by. */
    fun report(event: String) = showAlert(event)
}
