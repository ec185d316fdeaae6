package app.router.extensions

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

/**
 * Calls the action with this view on its clicks, limited over 500 ms.
 *
 * @param action The action to be performed.
 */
fun View.debouncedClicks(
    action: (View) -> Unit
) {
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(
            { action(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}

/** [debouncedClicks] called with the view as its first argument. */
@JvmName("debouncedClicksOf")
fun debouncedClicks(view: View, action: (View) -> Unit) = view.debouncedClicks(action)

/**
 * Calls the click listener with this view on its clicks, limited over 500 ms.
 *
 * @param listener The click listener to be called.
 */

fun View.debouncedOnClick(
    listener: View.OnClickListener
) {
    clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe(
            { listener.onClick(this) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION
        )
}
