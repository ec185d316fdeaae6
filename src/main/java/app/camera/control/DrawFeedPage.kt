package app.camera.control

/** A camera as the photo screens drive it: preview binding, facing, torch steps and preview size. */
interface DrawFeedPage {
    /** Flashes the torch once when a photo is taken with the back camera. */
    fun splashOnce()
    fun getOrientation(): Int
    fun isFrontCamera(): Boolean
    fun bindPreview()
    fun setPreviewSurface(surface: PreviewSurface)
    fun setFrontCamera(value: Boolean)
    /** Advances the torch step; true when the torch is now on. */
    fun mainPage(): Boolean
    fun setCallback(value: PhotoIds)
    fun previewWidth(): Int
    fun previewHeight(): Int
    fun torchStep(): Int
    /** Switches between the front and the back camera. */
    fun mainActivity()
    fun releaseCamera()
}
