package app.award.widget

import app.storage4.GlobalHelper

/** Logs that a red packet's reward ad is showing: the line that the gift dialog logs through [GlobalHelper.logWarning]. */
object RedPacketTipDialog {
    fun show() = GlobalHelper.logWarning()
}
