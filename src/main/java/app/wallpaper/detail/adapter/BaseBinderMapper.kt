/*
 * Handles clicks on a detail item. It appends a value to the shared download config, looks up the
 * holder's current adapter position, and passes the view and that position to the adapter's click
 * listener.
 */
package app.wallpaper.detail.adapter

import android.view.View
import app.camera.image.DownloadConfig

class BaseBinderMapper(val adapter: WallpaperDetailAdapter, val holder: RedPacketTipDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        DownloadConfig.getInstance().append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 93))
        val position: Int = adapter.getPosition(holder)
        val clickListener: WallpaperDetailAdapter.OnItemClickListener = adapter.clickListener
        clickListener.onItemClick(view, position)
    }
}
