// Stand-in for CameraX (androidx.camera:camera-core, the early CameraX API), which no registry
// here serves. A camera is a device: this stand-in binds use cases to nothing and gives no frames.
package androidx.camera.core

import androidx.lifecycle.LifecycleOwner

/** The use cases bound to a lifecycle; no camera is opened. */
object CameraX {
    /** Which camera a use case asks for. */
    enum class LensFacing { FRONT, BACK }

    /** The use cases bound now. */
    @JvmStatic
    val boundUseCases = mutableListOf<UseCase>()

    @JvmStatic
    fun bindToLifecycle(owner: LifecycleOwner, vararg useCases: UseCase) {
        boundUseCases.addAll(useCases)
    }

    @JvmStatic
    fun unbindAll() {
        boundUseCases.clear()
    }

    /** The id of the camera with this facing; there is no camera, so none. */
    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String? = null
}

/** A use case bound to the camera. */
abstract class UseCase(val lensFacing: CameraX.LensFacing?)
