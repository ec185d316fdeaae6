package app.camera

import android.Manifest

/** The permissions the camera pages ask for before they open the camera. */
object CameraPermissions {
    val permissions: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
