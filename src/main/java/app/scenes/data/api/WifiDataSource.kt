package app.scenes.data.api

import app.message.Label

interface WifiDataSource {
    suspend fun getScanResults(): List<Label>
}
