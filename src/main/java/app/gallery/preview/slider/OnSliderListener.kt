package app.gallery.preview.slider

/** Hears a slider: the slid fraction (0 to 1) and where a slide starts, ends or is touched. */
interface OnSliderListener {
    fun onSlide(fraction: Float)

    fun onSlideStart(x: Float, y: Float)

    fun onSlideEnd(x: Float, y: Float)

    fun onSlideTouch(x: Float, y: Float)
}
