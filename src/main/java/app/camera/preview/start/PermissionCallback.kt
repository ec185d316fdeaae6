/*
 * Handles a boolean result for a PhotoLoadCoroutine fragment, reading and writing that fragment's
 * shared state. On true it opens the camera info, hands orientation-adjusted dimensions to the
 * render thread's frame processor, and attaches a new VideoTextureView that uses the fragment's
 * surface listener. On false it shows a short toast and finishes the host activity; both branches
 * need the fragment to be attached.
 */
package app.camera.preview.start

import android.content.Context
import android.widget.Toast
import app.bootstrap.EventDispatcher
import app.camera.image.DownloadConfig
import app.camera.core.preview.layout.PreviewLayout
import app.player.view.VideoTextureView
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Receives a boolean result: on true sets up the camera preview,
 * on false shows a message and closes the activity.
 */
class PermissionCallback(
    val fragment: PhotoLoadCoroutine
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        val eventDispatcher = EventDispatcher
        eventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 15))

        if (granted) {
            eventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 41))

            DownloadConfig.getInstance().log(StringDecoder.decode(byteArrayOf(), 252))
            fragment.cameraInfo.open()

            // Use swapped dimensions for portrait display
            val displayWidth: Int
            val displayHeight: Int
            // With a 90 or 270 orientation, width 1920 and height 1080 become a 1080 by 1920
            // display; any other value keeps 1920 by 1080.
            if (fragment.cameraInfo.orientation == 90 || fragment.cameraInfo.orientation == 270) {
                displayWidth = fragment.cameraInfo.height
                displayHeight = fragment.cameraInfo.width
            } else {
                displayWidth = fragment.cameraInfo.width
                displayHeight = fragment.cameraInfo.height
            }

            val frameBuffer = fragment.renderThread.frameProcessor
            frameBuffer.videoWidth = displayWidth
            frameBuffer.videoHeight = displayHeight

            // If the view size is already known, set up immediately
            if (frameBuffer.viewWidth != 0 && frameBuffer.viewHeight != 0) {
                frameBuffer.updateBuffers()
                frameBuffer.drawFrame()
            }

            val context: Context = fragment.requireContext()
            val videoTextureView = VideoTextureView(context)
            // The view is stored on the fragment first, because the two calls below read it back
            // through fragment.textureView.
            fragment.textureView = videoTextureView

            // Add VideoTextureView to container
            (fragment.binding as PreviewLayout).container.addView(fragment.textureView)

            // Setup surface listener
            fragment.textureView.setSurfaceTextureListener(fragment.surfaceTextureListener)
        } else {
            eventDispatcher.logError(StringCipher.decode(byteArrayOf(), 23))
            Toast.makeText(fragment.requireContext(), StringCipher.decode(byteArrayOf(), 98), Toast.LENGTH_SHORT).show()
            fragment.requireActivity().finish()
        }
    }
}
