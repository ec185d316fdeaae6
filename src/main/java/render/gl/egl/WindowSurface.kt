package render.gl.egl

import android.graphics.SurfaceTexture
import android.view.Surface

/** The window surface drawn to: a Surface (released with it when [releaseSurface]) or a SurfaceTexture. */
class WindowSurface private constructor(eglCore: EglCore, target: Any, private val surface: Surface?, private val releaseSurface: Boolean) :
    EglSurface(eglCore) {

    constructor(eglCore: EglCore, surface: Surface, releaseSurface: Boolean) : this(eglCore, surface, surface, releaseSurface)

    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) : this(eglCore, surfaceTexture, null, false)

    init {
        createWindowSurface(target)
    }

    fun release() {
        releaseEglSurface()
        if (releaseSurface) surface?.release()
    }
}
