package app.cleanup.icons.model

import shared.text.builder.support.StringBuilders
import strguard.core.codec.runtime.StringDecoder

data class ItemList(var items: List<CleanupItem>?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 158))
            .append(items)
        return StringBuilders.appendDecodedAndBuild(byteArrayOf(115), 90, builder)
    }
}
