/*
 * Completes a CameraX capture that was started with this callback. On failure it logs the
 * exception message and shows it in a toast. On success it records a flag and the saved Uri in a
 * shared in-memory store, then asks the media scanner to index the file. It then redraws the
 * preview surface, turns the torch off and navigates to another route.
 */
package app.camera.ui

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.foundation.util.cache.memory.store.MemoryCache as KeyValueStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.toast.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

class PhotoSaveCallback(
    val fragment: MagnifierFragment,
    val outputFile: File
) : ImageCapture.OnImageSavedCallback {

    override fun onError(exc: ImageCaptureException) {
        Log.e(fragment.logTag, TextDecoder.decode(byteArrayOf(), 20) + exc.message, exc)
        ToastUtils.showToast(StringDecoder.decryptString(byteArrayOf(), 159) + exc.message)
    }

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        // Falls back to the output file when CameraX reports no saved Uri.
        val newUri: Uri = outputFileResults.savedUri ?: Uri.fromFile(outputFile)
        // Lazily create the shared store before writing to it
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore()
        }
        val store = KeyValueStore.instance!!
        store.put(StringDecoder.decryptString(byteArrayOf(), 91), 1)
        store.put(StringDecoder.decryptString(byteArrayOf(), 250), newUri)
        Log.d(fragment.logTag, newUri.path.toString())
        // Derives the MIME type from the file extension; a name without a dot gives an empty
        // extension, for which the lookup finds no type.
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(StringDecoder.toFile(newUri).name
                .substringAfterLast('.', ""))
        // Scanning makes the new photo visible to other apps; the callback only logs the Uri the
        // scanner assigned.
        MediaScannerConnection.scanFile(
            fragment.requireContext(),
            arrayOf(StringDecoder.toFile(newUri).absolutePath),
            arrayOf(mimeType)
        ) { _, uri ->
            Log.d(fragment.logTag, StringDecoder.decryptString(byteArrayOf(), 244) + uri)
        }
        fragment.requireBinding().surfaceView.postInvalidate()
        // cameraInfo is nullable, so the torch is switched off only when it is set.
        fragment.cameraInfo?.enableTorch(false)
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 121)).navigation()
    }
}
