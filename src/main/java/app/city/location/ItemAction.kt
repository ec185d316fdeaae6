package app.city.location

import app.common.item.event.ItemEvent

/**
 * Accepts every item event and leaves all state unchanged.
 */
object ItemAction : (ItemEvent) -> Unit {
    override fun invoke(it: ItemEvent) {
        // Nothing to do for this event
    }
}
