/*
 * Fetches the current item's album URL over HTTP and hands the decoded bitmap to the fragment's
 * view model.
 */
package app.video.ui.tabs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as DLOG
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.model.parcel.MediaTrack
import app.net.http.client.okhttp.builder.HttpClientProvider
import app.wallpaper.viewmodel.WallpaperBitmapStore
import okhttp3.Request

fun WallpaperDetailFragment.downImageFile() {
    val clip = items[position]
    val url = (clip as MediaTrack).album
    val request = Request.Builder().url(url).build()
    // execute() blocks, so this must run off the main thread; use closes the response, and the
    // bitmap is null if the stream can't be decoded.
    val bitmap: Bitmap? = HttpClientProvider.client(false, false).newCall(request).execute().use { response ->
        DLOG.get().e(StringDecoder.decode(byteArrayOf(), 244))
        val body = response.body
        val decodeStream = BitmapFactory.decodeStream(body?.byteStream())
        DLOG.get().e(StringDecoder.decode(byteArrayOf(), 6))
        return@use decodeStream
    }
    (viewModel.value as WallpaperBitmapStore).bitmap.postValue(bitmap)
}
