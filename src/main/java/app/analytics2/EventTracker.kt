/*
 * Builds and sends tracking events. Each public method asks MessageFormatter for an event map
 * seeded with its nullable argument. It then puts its values under keys decoded at call time from
 * integer arguments, and passes the map with EventDispatcher.instance to a MessageFormatter send
 * call. The methods differ only in which factory and send variant they call and in the integers
 * they pass. The object keeps no state between calls, so it needs no call order.
 */
package app.analytics2

import android.content.Context
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Sends tracking events to [EventDispatcher].
 */
object EventTracker {
    /**
     * Resolved through AppComponentHolder on every read rather than stored in the object.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * The machine name both seeds the map and is stored as its own entry next to the readable
     * name. This is the only method pairing createEventMap with sendEvent.
     */
    fun trackScreen(screenNameReadable: String, screenNameMachine: String?) {
        val eventMap = MessageFormatter.createEventMap(byteArrayOf(), 48, screenNameMachine);
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 39), screenNameReadable)
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 83), screenNameMachine)
        MessageFormatter.sendEvent(byteArrayOf(), 249, EventDispatcher.instance, eventMap)
    }

    /**
     * Uses the createEventMapFor and sendEventTo pair; both keys come from decodeString.
     */
    fun trackClick(clickName: String, realClickName: String?) {
        val eventMap = MessageFormatter.createEventMapFor(byteArrayOf(), 52, realClickName)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 69), clickName)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 186), realClickName)
        MessageFormatter.sendEventTo(byteArrayOf(), 105, EventDispatcher.instance, eventMap)
    }

    /**
     * Uses createEventMapFor with sendEvent, the reverse pairing of trackError.
     */
    fun trackPurchase(purchaseName: String, realPurchaseName: String?) {
        val eventMap = MessageFormatter.createEventMapFor(byteArrayOf(), 232, realPurchaseName)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 148), purchaseName)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 102), realPurchaseName)
        MessageFormatter.sendEvent(
            byteArrayOf(),
            102,
            EventDispatcher.instance,
            eventMap
        )
    }

    /**
     * Uses createEventMap's sibling createEventMapFor, with keys from o0o00o, then sendEvent.
     */
    fun trackShare(shareName: String, realShareName: String?) {
        val eventMap = MessageFormatter.createEventMapFor(byteArrayOf(), 64, realShareName)
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 0), shareName)
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 76), realShareName)
        MessageFormatter.sendEvent(byteArrayOf(), 117, EventDispatcher.instance, eventMap)
    }

    /**
     * Mixes key sources: the first key comes from o0o00o, the second from decodeString.
     */
    fun trackError(trackName: String, trackErrorName: String?) {
        val eventMap = MessageFormatter.createEventMap(byteArrayOf(), 54, trackErrorName)
        eventMap.put(oOooO00O.o0o00o(byteArrayOf(), 6), trackName)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 58), trackErrorName)
        MessageFormatter.sendEventTo(
            byteArrayOf(),
            160,
            EventDispatcher.instance,
            eventMap
        )
    }

    /**
     * This is the only single-entry event: the same possibly null value seeds the map and fills
     * its one key.
     */
    fun trackEvent(event: String?) {
        val eventMap = MessageFormatter.createEventMap(byteArrayOf(), 42, event)
        eventMap.put(StringDecoder.decodeString(byteArrayOf(), 160), event)
        MessageFormatter.sendEventTo(byteArrayOf(), 29, EventDispatcher.instance, eventMap)
    }
}
