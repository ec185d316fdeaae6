/*
 * Opens a file in an external app: it logs an analytics event labelled by the view model's count,
 * derives a MIME type from the path's suffix, and builds an intent that grants URI read and write
 * access. The intent is started only when another app can handle it. Unknown types, missing
 * handlers and launch exceptions each end in a toast.
 */
package app.cylelor.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import app.files.view.FileUris
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.toast.ToastUtils
import kotlin.jvm.internal.Lambda
import java.io.File

class FileOpener(val owner: FragmentHost) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(path: String) {
        val fragment = owner.fragment
        val s1 = (fragment.getViewModel() as CleanStateModel).count
        // Counts 2 and 4 get their own labels, and any other count uses a shared default.
        EventTracker.logEvent(
            StringDecoder.decryptString(byteArrayOf(), 15),
            when (s1) {
                2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                else -> TextCipher.decryptString(byteArrayOf(), 4)
            }
        )
        val context = owner.fragment.requireActivity()

        val cleanedPath = FileUris.trimToSuffix(path)
        val extension = File(path)
        val file = FileUris.toUri(extension)

        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(cleanedPath.substring(1))
            ?: ""

        if (mimeType.isEmpty()) {
            ToastUtils.showToast(TextCipher.decryptString(byteArrayOf(), 136))
            return
        }

        val intent = Intent(StringDecoder.decryptString(byteArrayOf(), 177))

        // For this one MIME type the URI is set without a type, because setting data clears the
        // type, and a boolean extra is added.
        if (StringDecoder.decryptString(byteArrayOf(), 28) == mimeType) {
            intent.data = file
            intent.putExtra(
                StringDecoder.decryptString(byteArrayOf(), 154),
                true
            )
        } else {
            intent.setDataAndType(file, mimeType)
        }

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            val packageManager = context.packageManager
            val resolveInfos = packageManager.queryIntentActivities(intent, 0)

            // If the only resolver is in this app's own package, it counts as no handler, so the
            // app does not relaunch itself.
            if (resolveInfos.isEmpty() || (resolveInfos.size == 1 && context.applicationInfo.packageName == resolveInfos[0].activityInfo.packageName)) {
                ToastUtils.showToast(TextCipher.decryptString(byteArrayOf(), 125))
            } else {
                context.startActivity(intent)
            }
        } catch (activityNotFoundException: ActivityNotFoundException) {
            ToastUtils.showToast(StringDecoder.decryptString(byteArrayOf(), 133))
        } catch (securityException: SecurityException) {
            ToastUtils.showToast(TextCipher.decryptString(byteArrayOf(), 244))
        } catch (runtimeException: RuntimeException) {
            ToastUtils.showToast(StringDecoder.decryptString(byteArrayOf(), 26))
        }
    }
}
