/*
 * Has the config manager request the config with true, then posts a string from TextDecoder to
 * consoleResult.
 */
package app.props.console

import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as TextDecoder
import app.config.model2.AppConfigManager
import app.util.postEvent

suspend fun FlagViewModel.loadConsole() {
	val configManager = AppConfigManager.getAutoConfigValue()
	configManager.requestConfig(true)
	postEvent(
		consoleResult,
		TextDecoder.oOooO00O(byteArrayOf(), 65)
	)
}
