/*
 * Saves a bitmap as a JPEG into shared image storage, and also encodes bitmaps as Base64 text.
 * saveToGallery2 first builds a timestamped file name and an album folder on the calling thread.
 * It then switches to the IO dispatcher to write the image. Before Android Q it writes a file
 * directly and broadcasts that file's Uri. From Q on it inserts a MediaStore row described by a
 * ContentValues and streams the image into the Uri it gets back. toBase64 is separate from this
 * and compresses into memory.
 */
package app.camera.image

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import app.platform.os.compat.DeviceCompat
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppNotifyAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    init {
        // Decoded once when the object is first loaded
        StringDecoder.decode(byteArrayOf(), 38)
    }

    /**
     * Returns true once the JPEG is written and false only when the MediaStore insert gives back
     * no Uri. Exceptions from file or stream writes are not caught and reach the caller.
     */
    suspend fun saveToGallery2(context: Context, bitmap: Bitmap): Boolean {
        val fileName =
            MessageFormatter.format(
                byteArrayOf(), 187,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 47)).append(System.currentTimeMillis())
            )

        // DeviceCompat decides the layout: either a folder under Pictures or one under DCIM.
        val albumPath =
            if (DeviceCompat.usesPicturesDirectory()) {
                MessageFormatter.format(
                    byteArrayOf(), 9,
                    StringBuilder().append(Environment.DIRECTORY_PICTURES).append(File.separator)
                )
            } else {
                val dcimDir =
                    File(Environment.getExternalStorageDirectory().absolutePath, Environment.DIRECTORY_DCIM)
                // Pick the album folder from what already exists under DCIM
                val subFolder = when {
                    // The checks run in order, so if both candidate folders exist, the first one
                    // wins. If DCIM itself is missing, the subfolder falls back to the DCIM name,
                    // which gives DCIM/DCIM.
                    dcimDir.exists() && File(dcimDir, StringDecoder.decode(byteArrayOf(), 181)).exists() ->
                        StringCipher.decryptString(byteArrayOf(), 174)
                    dcimDir.exists() && File(dcimDir, StringCipher.decryptString(byteArrayOf(), 7)).exists() ->
                        StringDecoder.decode(byteArrayOf(), 67)
                    else -> Environment.DIRECTORY_DCIM
                }
                Environment.DIRECTORY_DCIM + File.separator + subFolder
            }

        val storePath =
            File(Environment.getExternalStorageDirectory().absolutePath, albumPath);

        if (!storePath.exists()) {
            storePath.mkdirs()
        }
        val file = File(storePath, fileName);

        AppNotifyAdapter.getInstance().log(StringCipher.decryptString(byteArrayOf(), 8) + file);

        val result = withContext(Dispatchers.IO) {
            // Below API 29 the image is written to the computed path directly. At 29 and above it
            // goes through the content resolver instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AppNotifyAdapter.getInstance().log(StringCipher.decryptString(byteArrayOf(), 78) + file)
                // use closes the stream after compress returns. Quality 100 is the highest JPEG
                // quality.
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }

                // Announces the new file's Uri by broadcast, because a file written directly is
                // not added to MediaStore by this branch.
                context.sendBroadcast(
                    Intent(StringCipher.decryptString(byteArrayOf(), 187), Uri.fromFile(file))
                )
                return@withContext true
            } else {
                // Every key and value here comes from a decoding call except fileName.
                val values = ContentValues()
                values.put(StringDecoder.decode(byteArrayOf(), 166), StringDecoder.decode(byteArrayOf(), 97))
                values.put(StringDecoder.decode(byteArrayOf(), 92), fileName)
                values.put(
                    StringCipher.decryptString(byteArrayOf(), 222),
                    StringDecoder.decode(byteArrayOf(), 6)
                )
                values.put(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 123))
                values.put(
                    StringCipher.decryptString(byteArrayOf(), 244),
                    StringCipher.decryptString(byteArrayOf(), 195)
                )
                val contentResolver: android.content.ContentResolver =
                    context.getContentResolver()


                val item: Uri? =
                    contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        values,
                    )
                // A null insert means no row was created, so nothing is written.
                if (item == null) {
                    return@withContext false;
                }
                contentResolver.openOutputStream(item).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                return@withContext true;

            }
        }
        return result
    }



    /**
     * For a null bitmap nothing is compressed and the result encodes zero bytes. Base64.DEFAULT
     * wraps the output with line breaks.
     */
    fun toBase64(bitmap: Bitmap?): String =
        ByteArrayOutputStream().use { baos ->
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            }
            baos.flush()
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        }

}
