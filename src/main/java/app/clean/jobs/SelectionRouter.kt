/*
 * Handles a selected Attribute by storing its item in the shared memory cache and navigating
 * through ARouter to a route that carries the attribute's type and the host's clean type as int
 * extras. It then logs a click whose event name depends on the attribute type. Types 2, 3 and 4
 * each have their own name, and other types log nothing. The click label comes from the host's
 * clean type, chosen as in ItemLoader.
 */
package app.clean.jobs

import app.analytics2.EventTracker
import app.config.Attribute
import com.foundation.util.cache.memory.store.MemoryCache as ItemRecorder
import com.alibaba.android.arouter.launcher.ARouter as Router
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AdStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda

internal class SelectionRouter(@JvmField val host: TencentCleanFragment) : Lambda<Unit>(1), Function1<Attribute, Unit> {

    override fun invoke(attribute: Attribute) {
        // Create the shared recorder on first use
        if (ItemRecorder.instance == null) {
            ItemRecorder.instance = ItemRecorder(null)
        }
        // The item is stored under a fixed encoded key before navigation starts.
        ItemRecorder.instance!!.record(AdStringDecoder.decryptString(byteArrayOf(), 172), attribute.item!!)
        // Both extras travel as ints, so attribute type 3 with clean type 4 puts 3 and 4 on the
        // route.
        Router.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 244)).withInt(AdStringDecoder.decryptString(byteArrayOf(), 38), attribute.type).withInt(StringDecoder.decryptString(byteArrayOf(), 220), host.cleanType).navigation()
        // Navigation has already happened, so unmatched types still navigate but record no click.
        when (attribute.type) {
            2 -> EventTracker.trackClick(AdStringDecoder.decryptString(byteArrayOf(), 52), when (host.cleanType) {
                2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                else -> AdStringDecoder.decryptString(byteArrayOf(), 4)
            })

            3 -> EventTracker.trackClick(AdStringDecoder.decryptString(byteArrayOf(), 213), when (host.cleanType) {
                2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                else -> AdStringDecoder.decryptString(byteArrayOf(), 4)
            })

            4 -> EventTracker.trackClick(StringDecoder.decryptString(byteArrayOf(), 127), when (host.cleanType) {
                2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                else -> AdStringDecoder.decryptString(byteArrayOf(), 4)
            })
        }
    }
}
