/*
 * Switches the flashlight on and off through the camera2 CameraManager, with the shared torchReady
 * flag recording whether enableTorch finished. enableTorch first calls initCameraManager, which
 * fetches the system service and clears the flag; disableTorch acts only while the flag is set.
 */
package app.tools.torch

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import app.context.getAppContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

var torchReady = false
lateinit var cameraManager: CameraManager

fun enableTorch() {
    initCameraManager()

    if (torchReady) {
        return;
    }

    if (Build.VERSION.SDK_INT >= 23) {
        try {
            // Any exception is printed and swallowed, so torchReady still becomes true below even
            // if the torch did not switch on.
            cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 234), true);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    } else {
        val packageManager = getAppContext().packageManager
        // A flash camera on old devices fails the same way as reading a lateinit property that was never set
        for (feature in packageManager.systemAvailableFeatures)
            if (StringCipher.decrypt(byteArrayOf(), 94) == feature.name)
                throw UninitializedPropertyAccessException("lateinit property ${StringDecoder.decode(byteArrayOf(), 23)} has not been initialized")
    }

    torchReady = true;
}

fun initCameraManager() {
    torchReady = false
    cameraManager = getAppContext().getSystemService(StringDecoder.decode(byteArrayOf(), 142)) as CameraManager
}

fun disableTorch() {
    // Returning here keeps a session that never enabled the torch from reading cameraManager
    // before initCameraManager has assigned it.
    if (!torchReady) {
        return;
    }
    if (Build.VERSION.SDK_INT >= 23) {
        try {
            cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 107), false);
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    } else {
        throw UninitializedPropertyAccessException("lateinit property ${StringCipher.decrypt(byteArrayOf(), 1)} has not been initialized")
    }
    torchReady = false;
}
