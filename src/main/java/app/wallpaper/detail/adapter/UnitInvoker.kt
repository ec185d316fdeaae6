/*
 * Casts its argument to UiState, throwing on any other type, and returns Unit.
 */
package app.wallpaper.detail.adapter

import app.http.request.model.UiState
import kotlin.jvm.internal.Lambda

object UnitInvoker : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        p1 as UiState
        return Unit
    }
}
