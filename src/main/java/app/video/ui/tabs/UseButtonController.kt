/*
 * Reacts to a finished wallpaper set by logging and reporting through EventDispatcher. Half a
 * second later, on the fragment's lifecycle scope, it opens a WallpaperDetailDialog through the
 * fragment's presenter, with a callback that ignores the page index.
 */
package app.video.ui.tabs

import androidx.lifecycle.lifecycleScope
import app.main.wallpaper.component.dialog.WallpaperDetailDialog
import app.camera.image.DownloadConfig
import app.bootstrap.EventDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lqd.o.hl.IyEHOr

class UseButtonController @JvmOverloads constructor(
    @JvmField val fragment: WallpaperDetailFragment
) : IyEHOr.OnWallpaperSetListener {

    override fun onWallpaperSet() {
        DownloadConfig.create().log(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 209)
        )
        EventDispatcher.instance.logError(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 22)
        )

        // Tied to lifecycleScope, so the delayed launch is cancelled if the fragment is destroyed
        // within the 500 ms.
        fragment.lifecycleScope.launch {
            delay(500L)
            fragment.presenter.launchTask(
                WallpaperDetailDialog(),
                fragment.parentFragmentManager,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 50),
                PageIndexCallback
            )
        }
    }

    object PageIndexCallback : (Int) -> Unit {
        override fun invoke(index: Int) {
            // No operation
        }
    }
}
