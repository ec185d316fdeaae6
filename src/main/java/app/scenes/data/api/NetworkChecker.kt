/*
 * Declares a suspending connection check for an SSID that also reports a TokenPair through a
 * callback.
 */
package app.scenes.data.api

import app.message.TokenPair
import app.media.model.ResultCallback as Callback

interface NetworkChecker {

    suspend fun checkConnection(ssid: String, callback: Callback<TokenPair>): Boolean
}
