package app.state.binding.transition

import app.http.request.model.TypedEntry
import app.ads.nativead.view.LifecycleState
import app.ads.nativead.view.NativeAdController

abstract interface Binding {
    val typedEntry: TypedEntry

    /** [typedEntry] under the name the slot queue reads it by. */
    val adRequest: TypedEntry
        get() = typedEntry

    fun register()
    fun changeState(state: LifecycleState, reason: String = "")

    fun stateCode(): Int
    fun retryLimit(): Int

    fun bind(controller: NativeAdController?)
}
