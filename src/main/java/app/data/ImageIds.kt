package app.data

import app.share.model.ShareMessage

/** Reads a news page's loaded data as its messages. */
object ImageIds {
    /** The news messages of [data], in order; items of other kinds are left out. */
    @JvmStatic
    fun toShareMessages(data: List<*>): List<ShareMessage> = data.filterIsInstance<ShareMessage>()
}
