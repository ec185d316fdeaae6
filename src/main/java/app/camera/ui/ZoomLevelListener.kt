package app.camera.ui

import app.gallery.preview.listener.OnItemClickListener
import app.util.log.LogManager

class ZoomLevelListener(private val owner: MagnifierFragment) : OnItemClickListener {

	override fun onItemClick(position: Int) {
		val info = owner.cameraInfo
		info?.setZoomLevel(position)
		LogManager.log(core.text.cipher.StringCipher.decryptString(byteArrayOf(), 199) + position)
	}
}
