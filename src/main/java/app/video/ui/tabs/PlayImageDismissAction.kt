/*
 * Runs as a no-argument callback that logs an error, puts the detail play view into a fixed status
 * with its play image hidden, and flags the current track as favorite.
 */
package app.video.ui.tabs

import app.bootstrap.EventDispatcher
import app.model.parcel.MediaTrack
import app.wallpaper.binding.DetailBinding

class PlayImageDismissAction(private val holder: RetryHandler) : kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 253))
        (holder.fragment.binding as DetailBinding).playView.setStatus(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 214)
        )
        (holder.fragment.binding as DetailBinding).playView.setPlayImgVisible(false)
        // onPageSelected reads this favorite flag when the page is shown again, so it restores
        // this status instead of the play button; the item at position must be a MediaTrack or the
        // cast fails.
        val mediaTracks = holder.fragment.items
        (mediaTracks[holder.fragment.position] as MediaTrack).favorite = true
    }
}
