/*
 * Maps a slider fraction to a zoom ratio by scaling the camera's reported maximum zoom, then shows
 * it on the seek bar and logs the values.
 */
package app.camera.ui

import androidx.camera.core.ZoomState
import androidx.lifecycle.LiveData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.gallery.preview.slider.OnSliderListener

class SliderListener(
    val fragment: MagnifierFragment,
    val sliderHolder: LiveData<ZoomState>?
) : OnSliderListener {

    override fun onSlide(fraction: Float) {
        // Does nothing until the zoom LiveData holds a state; for example, a max of 8 and a
        // fraction of 0.25 give a ratio of 2.0 and a progress of 2.
        sliderHolder?.value?.maxZoomRatio?.let { maxZoom ->
            fragment.cameraInfo?.setZoomRatio(maxZoom * fraction)
            fragment.requireBinding().seekBar.setProgress((maxZoom * fraction).toInt())
            LogManager.log(TextDecoder.decode(byteArrayOf(), 90) +
                    (maxZoom * fraction) +
                    TextDecoder.decode(byteArrayOf(), 143) + fraction +
                    StringDecoder.decryptString(byteArrayOf(), 235) + maxZoom)
        }
    }

    /**
     * Start, end and touch events are ignored; only the slide position matters.
     */
    override fun onSlideStart(x: Float, y: Float) {}
    override fun onSlideEnd(x: Float, y: Float) {}
    override fun onSlideTouch(x: Float, y: Float) {}
}
