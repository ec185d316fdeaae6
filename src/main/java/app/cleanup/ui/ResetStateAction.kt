/*
 * Puts the list panel back into NORMAL mode, assigning only when the mode differs.
 */
package app.cleanup.ui

import kotlin.jvm.internal.Lambda
import app.search.ui.ListPanel

class ResetStateAction(private val stateHolder: ListPanel) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        if (stateHolder.mode != ListPanel.Mode.NORMAL) {
            stateHolder.mode = ListPanel.Mode.NORMAL
        }
    }
}
