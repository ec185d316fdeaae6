package app.startup.holder

import app.ad.sdk.config.core.CType
import app.ad.sdk.config.core.ConfigCenter
import app.ad.sdk.config.core.ConfigStatus
import app.privacy.status.CTypeManager

/** Keeps the load state of each platform config as the config centre reports it. */
class ChangeObserver : ConfigCenter.ChangeListener {
    override fun onChanged(type: CType, status: ConfigStatus) {
        CTypeManager.setStatus(type, status)
    }
}
