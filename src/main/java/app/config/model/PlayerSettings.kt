package app.config.model

import app.time.model.Timestamp

/** 播放器设置 */
data class PlayerSettings(
    var pageSize: Int = 50,
    var autoPlay: Boolean = true
) : Timestamp() {

    override fun refreshTimestamp() {
        super.refreshTimestamp()
        pageSize = 50
    }
}
