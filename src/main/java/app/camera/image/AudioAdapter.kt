/*
 * Streams an OkHttp response body into the file and reports percentage progress through the
 * listener. The call is expected to invoke this adapter once. A successful response is copied
 * chunk by chunk through the shared buffer, and each chunk's byte count is stored in the shared
 * progress ref. A non-success status is sent down the failure path.
 */
package app.camera.image

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AudioAdapter(
    @JvmField val file: File,
    @JvmField val buffer: ByteArray,
    @JvmField val progress: Ref.IntRef,
    @JvmField val listener: (Int, Boolean) -> Unit
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        DownloadConfig.create().i(StringCipher.decrypt(byteArrayOf(), 205))
    }

    override fun onResponse(call: Call, response: Response) {
        // A non-2xx status becomes an IOException and goes down the same path as a transport
        // failure. It returns before the output file is opened.
        if (!response.isSuccessful) return onFailure(call, IOException("HTTP " + response.code))
        DownloadConfig.create().i(StringDecoder.decryptString(byteArrayOf(), 65))

        val inputStream = response.body?.byteStream()
        val totalLength = response.body?.contentLength()

        file.outputStream().use { outStream ->
            var read: Int? = 0
            var downl = 0
            while (inputStream?.read(buffer).also { read = it ?: 0 } != -1) {
                progress.element = read ?: 0
                outStream.write(buffer, 0, progress.element)
                downl += progress.element
                // Example: with totalLength 2048 and 1024-byte reads, the first chunk gives the
                // listener (50, false) and the second gives (100, true).
                if (totalLength != null && downl == totalLength.toInt()) {
                    DownloadConfig.create().i(StringCipher.decrypt(byteArrayOf(), 3))
                    listener.invoke(((downl / totalLength.toFloat()) * 100).toInt(), true)
                } else if (totalLength!! > 0) {
                    listener.invoke(((downl / totalLength.toFloat()) * 100).toInt(), false)
                }
            }
            outStream.flush()
            // without a declared length (-1) the download is done when the stream ends
            if (totalLength!! < 0) listener.invoke(100, true)
            DownloadConfig.create().i(
                StringDecoder.decryptString(byteArrayOf(), 194) + totalLength +
                    StringCipher.decrypt(byteArrayOf(), 54) + downl
            )
        }
    }

}
