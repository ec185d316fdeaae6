/*
 * Runs a CameraX preview and an image analysis use case for one lifecycle owner, tracking which
 * lens is active and a torch step that is either 0 or 1. bindPreview unbinds everything, rebuilds
 * both use cases through startCamera for the current lens, then binds them to the host.
 * mainActivity switches lens by releasing and rebinding. mainPage toggles the torch step on the
 * back lens, and splashOnce reads that step to flash the torch for 500 ms. Because camera and
 * imageAnalysis are lateinit, bindPreview must run before splashOnce, mainActivity or any other
 * torch call.
 */
package app.camera.control

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogUtils
import app.toast.ToastUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.feed.request.CoroutineUtils

import android.annotation.SuppressLint
import android.util.Size

import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageAnalysisConfig
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import androidx.lifecycle.LifecycleOwner

import java.util.concurrent.Executor

class CameraController(private val host: LifecycleOwner, executor: Executor) : DrawFeedPage {

    private val maxTorchStep = 1
    private val shortSide = 720
    private val longSide = 1280
    private var width = shortSide
    private var height = longSide
    private var sensorOrientation = 90
    private var frontCamera = true
    private var torchStep = 0
    private lateinit var camera: Preview
    private lateinit var imageAnalysis: ImageAnalysis
    private lateinit var callback: PhotoIds
    private lateinit var previewSurface: PreviewSurface
    private lateinit var lowmemory: onEmptyState

    override fun splashOnce() {
        LogUtils.get().log(
            StringDecoder.decode(byteArrayOf(), 115) + frontCamera +
                TextDecoder.decode(byteArrayOf(), 194) + torchStep
        )
        // The flash fires only on the back lens with the step at 1; with the front lens or step 0
        // this method only logs.
        if (!frontCamera && torchStep == 1) {
            camera.enableTorch(true)

            // Switch the torch off again after a short flash
            CoroutineUtils.launch(CoroutineUtils.mainScope()) {
                CoroutineUtils.delay(500)
                camera.enableTorch(false)
            }
        }
    }

    init {
        LogUtils.get().log(StringDecoder.decode(byteArrayOf(), 52))
    }

    override fun getOrientation(): Int = sensorOrientation

    fun setLowMemory(value: onEmptyState) {
        lowmemory = value
    }

    override fun isFrontCamera(): Boolean = frontCamera

    override fun bindPreview() {
        // Unbinding first keeps earlier use cases from staying bound on a rebind. startCamera must
        // come before bindToLifecycle because it creates the objects being bound.
        CameraX.unbindAll()
        startCamera()
        CameraX.bindToLifecycle(host, camera, imageAnalysis)
        // Each bind starts with the torch off, which matches startCamera resetting torchStep to 0.
        camera.enableTorch(false)
    }

    override fun setPreviewSurface(surface: PreviewSurface) {
        previewSurface = surface
    }

    override fun setFrontCamera(value: Boolean) {
        frontCamera = value
    }

    /**
     * Advance the torch step and return whether the torch is on.
     */
    override fun mainPage(): Boolean {
        // Trace: with the front lens, a toast is shown, the step is unchanged and the result is
        // false. At step 0 the step becomes 1 and the result is true. At step 1 the step goes back
        // to 0 and the result is false.
        when {
            frontCamera -> {
                ToastUtils.showToast(TextDecoder.decode(byteArrayOf(), 247))
                return false
            }
            torchStep == 0 -> {
                torchStep = maxTorchStep
                return true
            }
            torchStep == maxTorchStep -> {
                torchStep = 0
            }
        }
        return false
    }

    fun startCamera() {
        // Because the step is reset here, every rebind, including a lens switch, starts with the
        // torch step at 0.
        torchStep = 0
        // Setup camera preview use case
        camera = Preview(
            PreviewConfig.Builder().apply {
                setLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                setTargetResolution(Size(width, height))
            }.build()
        ).apply {
            setOnPreviewOutputUpdateListener { }
        }

        // Setup image analysis use case
        imageAnalysis = ImageAnalysis(
            ImageAnalysisConfig.Builder().apply {
                setLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
                setTargetResolution(Size(width, height))
                // This mode drops older frames, so analysis always gets the newest frame when it
                // falls behind.
                setImageReaderMode(ImageAnalysis.ImageReaderMode.ACQUIRE_LATEST_IMAGE)
            }.build()
        )
    }

    override fun setCallback(value: PhotoIds) {
        callback = value
    }

    /**
     * With sensorOrientation at 90 or 270, the sizes are swapped. For example, 90 gives
     * previewWidth 1280 and previewHeight 720.
     */
    override fun previewWidth() = if (sensorOrientation == 90 || sensorOrientation == 270) {
        height
    } else {
        width
    }

    override fun previewHeight() = if (sensorOrientation == 90 || sensorOrientation == 270) {
        width
    } else {
        height
    }

    override fun torchStep() = torchStep

    override fun mainActivity() {
        // The torch is turned off on the current lens before unbinding. bindPreview then rebuilds
        // the use cases for the flipped lens.
        camera.enableTorch(false)
        releaseCamera()
        frontCamera = !frontCamera
        bindPreview()
    }

    @SuppressLint("RestrictedApi")
    override fun releaseCamera() {
        CameraX.getCameraWithLensFacing(if (frontCamera) CameraX.LensFacing.FRONT else CameraX.LensFacing.BACK)
        CameraX.unbindAll()
    }

}
