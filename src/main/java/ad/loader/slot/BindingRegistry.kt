package ad.loader.slot

import app.state.binding.transition.Binding
import java.util.concurrent.CopyOnWriteArrayList

/** The ad slot bindings that wait for an ad. */
class BindingRegistry {
    val bindings: MutableList<Binding> = CopyOnWriteArrayList()
}
