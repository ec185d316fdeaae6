// Stand-in for CameraX's Preview use case (see CameraX.kt): it keeps the torch state asked for
// and hands on a preview output only when one is given to it.
package androidx.camera.core

import android.util.Size

/** Settings of a [Preview]. */
class PreviewConfig private constructor(val lensFacing: CameraX.LensFacing?, val targetResolution: Size?) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var resolution: Size? = null
        fun setLensFacing(value: CameraX.LensFacing) = apply { lensFacing = value }
        fun setTargetResolution(value: Size) = apply { resolution = value }
        fun build() = PreviewConfig(lensFacing, resolution)
    }
}

/** The camera preview; its torch is on or off as last asked. */
class Preview(val config: PreviewConfig) : UseCase(config.lensFacing) {
    /** A preview output (the camera gives none by itself). */
    class PreviewOutput(val textureSize: Size)

    fun interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }

    var isTorchOn = false
        private set
    private var listener: OnPreviewOutputUpdateListener? = null

    fun enableTorch(torch: Boolean) {
        isTorchOn = torch
    }

    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener) {
        this.listener = listener
    }

    /** Hands an output to the listener, as the camera would. */
    fun deliver(output: PreviewOutput) {
        listener?.onUpdated(output)
    }
}

/** Settings of an [ImageAnalysis]. */
class ImageAnalysisConfig private constructor(
    val lensFacing: CameraX.LensFacing?,
    val targetResolution: Size?,
    val readerMode: ImageAnalysis.ImageReaderMode?
) {
    class Builder {
        private var lensFacing: CameraX.LensFacing? = null
        private var resolution: Size? = null
        private var mode: ImageAnalysis.ImageReaderMode? = null
        fun setLensFacing(value: CameraX.LensFacing) = apply { lensFacing = value }
        fun setTargetResolution(value: Size) = apply { resolution = value }
        fun setImageReaderMode(value: ImageAnalysis.ImageReaderMode) = apply { mode = value }
        fun build() = ImageAnalysisConfig(lensFacing, resolution, mode)
    }
}

/** The frame analysis use case; no frames come unless a camera gives them. */
class ImageAnalysis(val config: ImageAnalysisConfig) : UseCase(config.lensFacing) {
    enum class ImageReaderMode { ACQUIRE_LATEST_IMAGE, ACQUIRE_NEXT_IMAGE }
}
