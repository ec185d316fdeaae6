/*
 * Starts a capture when the save button is clicked. It builds a timestamp-named file under the
 * fragment's photo directory and mirrors the image horizontally when captureMode is 0. It then
 * hands the file to CameraX with a PhotoSaveCallback that runs on the main thread.
 */
package app.camera.ui

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.content.ContextCompat
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

class SavePhotoClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens if imageCapture or photoFile is still null.
        fragment.imageCapture?.let { imageCapture ->
            val photoFile = fragment.photoFile?.let {
                File(it, SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(), 214),
                    Locale.US).format(System.currentTimeMillis()) + StringDecoder.decryptString(byteArrayOf(), 51))
            }
            val metadata = ImageCapture.Metadata().apply {
                isReversedHorizontal = fragment.captureMode == 0
            }
            photoFile?.let {
                val outputFileOptions = ImageCapture.OutputFileOptions.Builder(it)
                    .setMetadata(metadata).build()
                // The same file goes to the callback, which falls back to it when no Uri comes
                // back.
                imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(fragment.requireContext()),
                    PhotoSaveCallback(fragment, it))
            }
        }
    }
}
