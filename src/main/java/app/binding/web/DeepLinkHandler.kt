/*
 * Routes a URL string either to an outside activity or to the callback. handleUrl parses and logs
 * the string. Unless the URI's scheme matches one of two decoded schemes, it starts an intent
 * built from a decoded action and categories. Any result other than 0 hands the parsed URI to the
 * callback.
 */
package app.binding.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor
import app.media.model.ResultCallback as EntryCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class DeepLinkHandler(val callback: EntryCallback<Uri>) {

    /**
     * A new logger is fetched through LogManager.getLogger on every access.
     */
    val tracker: LogManager.Logger
        get() = LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 25))

    /**
     * The context is read from the app component on each access, so it may or may not be an
     * Activity.
     */
    val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Returns:
     * 0 = opened in an external activity,
     * 1 = empty or unparsable URL, or URL handed to the callback,
     * 2 = starting the activity failed
     */
    fun handleUrl(url: String): Int {
        if (url.isEmpty()) {
            return 1
        }
        val parsedUrl: Uri
        try {
            parsedUrl = Uri.parse(url)
        } catch (e: Exception) {
            tracker.error(StringDecoder.decode(byteArrayOf(), 46) + url)
            return 1
        }
        tracker.info(StringDecryptor.decode(byteArrayOf(), 0) + url)
        var res = 1
        // The scheme match ignores case, and a null scheme matches neither. URIs with a matching
        // scheme skip the intent and keep res at 1, so the callback handles them.
        if (!parsedUrl.scheme.equals(StringDecoder.decode(byteArrayOf(), 184), ignoreCase = true) && !parsedUrl.scheme.equals(StringDecryptor.decode(byteArrayOf(), 212), ignoreCase = true)) {
            val currentContext = context
            val intent = Intent(StringDecryptor.decode(byteArrayOf(), 233))
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (currentContext !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.addCategory(StringDecryptor.decode(byteArrayOf(), 49))
            intent.addCategory(StringDecoder.decode(byteArrayOf(), 103))
            intent.setData(parsedUrl)
            res = try {
                currentContext.startActivity(intent)
                0
            } catch (e: Exception) {
                tracker.warn(StringDecoder.decode(byteArrayOf(), 7) + url)
                2
            }
        }
        // Example: if startActivity throws, res is 2 and the URI still reaches the callback; only
        // a successful start (0) skips it.
        if (res != 0) {
            callback.accept(parsedUrl)
        }
        return res
    }
}
