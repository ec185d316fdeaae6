/*
 * Click handler that starts an activity for the external images content URI, with an action string
 * from StringCipher, tagged with galleryRequestCode.
 */
package app.camera.ui

import android.content.Intent
import android.provider.MediaStore
import android.view.View

class GalleryPickListener(private val owner: MagnifierFragment) : View.OnClickListener {

	override fun onClick(v: View) {
		val intent = Intent(
			core.text.cipher.StringCipher.decryptString(byteArrayOf(), 78),
			MediaStore.Images.Media.EXTERNAL_CONTENT_URI
		)
		
		// The pick comes back through the fragment's activity-result callback under this request
		// code.
		owner.startActivityForResult(intent, owner.galleryRequestCode)
	}
}
