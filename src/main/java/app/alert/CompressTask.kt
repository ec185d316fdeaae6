/*
 * Compresses one image file through an ImageLoaderBuilder at quality 100 into a directory chosen
 * from storage state, then rotates and may mirror the output before publishing it through
 * CameraFaceDispatch.listeners. The class is itself a suspend function of a CoroutineScope, so a
 * caller can hand it straight to a coroutine launcher. run must set the source, targetDir, quality
 * and compressListener before calling compress. Callbacks post null when compression starts or
 * fails, and Success with an ImageEntry when it finishes.
 */
package app.alert

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import app.core.di.AppComponentHolder.baseAppComponent
import app.base.lib.common.core.result.state.Success
import app.camera.image.DownloadConfig
import app.camera.image.ImageUtils
import app.model.parcel.ImageEntry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringConcat
import app.alert.AlertController2 as CameraFaceDispatch
import imagecompress.lib.core.CompressListener
import imagecompress.lib.core.ImagePathSource
import imagecompress.lib.core.builder.ImageLoaderBuilder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CompressTask(private val context: Context,
                   private val path: String,
                   private val rotation: Int,
                   private val facing: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking the task only runs run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val loader = ImageLoaderBuilder(context)
        // The given path is the only source added before compression.
        loader.sources.add(ImagePathSource(loader, path))

        val storageState = Environment.getExternalStorageState()

        // Internal storage is used only when the removable external storage is not mounted
        val targetDir =
                if (StringCipher.decode(byteArrayOf(), 19) != storageState && Environment.isExternalStorageRemovable())
                    // Builds the target path in one of two ways: the app's filesDir plus a decoded
                    // suffix, or getExternalFilesDir("") plus a different decoded suffix.
                    StringConcat.appendDecoded(byteArrayOf(), 55,
                            StringBuilder().append(baseAppComponent.app().filesDir.absolutePath))
                else baseAppComponent.app().getExternalFilesDir("")?.absolutePath + StringCipher.decode(byteArrayOf(), 159)

        val file = File(targetDir)
        // Creates the directory and any missing parents so the loader has somewhere to write.
        if (!file.exists()) file.mkdirs()

        loader.targetDir = targetDir
        // 100 is the loader's top quality setting.
        loader.quality = 100
        loader.compressListener = object : CompressListener {
                    override fun onSuccess(file: File?) {
                        // Logs the output path and its length in bytes; a null file makes both
                        // parts print as null.
                        DownloadConfig.create().log(StringCipher.decode(byteArrayOf(), 215) + file?.path + StringDecoder.decryptString(byteArrayOf(),
                                        201) + file?.length())
                        var bitmap: Bitmap? = null
                        if (file != null && file.exists()) {
                            val matrix = Matrix()
                            // Turns the image by the negated rotation, so a rotation of 90 becomes
                            // a -90 degree turn.
                            matrix.postRotate(-rotation.toFloat())
                            // Facing 0 gets mirrored horizontally
                            if (facing == 0)
                                // Because postScale follows postRotate, the horizontal flip
                                // applies to the already rotated image.
                                matrix.postScale(-1f, 1f)

                            // createBitmap applies the matrix to the full decoded image, and the
                            // true flag turns on filtering.
                            val bm = BitmapFactory.decodeFile(file.path)
                            bitmap = Bitmap.createBitmap(bm,
                                    0,
                                    0,
                                    bm.width,
                                    bm.height,
                                    matrix,
                                    true)
                        }
                        // If the file is null or missing, the bitmap stays null and the entry is
                        // still built and posted.
                        val entry = ImageEntry(file?.path,
                                bitmap,
                                ImageUtils.toBase64(bitmap),
                                CameraFaceDispatch.type)
                        GlobalScope.launch(Dispatchers.Main) {
                            CameraFaceDispatch.listeners.postValue(Success(entry))
                        }
                    }

                    override fun onError(e: Throwable?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Observers receive null, and the error message is logged.
                            CameraFaceDispatch.listeners.postValue(null)
                            DownloadConfig.create()
                                    .log(StringDecoder.decryptString(byteArrayOf(),
                                            147) + e?.message)
                        }
                    }

                    override fun onStart() {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Posting null first clears any earlier result before the new image
                            // arrives.
                            CameraFaceDispatch.listeners.postValue(null)
                            DownloadConfig.create()
                                    .log(StringDecoder.decryptString(byteArrayOf(),
                                            71))
                        }

                    }
                }
        // Results come back only through the listener callbacks above.
        loader.compress()
    }

}
