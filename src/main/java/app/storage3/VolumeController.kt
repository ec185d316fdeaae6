/*
 * Controls and watches the music stream volume through AudioManager. setVolumeFraction scales a
 * fraction by the stream maximum and writes it, while getVolume and currentVolume read the raw
 * index. As a lifecycle observer it registers a settings content observer in onStart and removes
 * it in onDestroy. In between, each settings change reports the volume as a percentage to
 * onVolumeChanged, which audioManagerCallback reads and replaces.
 */
package app.storage3

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.math.roundToInt

class VolumeController(
    val context: Context
): DefaultLifecycleObserver {
    /**
     * A null service result throws NullPointerException before the cast, so construction fails
     * rather than leaving a null manager.
     */
    private val audioManager: AudioManager =
        (context.getSystemService(StringDecoder.decode(byteArrayOf(), 197))
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 105)))
                as AudioManager

    /**
     * Read once at construction; both the fraction-to-index and index-to-percent conversions scale
     * by it.
     */
    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    /**
     * Lazy, so the observer and its main-thread Handler are only created when onStart first
     * registers it.
     */
    private val volumeObserver by lazy { VolumeObserver() }

    var onVolumeChanged: (Int) -> Unit = {}

    var audioManagerCallback: (Int) -> Unit
        get() = onVolumeChanged
        set(value) { onVolumeChanged = value }

    /**
     * Example: maxVolume 15 and targetVolume 0.5 give 7.5, which roundToInt turns into index 8.
     */
    fun setVolumeFraction(targetVolume: Float) {
        val volume = maxVolume * targetVolume
        val volumeInt = volume.roundToInt()
        audioManager.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            volumeInt,
            DEFAULT_FLAG
        )
        Log.d(
            StringCodec.decode(byteArrayOf(), 209),
            StringCodec.decode(byteArrayOf(), 5) + maxVolume +
                    StringCodec.decode(byteArrayOf(), 88) + volume +
                    StringCodec.decode(byteArrayOf(), 102) + volumeInt
        )
    }

    fun getVolume() : Int = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    fun currentVolume(): Int = getVolume()

    override fun onStart(owner: LifecycleOwner) {
        // Descendant notifications are enabled, so any change under the system settings URI
        // triggers onChange, not only volume changes.
        context.contentResolver.registerContentObserver(
            android.provider.Settings.System.CONTENT_URI,
            true,
            volumeObserver
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.contentResolver.unregisterContentObserver(volumeObserver)
    }

    /**
     * Callbacks are dispatched on the main looper, so onVolumeChanged runs on the UI thread.
     */
    inner class VolumeObserver: ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Converts the index to a percentage: index 8 of 15 gives 53.33, reported as 53.
            val volume = getVolume().toFloat() / maxVolume * 100
            onVolumeChanged(volume.roundToInt())
            Log.d(
                StringDecoder.decode(byteArrayOf(), 146),
                StringDecoder.decode(byteArrayOf(), 199) + selfChange +
                        StringCodec.decode(byteArrayOf(), 107) + maxVolume +
                        StringDecoder.decode(byteArrayOf(), 141) + getVolume() +
                        StringCodec.decode(byteArrayOf(), 81) + volume
            )
        }
    }


    companion object {
        /**
         * Asks AudioManager to drop queued or playing sounds and vibrations rather than give
         * feedback for the change.
         */
        const val DEFAULT_FLAG = AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
    }
}
