/*
 * When run, it launches a coroutine in the fragment's lifecycle scope that reads three values from
 * AppBootstrap and pairs each with a decoded key. It joins the pairs as key=value entries with a
 * decoded separator and applies oOoOO000() to the UTF-8 bytes of that text.
 * ViewHelper.decodeAndJoin places the encoded text into a decoded string, and Navigator receives
 * it with two more decoded strings. Both the plain and encoded forms are logged only while
 * DebugFlags.isEnabled(1) is true.
 */
package app.about.feed

import app.bootstrap.AppBootstrap
import app.lifecycle2.ActivityTracker
import app.router2.Navigator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper
import app.feed.request.CoroutineUtils as DebugFlags
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * Builds the feed parameters from the app configuration and opens the feed page.
 */
class FeedRunnable(@JvmField val feedAction: AboutFragment) : Runnable {
    override fun run() {
        ActivityTracker.currentActivity()

        // Work in lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so
        // navigation never starts after that.
        feedAction.lifecycleScope.launch {
            val bootstrap = AppBootstrap

            // List order fixes entry order: app id first, then project id, then lsn.
            val pairs = listOf(
                Pair(oOooO00O.o0o00o(byteArrayOf(), 19), bootstrap.getAppId()),
                Pair(oOooO00O.o0o00o(byteArrayOf(), 81), bootstrap.getProjectId()),
                Pair(StringDecoder.decode(byteArrayOf(), 126), bootstrap.getLsn())
            )

            // Serialize as key=value entries
            val serializedConfig = pairs
                .map { "${it.first}=${it.second}" }
                .joinToString(oOooO00O.o0o00o(byteArrayOf(), 57)) { it }

            // Debug log
            if (DebugFlags.isEnabled(1)) {
                LogManager.log(ViewHelper.decodeAndConcat(byteArrayOf(), 10, StringBuilder(), serializedConfig))
            }

            val encodedConfig = serializedConfig.toByteArray(Charsets.UTF_8).toByteString().oOoOO000()

            if (DebugFlags.isEnabled(1)) {
                LogManager.log(ViewHelper.decodeAndConcat(byteArrayOf(), 59, StringBuilder(), encodedConfig))
            }

            // The result is passed as the first RouteRequest argument.
            val url = ViewHelper.decodeAndJoin(byteArrayOf(), 159, StringBuilder(), encodedConfig)
            Navigator.navigate(
                feedAction.context,
                Navigator.RouteRequest(
                    url,
                    StringDecoder.decode(byteArrayOf(), 38),
                    oOooO00O.o0o00o(byteArrayOf(), 131)
                )
            )
        }
    }
}
