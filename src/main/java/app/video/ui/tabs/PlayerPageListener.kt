/*
 * Keeps the wallpaper detail fragment's position, play view, title and player in step with paging.
 * reset waits for the next layout pass, then scrolls the recycler view to the stored position and
 * binds that item. onPageSelected writes the new position back to the fragment before binding, so
 * later reads of position see the selected page. MediaTrack items show the play view; any other
 * item hides it and stops the player.
 */
package app.video.ui.tabs

import android.view.View
import android.view.ViewTreeObserver
import app.model.parcel.MediaTrack
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.wallpaper.binding.DetailBinding
import app.wallpaper.info.popup.PagePositionListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class PlayerPageListener(private val wallpaperDetailFragment: WallpaperDetailFragment) :
    PagePositionListener {
    override fun reset() {
        Logger.getInstance().log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 5))
        val mediaTracks = wallpaperDetailFragment.items

        // The stored position must be within items; non-MediaTrack items get no scroll or bind
        // here.
        val mItem = mediaTracks[wallpaperDetailFragment.position]
        // Once the list has been laid out, scroll to the current item and bind it.
        if (mItem is MediaTrack) {
            val detailBinding = wallpaperDetailFragment.binding as DetailBinding
            detailBinding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    (wallpaperDetailFragment.binding as DetailBinding).recyclerView.scrollToPosition(
                        wallpaperDetailFragment.position
                    )
                    Logger.getInstance().log(
                        StringDecoder.decode(byteArrayOf(), 14) + wallpaperDetailFragment.position
                    )
                    // The listener removes itself after binding, so the scroll and bind run once
                    // per reset rather than on every later layout pass.
                    wallpaperDetailFragment.bindItem(wallpaperDetailFragment.position)
                    (wallpaperDetailFragment.binding as DetailBinding).recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                }
            })
        }
    }

    /**
     * Only logs the page; the state argument is not used.
     */
    override fun onPageChanged(state: Boolean, page: Int) {
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 221) + page)
    }

    override fun onPageSelected(position: Int, fromOutside: Boolean) {
        Logger.getInstance().log(StringDecoder.decode(byteArrayOf(), 85) + position)
        // Stored first so that bindItem and later reset calls work on the newly selected page.
        wallpaperDetailFragment.position = position

        val mediaTracks = wallpaperDetailFragment.items
        if (mediaTracks[position] is MediaTrack) {
            (wallpaperDetailFragment.binding as DetailBinding).playView.visibility = View.VISIBLE
            wallpaperDetailFragment.bindItem(position)
            (wallpaperDetailFragment.binding as DetailBinding).titleView.text =
                (mediaTracks[position] as MediaTrack).path
            // A favorite track gets the fixed status with the play image hidden, the same state
            // PlayImageDismissAction sets; otherwise the fragment decides how the play button
            // looks.
            if ((mediaTracks[position] as MediaTrack).favorite) {
                (wallpaperDetailFragment.binding as DetailBinding).playView.setStatus(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 236)
                )
                (wallpaperDetailFragment.binding as DetailBinding).playView.setPlayImgVisible(
                    false
                )
            } else {
                wallpaperDetailFragment.updatePlayButton()
            }
        } else {
            (wallpaperDetailFragment.binding as DetailBinding).playView.visibility = View.INVISIBLE
            // A non-track page has nothing to play, so any playing media is stopped when one is
            // selected.
            wallpaperDetailFragment.getPlayer().stop()
        }
    }
}
