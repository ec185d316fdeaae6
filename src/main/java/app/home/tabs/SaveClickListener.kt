/*
 * Handles a tap on the save button. It logs, shows an alert, disables the button, then saves the
 * selected item's result bitmap to the gallery inside the fragment's lifecycle scope. On success
 * or failure it sets that item's premium flag, changes the button text and shows a dialog with the
 * matching string resource.
 */
package app.home.tabs

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import app.alert.AlertController2
import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig
import app.camera.image.ImageUtils
import app.home.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveClickListener(private val fragment: MagicResultFragment) : View.OnClickListener {

	override fun onClick(v: View?) {

		EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 75))

		AlertController2.showAlert(StringDecoder.decode(byteArrayOf(), 15))

		// The cast throws if the clicked view is not an AppCompatButton.
		val btn = v as AppCompatButton

		btn.isEnabled = false

		val bitmap = this.fragment.items[this.fragment.selectedPosition].result?.bitmap

		val downloadConfig = DownloadConfig.getInstance()

		downloadConfig.log(StringDecoder.decode(byteArrayOf(), 154) + bitmap)

		// With no bitmap, the button stays disabled and nothing is saved.
		if (bitmap == null) return

		// Save the bitmap on the main dispatcher and report the result on the button
		this.fragment.lifecycleScope.launch(Dispatchers.Main) {

			val context = fragment.requireContext()

			val isSuccess = ImageUtils.saveToGallery2(context, bitmap)

			val dc = DownloadConfig.getInstance()

			dc.log(StringDecoder.decode(byteArrayOf(), 195) + isSuccess)

			if (isSuccess) {

				// selectedPosition is read again after the save, so this marks whichever item is
				// selected at that point.
				fragment.items[fragment.selectedPosition].premium = true

				btn.text = StringDecoder.decode(byteArrayOf(), 173)

				val message = fragment.getString(R.string.result_save_suc_tips)

				MagicResultFragment.showDialogFragment(fragment, message, true)
			}
			else {
				fragment.items[fragment.selectedPosition].premium = false

				btn.text = StringDecoder.decode(byteArrayOf(), 154)

				val message = fragment.getString(R.string.result_save_fail_tips)

				MagicResultFragment.showDialogFragment(fragment, message, false)
			}
		}
	}
}
