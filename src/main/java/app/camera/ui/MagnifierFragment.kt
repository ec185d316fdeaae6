/*
 * Shows a live camera preview, takes the camera objects through their setup, and wires the
 * screen's buttons, bars and pinch gesture to this fragment. startCamera gets an initialization
 * future, turns it into providerFuture, and queues bindCamera on the main executor. bindCamera
 * builds the preview and capture objects, starts an orientation listener that keeps the capture
 * rotation current, and binds them with imageAnalysis and lensFacing. bindListeners prepares
 * imageAnalysis, and onResume starts the camera again after onPause has stopped the executor and
 * the listener. Results from the gallery pick and the permission request are handled at the end of
 * the file.
 */
package app.camera.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.util.Rational
import android.util.Size
import android.view.OrientationEventListener
import android.view.View
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.R
import app.camera.CameraPermissions
import app.storage.StorageUtils
import app.camera.gesture.ScaleTouchListener
import app.torch.magnifier.ToolViewModel
import app.torch.magnifier.TorchViewModelFactory as ToolViewModelFactory
import app.databinding.FragmentMagnifierBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import common.base.ScenesBaseFragment
import app.toast.ToastUtils
import java.io.File
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.oOO0o0OO.o0OoooOo.O00000O0_2
import oOooOoO.oOO0o0OO.oOoOO000.O00O00O
import oOooOoO.oOO0o0OO.oOoOO000.O00Oo00O
import oOooOoO.oOO0o0OO.oOoOO000.O0OO0
import oOooOoO.oOO0o0OO.oOoOO000.o0000o0O
import oOooOoO.oOO0o0OO.oOoOO000.o000Ooo0
import oOooOoO.oOO0o0OO.oOoOO000.o0O0OO0O
import oOooOoO.oOO0o0OO.oOoOO000.o0Oo0ooo
import oOooOoO.oOO0o0OO.oOoOO000.oO0Ooo0
import oOooOoO.oOO0o0OO.oOoOO000.oo000oOo
import oOooOoO.oOO0o0OO.oOoOO000.oooO0O0
import oOooOoO.oOO0o0OO.oOoOO000.oooOO0O0
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.OO0O0O0
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.o0OO0oO
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oO00OO0o
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oO0O00o
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOO000oo
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOOO0OoO
import androidx.lifecycle.ViewModelProvider as oOO000o0
import androidx.lifecycle.ViewModel as oo00o000
import oo.oOooO00O.oOooO00O.o0OoooOo.oOO0o0OO
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as DebugLog
import app.storage.PrefsStore as SharedPrefs
import com.foundation.util.cache.memory.store.MemoryCache as LogManager
import app.camera.ui.SavePhotoClickListener as SelectionClickListener

@Route(path = "/new_tools/magnifier")
class MagnifierFragment : ScenesBaseFragment<ToolViewModel, FragmentMagnifierBinding>() {
    /**
     * Tag for the Log.e call made when binding the camera fails.
     */
    val logTag: String = oOooO00O.o0o00o(byteArrayOf(), 23)
    /**
     * Set by the bind step; it is null when no provider was obtained, and the camera!! that
     * follows then throws inside the try, so the failure is only logged.
     */
    var camera: oo000oOo? = null
    /**
     * A new single-thread executor is made on every startCamera call, and onPause shuts down the
     * latest one.
     */
    private var cameraExecutor: ExecutorService? = null
    /**
     * Both of these are read from the bound camera right after binding, and cameraInfo supplies
     * the zoom state used by the pinch gesture.
     */
    var cameraInfo: O00O00O? = null
    private var cameraControl: o0000o0O? = null
    /**
     * Set during bindCamera before the orientation listener starts, because that listener reads it
     * with !!.
     */
    var imageCapture: oooO0O0? = null
    /**
     * Built in bindListeners and passed to the bind call; it stays null if binding runs before
     * bindListeners has reached it.
     */
    private var imageAnalysis: O00Oo00O? = null
    private var preview: O0OO0? = null
    var permissionGranted = false
    var photoFile: File? = null
    var accelerometerRotation = 0
    /**
     * The lens choice passed to the provider when the camera is bound.
     */
    private var lensFacing: oooOO0O0 = oooOO0O0.o0OoooOo
    /**
     * 0 selects a 720x960 analysis resolution in bindListeners, and any other value selects
     * 720x1280; the same value is also stored as an optional option on the capture config.
     */
    private var aspectRatio = 1 // 默认值
    val mainExecutor by lazy { ContextCompat.getMainExecutor(requireContext()) }
    /**
     * The provider object taken from providerFuture; its oOoOO000 is called before each bind and
     * again in onPause and onStop.
     */
    private var magnifierSession: O00000O0_2? = null
    /**
     * Compared with requestCode in onActivityResult, so only results for this code are processed.
     */
    var galleryRequestCode: Int = 2
    var captureMode: Int = 1
    var torchEnabled: Boolean = false
    /** The one orientation listener: the one before is turned off as a new one starts, and it is off while paused. */
    private var orientationListener: OrientationEventListener? = null

    // Same lookup as ViewModelProvider(viewModelStore, factory).get(ToolViewModel::class.java)
    override fun createViewModel(): ToolViewModel {
        return oOO000o0(viewModelStore, ToolViewModelFactory()).get(ToolViewModel::class.java)
    }

    /**
     * The camera is started before super.onResume, so every return to the foreground rebinds after
     * onPause has released it.
     */
    override fun onResume() {
        DebugLog.log(oOooO00O.o0o00o(byteArrayOf(), 71))
        startCamera()
        super.onResume()
    }

    @SuppressLint("RestrictedApi", "WrongConstant")
    fun startCamera() {
        // Each call replaces the field, so an executor from an earlier call is no longer reachable
        // from here.
        cameraExecutor = Executors.newSingleThreadExecutor()
        val context = requireContext()

        Objects.requireNonNull(context)

        oOooO00O.ooo0oOO(context, "Context must not be null.")

        // Obtains the CameraX initialization future, configuring CameraX first if needed
        val cameraXFuture = synchronized(o0Oo0ooo.oOO0oo00) {
            // Records whether a config provider was set before this call, so the configuration
            // below runs only on first use.
            val configured = o0Oo0ooo.OooOO0o != null
            var future = o0Oo0ooo.o0OoooOo()
            // A future that completed successfully is reused. One that failed is reset through
            // ooooOOOo and dropped, so that initialization runs again below.
            if (future.isDone) {
                try {
                    future.get()
                } catch (e: InterruptedException) {
                    throw RuntimeException(
                        "Unexpected thread interrupt. Should not be possible since future is already complete.",
                        e
                    )
                } catch (e: ExecutionException) {
                    o0Oo0ooo.ooooOOOo()
                    future = null
                }
            }
            if (future == null) {
                // Configures only when no provider was set. A missing provider from the context
                // throws, and the next check fails if another caller configured it in the
                // meantime.
                if (!configured) {
                    val configProvider = o0Oo0ooo.oOoOO000(context)
                        ?: throw IllegalStateException("CameraX is not configured properly. The most likely cause is you did not include a default implementation in your build such as 'camera-camera2'.")
                    oOooO00O.oo0oOo0O(
                        o0Oo0ooo.OooOO0o == null,
                        "CameraX has already been configured. To use a different configuration, shutdown() must be called."
                    )
                    o0Oo0ooo.OooOO0o = configProvider
                    // Copies the minimum log level from the config only when the config holds one.
                    val minLogLevel = configProvider.cameraXConfig.oOO0o0OO(o0O0OO0O.o0O000oo, null)
                    if (minLogLevel != null) {
                        o000Ooo0.oOooO00O = minLogLevel
                    }
                }
                // Starts initialization with this context and then reads the fresh future. Because
                // this runs under the lock, callers at the same time share a single future.
                o0Oo0ooo.oOO0o0OO(context)
                future = o0Oo0ooo.o0OoooOo()
            }
            future
        }

        // providerFuture is derived from cameraXFuture through the transform function, and the
        // listener on directExecutor runs as soon as cameraXFuture completes.
        val transformFunction = oOooOoO.oOO0o0OO.o0OoooOo.oOooO00O.oOooO00O
        val directExecutor = oOO0o0OO.o0OOoo0o()
        val asyncFunction = oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0.oOooOoO.ooooOOOo(transformFunction)
        val providerFuture = oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0.oOooOoO.o0OoooOo(asyncFunction, cameraXFuture)
        cameraXFuture.oOooO00O(providerFuture, directExecutor)

        // Registered at the end of this method with the main executor, so it works on the views
        // from the main thread; its get() returns at once only if providerFuture is already
        // complete by then.
        val bindCamera = Runnable {
            magnifierSession = providerFuture.get() as O00000O0_2

            // Preview use case
            val previewOptions = oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.oo0oOOoO()
            val previewBuilder = O0OO0.oOoOO000(previewOptions)
            val targetAspectRatioOption = o0OO0oO.oOoOO000
            // A target resolution and a target aspect ratio cannot both be set on one config, so
            // having both throws.
            if (previewOptions.oOO0o0OO(targetAspectRatioOption, null) != null
                && previewBuilder.oOooO00O.oOO0o0OO(o0OO0oO.oOO0o0OO, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            val newPreview = O0OO0(previewBuilder.o0OoooOo())
            val previewView: PreviewView = binding.previewView
            val surfaceProvider: O0OO0.oOO0o0OO? = previewView.surfaceProvider
            val previewExecutor = O0OO0.oo0ooOoo
            oOO0o0OO.o0o0000o()
            // Without a surface provider the preview is marked INACTIVE and has no provider. With
            // one, it gets the provider and the preview executor and is marked ACTIVE before its
            // state is refreshed.
            if (surfaceProvider == null) {
                newPreview.o0o0000o = null
                newPreview.o0OoooOo_3 = oO0Ooo0.oOoOO000.INACTIVE
                newPreview.oOO0oo00()
            } else {
                newPreview.o0o0000o = surfaceProvider
                newPreview.oOO0oo00 = previewExecutor
                newPreview.o0OoooOo_3 = oO0Ooo0.oOoOO000.ACTIVE
                newPreview.oOO0oo00()
                // A pending oooO000 flag is cleared only when oO00o0() returns true. Otherwise, if
                // oOO0O0O_3 is set, oOooOoO_3 is rebuilt from it before o0o0000o runs.
                if (newPreview.oooO000) {
                    if (newPreview.oO00o0()) {
                        newPreview.o0OOoo0o()
                        newPreview.oooO000 = false
                    }
                } else if (newPreview.oOO0O0O_3 != null) {
                    newPreview.oOooOoO_3 = newPreview.o000O0Oo(
                        newPreview.o0OoooOo(),
                        newPreview.ooooOOOo_3 as oO0O00o,
                        newPreview.oOO0O0O_3
                    ).O00000O0()
                    newPreview.o0o0000o()
                }
            }
            preview = newPreview

            // Image capture use case
            val captureOptions = oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.oo0oOOoO()
            val captureBuilder = oooO0O0.O00000O0_2(captureOptions)
            val optional = oOOO0OoO.o0OoooOo.OPTIONAL
            // The aspect ratio, flash mode 2 and a second option of 0 are all stored as OPTIONAL,
            // so later calls can still override them.
            captureOptions.oo0oOo0O(targetAspectRatioOption, optional, aspectRatio)
            val flashModeOption = oOO000oo.oO0O0OoO
            captureBuilder.oOooO00O.oo0oOo0O(flashModeOption, optional, 2)
            captureBuilder.oOooO00O.oo0oOo0O(oOO000oo.oOO0O0o, optional, 0)
            if (captureBuilder.oOooO00O.oOO0o0OO(targetAspectRatioOption, null) != null
                && captureBuilder.oOooO00O.oOO0o0OO(o0OO0oO.oOO0o0OO, null) != null
            ) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
            // An explicit buffer format is kept, but only if no processor option is also set,
            // because the check fails otherwise. With a processor alone the value 35 is stored,
            // and with neither the value 256 is stored.
            val bufferFormat = captureBuilder.oOooO00O.oOO0o0OO(oOO000oo.o0OOoo0o, null)
            if (bufferFormat != null) {
                oOooO00O.o000O0Oo(
                    captureBuilder.oOooO00O.oOO0o0OO(oOO000oo.oO00o0, null) == null,
                    "Cannot set buffer format with CaptureProcessor defined."
                )
                captureBuilder.oOooO00O.oo0oOo0O(OO0O0O0.oOooO00O, optional, bufferFormat)
            } else if (captureBuilder.oOooO00O.oOO0o0OO(oOO000oo.oO00o0, null) != null) {
                captureBuilder.oOooO00O.oo0oOo0O(OO0O0O0.oOooO00O, optional, 35)
            } else {
                captureBuilder.oOooO00O.oo0oOo0O(OO0O0O0.oOooO00O, optional, 256)
            }
            val newImageCapture = oooO0O0(captureBuilder.o0OoooOo())
            // Only a resolution found on the capture config sets oo0ooOoo, for example
            // Rational(720, 1280). This block sets none itself.
            val targetResolution = captureBuilder.oOooO00O.oOO0o0OO(o0OO0oO.oOO0o0OO, null)
            if (targetResolution != null) {
                newImageCapture.oo0ooOoo = Rational(targetResolution.width, targetResolution.height)
            }
            // When the option is absent the default 2 is used, so the check passes; a stored value
            // below 1 throws.
            oOooO00O.o000O0Oo(
                captureBuilder.oOooO00O.oOO0o0OO(oOO000oo.o0O000oo, 2) >= 1,
                "Maximum outstanding image count must be at least 1"
            )
            oOooO00O.ooo0oOO(
                captureBuilder.oOooO00O.oOO0o0OO(oOooOoO.oOO0o0OO.oOoOO000.o0oOo00.ooooOOOo.OooOO0o, oOO0o0OO.oOOO0oo0()),
                "The IO executor can't be null"
            )
            // Only flash modes 0, 1 and 2 are accepted, so the 2 stored above passes.
            if (captureBuilder.oOooO00O.oOoOO000(flashModeOption)) {
                val flashMode = captureBuilder.oOooO00O.oOooO00O(flashModeOption) as Int
                if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                    throw IllegalArgumentException("The flash mode is not allowed to set: $flashMode")
                }
            }
            imageCapture = newImageCapture

            // The previous listener is turned off before a new one replaces it, so repeated binds
            // do not leave old listeners running.
            orientationListener?.disable()
            orientationListener = object : OrientationEventListener(requireContext()) {
                override fun onOrientationChanged(orientation: Int) {
                    val capture = imageCapture!!
                    var rotationChanged = false
                    // Maps the device orientation in degrees to a surface rotation value
                    val rotation = when (orientation) {
                        in 45..134 -> 3
                        in 135..224 -> 2
                        in 225..314 -> 1
                        else -> 0
                    }
                    // By the mapping above, 90 degrees gives 3, 180 gives 2, 270 gives 1, and 10
                    // or 320 gives 0. The unknown value -1, reported when the device lies flat,
                    // also falls to 0.
                    val previousRotation = capture.oOooOOO0()
                    val currentRotation = (capture.ooooOOOo_3 as o0OO0oO).o0O000oo(-1)
                    // The capture config is rebuilt only when its rotation is unset (-1) or
                    // differs from the new value, so small changes within one band do nothing.
                    if (currentRotation == -1 || currentRotation != rotation) {
                        val builder = capture.oo(capture.O00000O0_4)
                        val rotationBuilder = builder as oooO0O0.O00000O0_2
                        val config = rotationBuilder.o0OoooOo()
                        val configRotation = config.o0O000oo(-1)
                        if (configRotation == -1 || configRotation != rotation) {
                            (builder as o0OO0oO.oOooO00O).oOO0o0OO(rotation)
                        }
                        // When the old and new rotations, converted through oOO0o0OO.oOO000o0,
                        // differ by 90 modulo 180, the stored size is swapped. For example,
                        // 720x1280 becomes 1280x720.
                        if (configRotation != -1 && rotation != -1 && configRotation != rotation) {
                            val configDegrees = oOO0o0OO.oOO000o0(configRotation)
                            if (Math.abs(oOO0o0OO.oOO000o0(rotation) - configDegrees) % 180 == 90) {
                                val size = config.oooO000(null)
                                if (size != null) {
                                    (builder as o0OO0oO.oOooO00O).oOooO00O(Size(size.height, size.width))
                                }
                            }
                        }
                        // The rebuilt config is stored. With no attached camera it becomes the
                        // current config directly; otherwise it is merged through oOooOoO with
                        // data from that camera.
                        capture.O00000O0_4 = rotationBuilder.o0OoooOo()
                        val attachedCamera = capture.oOooO00O()
                        if (attachedCamera == null) {
                            capture.ooooOOOo_3 = capture.O00000O0_4
                        } else {
                            capture.ooooOOOo_3 = capture.oOooOoO(
                                attachedCamera.o0OoO00O(), capture.oOO0o0OO_3,
                                capture.oOooOOO0_3
                            )
                        }
                        rotationChanged = true
                    }
                    // The stored Rational is turned by the degree difference from
                    // previousRotation, but only when the rotation actually changed and a Rational
                    // exists.
                    if (rotationChanged && capture.oo0ooOoo != null) {
                        val previousDegrees = oOO0o0OO.oOO000o0(previousRotation)
                        capture.oo0ooOoo = oOO0o0OO.ooOOoOOo(
                            Math.abs(oOO0o0OO.oOO000o0(rotation) - previousDegrees),
                            capture.oo0ooOoo
                        )
                    }
                }
            }.apply { enable() }

            try {
                // oOoOO000 on the provider runs before binding, just as it does on pause and stop.
                magnifierSession?.oOoOO000()
                val provider = magnifierSession
                camera = if (provider != null) {
                    // Passes this fragment, lensFacing and the three objects to the provider;
                    // imageAnalysis may still be null here.
                    provider.oOooO00O(this@MagnifierFragment, lensFacing, preview, imageCapture, imageAnalysis)
                } else {
                    null
                }
                // When camera is null this !! throws, and the catch below logs the error instead
                // of crashing.
                cameraInfo = camera!!.oOO0o0OO()
                cameraControl = camera!!.O00000O0()
                val zoomState = cameraInfo?.oOO0O0O()
                // The pinch gesture on the preview is routed to ZoomGestureCallback, together with
                // the zoom state read from cameraInfo.
                val touchListener = ScaleTouchListener(requireContext())
                touchListener.callback = ZoomGestureCallback(this@MagnifierFragment, zoomState)
                binding.previewView.setOnTouchListener(touchListener)
            } catch (e: Exception) {
                Log.e(logTag, StringDecoder.decode(byteArrayOf(), 188), e)
            }
        }
        // The main executor makes bindCamera run on the UI thread once providerFuture.oOO0O0O_3
        // completes.
        val callbackExecutor = ContextCompat.getMainExecutor(requireContext())
        providerFuture.oOO0O0O_3.oOooO00O(bindCamera, callbackExecutor)
    }


    /**
     * Releases the provider, stops the executor and turns off the orientation listener; onResume
     * builds all of them again.
     */
    override fun onPause() {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 139))
        magnifierSession?.oOoOO000()
        binding.finishButton.postInvalidate()
        cameraExecutor?.shutdown()
        orientationListener?.disable()
        super.onPause()
    }

    /**
     * Calls oOoOO000 on the provider again, which covers a stop that does not come through
     * onPause's path.
     */
    override fun onStop() {
        DebugLog.log(StringDecoder.decode(byteArrayOf(), 37))
        magnifierSession?.oOoOO000()
        binding.finishButton.postInvalidate()
        super.onStop()
    }
    override fun getLayoutId(): Int {
        return R.layout.magnifier_fragment
    }

    override fun onEmptyState() {}

    override fun setupDialogContent() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true only if every listed permission is granted; for an empty list, all gives true.
     */
    fun hasPermissions(): Boolean = CameraPermissions.permissions.all {
        ContextCompat.checkSelfPermission(
            requireContext(), it
        ) == PackageManager.PERMISSION_GRANTED
    }

    //************************************* Listeners Region ***********************************************

    override fun bindListeners() {
        // Starts the camera at once when permissions are held; otherwise it asks for them under
        // code 101, which onRequestPermissionsResult matches.
        if (hasPermissions()) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(
               requireActivity(), CameraPermissions.permissions, 101
            )
        }

        //************************************* Buttons ***********************************************
        binding.tipText.setOnClickListener(OnItemClickListener(this))
        binding.finishButton.setOnClickListener(FinishClickListener(this))
        binding.selectionButton.setOnClickListener(SelectionClickListener(this))
        binding.galleryButton.setOnClickListener(GalleryPickListener(this))
        binding.brightnessBar.setOnProgressCallback(BrightnessListener(this))
        binding.zoomBar.setOnProgressCallback(ZoomLevelListener(this))
        binding.flashlightButton.setOnClickListener(FlashlightToggleListener(this))

        // The analysis config sets only a target resolution, so the conflict check below passes
        // unless an aspect ratio came from elsewhere.
        val configBuilder = O00Oo00O.oOoOO000(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.oo0oOOoO())
        // With the default aspectRatio of 1 this picks 720x1280; only 0 gives 720x960.
        val resolution = if (aspectRatio == 0) {
            Size(720, 960) // 720p 短边对齐
        } else {
            Size(720, 1280) // 720p 长边对齐
        }
        val targetResolutionOption = o0OO0oO.oOO0o0OO
        val optional = oOOO0OoO.o0OoooOo.OPTIONAL
        configBuilder.oOooO00O.oo0oOo0O(targetResolutionOption, optional, resolution)
        configBuilder.oOooO00O.oo0oOo0O(oO00OO0o.oOO0O0o, optional, 0)
        if (configBuilder.oOooO00O.oOO0o0OO(o0OO0oO.oOoOO000, null) != null
            && configBuilder.oOooO00O.oOO0o0OO(targetResolutionOption, null) != null
        ) {
            throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
        }
        imageAnalysis = O00Oo00O(configBuilder.o0OoooOo())

        val context: Context = requireActivity()
        val contentResolver: ContentResolver = context.contentResolver
        // Reads an integer system setting; any exception is printed and gives 0.
        accelerometerRotation = try {
            Settings.System.getInt(contentResolver, oOooO00O.o0o00o(byteArrayOf(), 20))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        // The tip stays visible until this preference is true, and the default false keeps it
        // shown.
        if (!SharedPrefs.getBoolean(oOooO00O.o0o00o(byteArrayOf(), 86), false)) {
            binding.tipText.visibility = View.VISIBLE
        } else {
            binding.tipText.visibility = View.GONE
        }

        // photoFile holds the storage directory that StorageUtils returns for this context.
        val storageDir = StorageUtils.getStorageDir(requireContext())
        photoFile = storageDir
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode -1 is Activity.RESULT_OK. A result with no data is ignored, but a missing URI
        // makes data.data!! throw.
        if (requestCode == galleryRequestCode && resultCode == -1 && data != null) {
            val activity: Activity = requireActivity()
            val contentResolver: ContentResolver = activity.contentResolver
            val selectedImageUri: Uri = data.data!!

            val projection = arrayOf<String>()
            val cursor: Cursor? = contentResolver.query(selectedImageUri, projection, null, null, null)
            cursor?.moveToFirst()
            val picturePath: String = cursor!!.getString(cursor.getColumnIndex(projection[0]))
            cursor.close()
            // The LogManager instance is created on first use, with a null argument, and then
            // reused.
            if (LogManager.instance == null) {
                LogManager.instance = LogManager(null)
            }
            val logManager = LogManager.instance!!
            // Stores two entries, one of them with the value 2 and one with the picked path,
            // before ARouter opens the route.
            logManager.log(StringDecoder.decode(byteArrayOf(), 8), 2)
            val pathKey = StringDecoder.decode(byteArrayOf(), 143)
            logManager.log(pathKey, picturePath)
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 52))
                .navigation()
        }
    }
    /**
     * Only code 101 is handled. It rechecks all permissions instead of reading grantResults, and
     * if any is missing it shows a toast and finishes the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            101 -> {
                if (hasPermissions()) {
                    startCamera()
                } else {
                    ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), 133))
                    this.requireActivity().finish()

                }
            }
        }
    }
}
