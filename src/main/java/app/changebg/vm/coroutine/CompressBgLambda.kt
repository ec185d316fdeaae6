/*
 * Compresses the image at sourcePath into an app storage folder, then rotates, optionally mirrors
 * and shrinks the result into a bitmap that is published to the view model. compress() sets up the
 * builder's source, output folder, quality and listener, then starts the job. The listener drives
 * every outcome. groups is cleared to null when the job starts and when it fails, and receives
 * Success with an ImageEntry when it completes. A failure also puts TaskFailed into editState.
 * Each view-model write is posted to the main dispatcher.
 */
package app.changebg.vm.coroutine

import app.alert.ItemType
import app.core.di.AppComponentHolder
import app.common.Event
import app.base.lib.common.core.result.state.Success
import app.camera.image.DownloadConfig
import app.camera.image.ImageUtils
import app.model.parcel.ImageEntry
import app.common.state.TaskFailed
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import imagecompress.lib.core.ImagePathSource as O00000O0_2
import imagecompress.lib.core.builder.ImageLoaderBuilder
import imagecompress.lib.core.CompressListener as oOO0O0O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class CompressBgLambda(
     private val viewModel: GalleryUiState,
     private val context: Context,
     private val sourcePath: String,
     private val rotation: Int,
     private val mirror: Int
) {

     /**
      * All settings are applied to the builder before build.compress() runs at the end, so the job
      * uses this source, folder, quality and listener.
      */
     fun compress() {
          val build = ImageLoaderBuilder(context)
          build.sources.add(O00000O0_2(build, sourcePath))
          // Uses the internal files folder when the external storage state differs from the
          // decoded constant and the storage is removable; otherwise uses the app-specific
          // external files folder plus a fixed suffix.
          val path = if (oOooO00O.o0o00o(byteArrayOf(), 165) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
               BuilderDecoder.appendDecoded(byteArrayOf(), 236,
                    StringBuilder().append(AppComponentHolder.baseAppComponent.context().filesDir.absolutePath))
          } else {
               AppComponentHolder.baseAppComponent.context().getExternalFilesDir("")?.absolutePath + oOooO00O.o0o00o(byteArrayOf(), 41)
          }
          // takeIf returns null for a folder that already exists, so mkdirs runs only when the
          // folder is missing.
          File(path).takeIf { it.exists().not() }.let {
               it?.mkdirs()
          }
          build.targetDir = path
          build.quality = 100
          build.compressListener = object : oOO0O0O {
               override fun onStart() {
                    GlobalScope.launch(Dispatchers.Main) {
                         viewModel.groups.setValue(null)
                         DownloadConfig.create().debug(TextDecoder.decode(byteArrayOf(), 7))
                    }
               }

               override fun onSuccess(file: File?) {
                    DownloadConfig.create().debug(oOooO00O.o0o00o(byteArrayOf(), 90) + file?.path + oOooO00O.o0o00o(byteArrayOf(), 54) + file?.length())
                    var originBitmap: Bitmap? = null
                    // No usable file leaves originBitmap null, and that null is still passed on to
                    // the base64 conversion and the ImageEntry.
                    originBitmap = if (null != file && file.exists()) {
                         val value1 = rotation
                         val value2 = mirror
                         val dgree = value1
                         // The steps run in order: rotate by the negated rotation, flip
                         // horizontally only when mirror is 0, then scale; createBitmap applies
                         // the combined matrix once.
                         val matrix = Matrix()
                         matrix.postRotate(-dgree.toFloat())
                         if (value2 == 0) {
                              matrix.postScale(-1.0f, 1.0f)
                         }
                         val bitmap: Bitmap = BitmapFactory.decodeFile(file.path)
                         // Scale the photo down until neither side exceeds 2000 px
                         var width = bitmap.width
                         var height = bitmap.height
                         // Each pass shrinks both sides by 20%; for 3000x2000, one pass gives
                         // 2400x1600 and a second gives 1920x1280.
                         while (height > 2000 || width > 2000) {
                              height = (height * 0.8f).toInt()
                              width = (width * 0.8f).toInt()
                         }
                         // The factors are the new size over the original, both 0.64 in the
                         // example above; an image already within 2000 px gets factor 1.
                         matrix.postScale(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
                         Bitmap.createBitmap(bitmap, 0, 0,
                           bitmap.width,
                           bitmap.height
                         , matrix, true)
                    } else {
                         null
                    }
                    DownloadConfig.create().debug(oOooO00O.o0o00o(byteArrayOf(), 48) + originBitmap?.width + TextDecoder.decode(byteArrayOf(), 136) + originBitmap?.height)
                    var imageBase64:String = ImageUtils.toBase64(originBitmap)
                    val imageEntry = ImageEntry(
                      file?.path,
                      originBitmap,
                      imageBase64,
                      ItemType.CHANGE_BG
                    )
                    // The result is posted on the main dispatcher, like the writes in onStart and
                    // onError.
                    GlobalScope.launch(Dispatchers.Main) {
                         viewModel.groups.setValue(Success(imageEntry))
                    }

               }

               override fun onError(e: Throwable?) {
                    GlobalScope.launch(Dispatchers.Main) {
                         viewModel.groups.setValue(null)
                         DownloadConfig.create().debug(TextDecoder.decode(byteArrayOf(), 208) + e?.message)
                         // The error message may be null, and it is passed to TaskFailed as it is.
                         viewModel.editState.setValue(TaskFailed(e?.message))
                    }
               }


          }
          build.compress()
     }
}
