/*
 * Tests CameraController against a stub CameraX that keeps the bound use cases in a list. Binding
 * the preview attaches one Preview and one ImageAnalysis for the chosen lens. On the back camera,
 * splashOnce turns the torch on and the main looper turns it off within 600 ms; after that single
 * flash, mainPage is false and torchStep is 0. mainActivity then switches to the front lens and
 * binds again.
 */
package app.camerabgtest

import android.os.Looper
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.camera.control.CameraController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CameraControllerTest {

    /**
     * A LifecycleOwner whose registry is never moved, which is enough for the controller to bind
     * use cases.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle: Lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun theBackCameraFlashesItsTorchOnceAndSwitchesToTheFront() {
        // The executor runs each task inline, so binding and switching are done before the next
        // line.
        val controller = CameraController(owner) { it.run() }
        controller.setFrontCamera(false)
        controller.bindPreview()

        // single fails if more than one Preview is bound, so binding replaces a Preview instead of
        // adding one.
        val preview = CameraX.boundUseCases.filterIsInstance<Preview>().single()
        assertEquals(CameraX.LensFacing.BACK, preview.lensFacing)
        assertEquals(1, CameraX.boundUseCases.filterIsInstance<ImageAnalysis>().size)
        // portrait sensor: the preview is as wide as the short side
        assertEquals(1280, controller.previewWidth())
        assertEquals(720, controller.previewHeight())

        // Before the flash, mainPage is true and the torch step is 1.
        assertTrue(controller.mainPage())
        assertEquals(1, controller.torchStep())
        controller.splashOnce()
        assertTrue(preview.isTorchOn)
        // 600 ms of looper time is enough for the torch to go off again.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        assertFalse(preview.isTorchOn)

        assertFalse(controller.mainPage())
        assertEquals(0, controller.torchStep())

        // mainActivity switches to the front camera and binds again, so the one Preview now faces
        // front.
        controller.mainActivity()
        assertTrue(controller.isFrontCamera())
        assertEquals(CameraX.LensFacing.FRONT, CameraX.boundUseCases.filterIsInstance<Preview>().single().lensFacing)
        // the front camera has no torch
        assertFalse(controller.mainPage())
    }
}
