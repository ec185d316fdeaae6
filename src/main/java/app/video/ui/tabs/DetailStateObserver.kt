/*
 * Reacts to player state events by switching the visibility of the binder's image view: the image
 * is shown once loading hides, and on ready it is hidden for video items or shown for image items.
 * Each handled state also writes an error-level log entry through DLOG.
 */
package app.video.ui.tabs

import android.view.View
import androidx.lifecycle.Observer
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as DLOG
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import media.player.view.PhotoIds as PlayerEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class DetailStateObserver<T : PlayerEvent> internal constructor(private val binder: WallpaperImageBinder) :
    Observer<T> {
    override fun onChanged(event: T) {
        when (event.state) {
            PlayerEvent.State.HIDE_LOADING -> {
                DLOG.get().e(StringDecoder.decode(byteArrayOf(), 151))
                binder.imageView.visibility = View.VISIBLE
            }
            PlayerEvent.State.PLAY_COMPLETE -> DLOG.get().e(StringDecoder.decode(byteArrayOf(), 75))
            PlayerEvent.State.NETWORK_ERROR -> {
                DLOG.get().e(StringCodec.decode(byteArrayOf(), 165))
            }
            PlayerEvent.State.PLAY_READY -> {
                DLOG.get().e(StringDecoder.decode(byteArrayOf(), 70))
                // A ready player covers video items, so the still image is removed with GONE; an
                // item that is neither video nor image keeps its current visibility.
                if (binder.fragment.isVideoItem()) {
                    binder.imageView.visibility = View.GONE
                } else if (binder.fragment.isImageItem()) {
                    binder.imageView.visibility = View.VISIBLE
                }
            }
            // Other states need no handling here.
            else -> {}
        }
    }
}
