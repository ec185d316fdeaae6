/*
 * Produces Uris for local files and trims strings at a decoded marker. The two functions are
 * independent and keep no state.
 */
package app.files.view

import android.net.Uri
import android.os.Build

import java.io.File

import androidx.core.content.FileProvider as FileUriProvider

import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object FileUris {

    fun toUri(file: File): Uri {
        // On API 24 and above a content Uri is built through FileProvider, using the application
        // context and a decoded authority. FileProvider throws IllegalArgumentException for a file
        // outside its configured paths. Older versions fall back to a plain file Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileUriProvider.getUriForFile(
                AppComponentHolder.baseAppComponent.application,
                TextDecoder.decode(byteArrayOf(), 118),
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    // Returns the part of value from the first marker onward, or an empty string if the marker is absent.
    fun trimToSuffix(value: String): String {
        val start = value.indexOf(StringDecoder.decode(byteArrayOf(), 87))
        return if (start >= 0) {
            // substring(start) keeps the marker itself. A marker at index 3 of a 10-character
            // value leaves its last 7 characters.
            val substring = value.substring(start)
            substring
        } else {
            ""
        }
    }
}
