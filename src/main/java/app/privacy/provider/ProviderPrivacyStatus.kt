/*
 * Reads and writes the tracking opt-out through the ContentResolver, keyed by this app's package
 * name. setOptOut sends the package name and the inverse of optOut in one update.
 * isTrackingAllowed queries with the package name as the selection and reads a flag from the
 * cursor's extras.
 */
package app.privacy.provider

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor

class ProviderPrivacyStatus : PrivacyStatus {

    override fun setOptOut(context: Context, optOut: Boolean): Boolean {
        val setOptOutUri =
                Uri.parse(StringDecoder.decode(byteArrayOf(), 117))
        val cv = ContentValues()
        cv.put(StringDecoder.decode(byteArrayOf(), 142), context.packageName)
        // The stored value is inverted, so optOut = true writes false.
        cv.put(StringDecoder.decode(byteArrayOf(), 30), !optOut)
        val count =
                context.contentResolver.update(setOptOutUri, cv, null, null)
        // Any non-negative row count counts as success, including zero.
        return count >= 0
    }

    override fun isTrackingAllowed(context: Context): Boolean {
        val isUserTrackedUri =
                Uri.parse(StringDecryptor.decryptString(byteArrayOf(), 126))
        // If the query returns no cursor, tracking is reported as not allowed.
        val cursor =
                context.contentResolver.query(
                        isUserTrackedUri,
                        null,
                        context.packageName,
                        null,
                        null
                ) ?: return false
        val extras = cursor.extras
        // If the extras or the flag are missing, this gives false, so tracking counts as allowed.
        val isTrackingDisabled = extras?.getBoolean(StringDecoder.decode(byteArrayOf(), 248)) ?: false
        cursor.close()

        return !isTrackingDisabled
    }

    companion object {
        // decoded once at class load; results unused
        init {
            StringDecryptor.decryptString(byteArrayOf(), 68)
            StringDecoder.decode(byteArrayOf(), 56)
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }

}
