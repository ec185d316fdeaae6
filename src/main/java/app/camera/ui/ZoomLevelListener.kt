/*
 * Item-click handler that passes the clicked position as the zoom level to the fragment's
 * cameraInfo.
 */
package app.camera.ui

import app.gallery.preview.listener.OnItemClickListener
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

class ZoomLevelListener(private val owner: MagnifierFragment) : OnItemClickListener {

	override fun onItemClick(position: Int) {
		val info = owner.cameraInfo
		// A null cameraInfo skips the zoom change, but LogManager.log still receives the position.
		info?.setZoomLevel(position)
		LogManager.log(core.text.cipher.StringCipher.decryptString(byteArrayOf(), 199) + position)
	}
}
