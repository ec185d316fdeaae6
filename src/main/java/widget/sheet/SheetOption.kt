package widget.sheet

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

/** The handlers a bottom sheet's result is subscribed with besides its own: errors go to RxJava's hook, completion is ignored. */
object SheetOption {
    @JvmField
    val PRIMARY: Consumer<Throwable> = Functions.ON_ERROR_MISSING

    @JvmField
    val SECONDARY: Action = Functions.EMPTY_ACTION
}
