/*
 * Routes SDK log output into ScrollState's logger, dropping the tag and level; whether debug is on
 * follows the app's cache manager.
 */
package app.web.scroll

import app.bootstrap.ExternalCacheManager

import com.dn.dg.delegate.LogDelegate

class LogDelegateImpl : LogDelegate {
    override fun debugOn(): Boolean = ExternalCacheManager.isDebugEnabled()

    override fun log(tag: String, str: String, level: Int) {
        ScrollState.logMessage(str)
    }
}
