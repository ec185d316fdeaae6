package app.main.share

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

/** Saves [bitmap] as a JPEG file at [path], then hands the path on; a failed save ends the stream with its error. */
class BitmapSaveSource<T : Any>(private val path: T, private val bitmap: Bitmap) : ObservableOnSubscribe<T> {

    override fun subscribe(emitter: ObservableEmitter<T>) {
        FileOutputStream(File(path.toString())).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        emitter.onNext(path)
        emitter.onComplete()
    }
}
