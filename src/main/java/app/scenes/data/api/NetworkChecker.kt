package app.scenes.data.api

import app.message.TokenPair
import support.core.callback.Callback

interface NetworkChecker {

    suspend fun checkConnection(ssid: String, callback: Callback<TokenPair>): Boolean
}
