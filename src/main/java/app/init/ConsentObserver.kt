package app.init

import app.config.model2.AppConfigManager
import app.push.report.PushReporter
import app.push.report.PushReporterLegacy
import app.push.report.ResultHolder
import app.push.report.ResultObserver
import app.settings2.Config
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import support.lifecycle.Observer
import support.strings.StringDecoder

/**
 * Observer of the bootstrap ready state.
 *
 * When the check passes, it starts observing the config state once
 * and registers the push reporters in Config.
 */
object ConsentObserver : Observer<Any?> {

    override fun onChanged(result: Any?) {
        val ready = result as Boolean
        if (MessageFormatter.check(byteArrayOf(), 207, ready)) {
            val resultHolder = ResultHolder.lazyInstance.value
            // Only the first call registers the config state observer
            if (resultHolder.initialized.compareAndSet(false, true)) {
                val autoConfig = AppConfigManager.getAutoConfigValue()
                autoConfig.configState.observe(ResultObserver(resultHolder))
            }
            
            Config.currentConfig().withEntry(
                StringDecoder.decryptString(byteArrayOf(), 250),
                PushReporterLegacy()
            )
            
            Config.currentConfig().withEntry(
                app.strings.StringDecoder.decode(byteArrayOf(), 212),
                PushReporter()
            )
        }
    }
}
