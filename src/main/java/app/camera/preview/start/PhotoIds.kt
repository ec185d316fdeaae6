/*
 * View model that exposes an observable list of photo items and can write a drawable resource to a
 * PNG file once. The images list is filled from outside this class.
 */
package app.camera.preview.start

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File
import java.io.FileOutputStream
import androidx.lifecycle.MutableLiveData
import app.camera.preview.adapter.PhotoItem
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.ui.base.BaseViewModel

class PhotoIds : BaseViewModel() {
    val images = MutableLiveData<List<PhotoItem>>()

    // Writes the drawable resource to the file as PNG, unless the file already exists.
    fun saveDrawableAsPng(file: File, drawableId: Int) {
        // Existing files are never rewritten, so a file that is already present, even a stale one,
        // is kept as it is.
        if (file.exists()) {
            return
        }
        LogManager.log(StringCipher.decryptString(byteArrayOf(), 14) + file.path)
        val drawable: Drawable = onEmptyState().resources.getDrawable(drawableId)
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 235))
        // The drawable must be a bitmap resource. A vector or shape drawable fails this cast with
        // ClassCastException.
        val bitmap = (drawable as BitmapDrawable).bitmap

        val outputStream = FileOutputStream(file)
        // PNG is lossless, so Android ignores the quality value of 100 here.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
    }
}
