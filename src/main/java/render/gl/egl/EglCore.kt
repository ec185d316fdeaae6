/*
 * Sets up EGL for GL rendering. The constructor initializes the default display and creates a
 * context, trying OpenGL ES 3 before 2. It keeps the config that succeeded, so that surfaces made
 * later share the context's pixel format. Callers create surfaces with createWindowSurface, make
 * them current, swap them and destroy them with releaseSurface. release ends the context and the
 * display and resets all three fields.
 */
package render.gl.egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface

/** The EGL display and an OpenGL ES context (version 3 asked first, then 2), sharing [sharedContext]. */
class EglCore(sharedContext: EGLContext?, flags: Int) {
    var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
        private set
    var context: EGLContext = EGL14.EGL_NO_CONTEXT
        private set
    var config: EGLConfig? = null
        private set

    init {
        // A null shared context becomes EGL_NO_CONTEXT, so the new context shares no objects with
        // another.
        val shared = sharedContext ?: EGL14.EGL_NO_CONTEXT
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1]; neither is read afterwards.
        if (display == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw RuntimeException("unable to initialize EGL14")
        }
        for (glVersion in intArrayOf(3, 2)) {
            // When no config fits this GL version, the loop tries the next one; if neither version
            // yields a context, the check after the loop throws.
            val chosen = chooseConfig(flags, glVersion) ?: continue
            val attributes = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, glVersion, EGL14.EGL_NONE)
            val created = EGL14.eglCreateContext(display, chosen, shared, attributes, 0)
            if (created != null && created != EGL14.EGL_NO_CONTEXT) {
                config = chosen
                context = created
                break
            }
        }
        if (context == EGL14.EGL_NO_CONTEXT) throw RuntimeException("unable to create an EGL context")
    }

    private fun chooseConfig(flags: Int, version: Int): EGLConfig? {
        val renderable = if (version >= 3) EGLExt.EGL_OPENGL_ES3_BIT_KHR else EGL14.EGL_OPENGL_ES2_BIT
        val attributes = mutableListOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, renderable
        )
        // FLAG_RECORDABLE adds EGL_RECORDABLE_ANDROID set to 1, asking for a config whose surfaces
        // can feed a video encoder.
        if (flags and FLAG_RECORDABLE != 0) attributes += listOf(EGL_RECORDABLE_ANDROID, 1)
        attributes += EGL14.EGL_NONE
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Only one matching config is asked for; a failed call or zero matches gives null.
        if (!EGL14.eglChooseConfig(display, attributes.toIntArray(), 0, configs, 0, 1, count, 0)) return null
        return if (count[0] > 0) configs[0] else null
    }

    /** A window surface on a Surface, SurfaceView's holder or SurfaceTexture. */
    fun createWindowSurface(surface: Any): EGLSurface {
        val attributes = intArrayOf(EGL14.EGL_NONE)
        return EGL14.eglCreateWindowSurface(display, config, surface, attributes, 0)
            ?: throw RuntimeException("surface was null")
    }

    fun makeCurrent(surface: EGLSurface) {
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) throw RuntimeException("eglMakeCurrent failed")
    }

    fun swapBuffers(surface: EGLSurface): Boolean = EGL14.eglSwapBuffers(display, surface)

    fun releaseSurface(surface: EGLSurface) {
        EGL14.eglDestroySurface(display, surface)
    }

    /** Ends the context and the display. */
    fun release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // The context is unbound from the thread before it is destroyed.
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        config = null
    }

    companion object {
        /** The surface will feed a video encoder. */
        const val FLAG_RECORDABLE = 1
        private const val EGL_RECORDABLE_ANDROID = 0x3142
    }
}
