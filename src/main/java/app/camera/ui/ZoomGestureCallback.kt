package app.camera.ui

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import app.camera.gesture.ScaleTouchListener

/** The magnifier's pinch: each step multiplies the camera's zoom ratio by the pinch's scale factor. */
class ZoomGestureCallback(
    val fragment: MagnifierFragment,
    val zoomState: LiveData<ZoomState>?
) : ScaleTouchListener.Callback {

    override fun onScale(scaleFactor: Float) {
        val ratio = zoomState?.value?.zoomRatio ?: return
        fragment.cameraInfo?.setZoomRatio(ratio * scaleFactor)
    }
}
