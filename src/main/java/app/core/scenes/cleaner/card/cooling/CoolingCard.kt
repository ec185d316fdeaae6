package app.core.scenes.cleaner.card.cooling

import app.cleaner.CleanTask
import app.message.PrioritizedEntry

/** A scene card with rows of its own, which its landing header lists in their priority order. */
abstract class CoolingCard : CleanTask() {
    var items: List<PrioritizedEntry> = emptyList()
}
