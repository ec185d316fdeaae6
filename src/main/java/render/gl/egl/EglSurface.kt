/*
 * Owns one EGL surface made by its EglCore. createWindowSurface runs only while none exists, and
 * releaseEglSurface destroys the surface and resets the field so that a new one can be created.
 */
package render.gl.egl

import android.opengl.EGL14
import android.opengl.EGLSurface

/** An EGL surface of an [EglCore] that can be made current and shown. */
open class EglSurface(protected val eglCore: EglCore) {
    protected var eglSurface: EGLSurface = EGL14.EGL_NO_SURFACE

    fun createWindowSurface(surface: Any) {
        check(eglSurface == EGL14.EGL_NO_SURFACE) { "surface already created" }
        eglSurface = eglCore.createWindowSurface(surface)
    }

    fun makeCurrent() {
        eglCore.makeCurrent(eglSurface)
    }

    fun swapBuffers(): Boolean = eglCore.swapBuffers(eglSurface)

    fun releaseEglSurface() {
        eglCore.releaseSurface(eglSurface)
        eglSurface = EGL14.EGL_NO_SURFACE
    }
}
