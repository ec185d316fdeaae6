/*
 * Builds a MultiTypeAdapter in which every PrioritizedEntry row is bound by one shared CardState
 * binder preset to selected. As a Function0, it can be handed straight to lazy.
 */
package app.landing.fragment

import app.core.scenes.landing.envelope.CardState
import app.message.PrioritizedEntry
import com.drakeet.multitype.MultiTypeAdapter

internal object EnvelopeAdapterFactory : Function0<MultiTypeAdapter> {
    override fun invoke(): MultiTypeAdapter {
        val selectionManager = CardState()
        selectionManager.selected = true


        return MultiTypeAdapter().also { adapter ->
            adapter.register(
                PrioritizedEntry::class,
                selectionManager
            )
        }


    }
}
