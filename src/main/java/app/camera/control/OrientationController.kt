/*
 * Declares a contract for orientation handling. It covers start, stop, reset and release calls,
 * attaching a preview surface, applying tags, an enabled flag, a lock query and integer rotation
 * queries.
 */
package app.camera.control

interface OrientationController {
    fun start()

    fun attachSurface(surface: PreviewSurface)

    fun stop()

    fun getDisplayRotation(): Int

    fun applyTag(tag: Tag)

    fun isEnabled(): Boolean

    fun getSensorRotation(): Int

    fun isLocked(): Boolean

    fun setEnabled(enabled: Boolean)

    fun getRotation(): Int

    fun getOrientation(): Int

    fun reset()

    fun release()
}
