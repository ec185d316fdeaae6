/*
 * Declares one suspending call that returns a list of Label values.
 */
package app.scenes.data.api

import app.message.Label

interface WifiDataSource {
    suspend fun checkEnvironment(): List<Label>
}
