/*
 * Answers the SDK's behavior1 query from two stored boolean flags, returning true when either is
 * set; a flag that was never stored counts as false.
 */
package app.web.scroll

import app.storage.PrefsStore as FlagStore

import com.dn.dg.delegate.BehaviorDelegate

class BehaviorDelegateImpl : BehaviorDelegate() {
    override fun behavior1(): Boolean {
        val flags = FlagStore
        if (flags.getBoolean(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 228), false)) {
            return true
        }
        return flags.getBoolean(app.protect.strings.codec.impl.StringDecoder.decrypt(byteArrayOf(), 0), false)
    }
}
