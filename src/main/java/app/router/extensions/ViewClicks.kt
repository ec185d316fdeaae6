package app.router.extensions

import android.view.View
import O00000O0.o000O0Oo.oOooO00O.oOooO00O.oOO0oo00_2
import oooO000.oOooO00O.oOooO00O.ooooOOOo.oOoOO000.oOooO00O
import java.util.concurrent.TimeUnit

/**
 * Calls the action with this view on its clicks, limited over 500 ms.
 *
 * @param action The action to be performed.
 */
fun View.debouncedClicks(
    action: (View) -> Unit
) {
    oOO0oo00_2(this)
        .oo0ooOoo(500L, TimeUnit.MILLISECONDS)
        .OooOO0o(
            { action(this) },
            oOooO00O.O00000O0_4,
            oOooO00O.o0OoooOo
        )
}

/**
 * Calls the click listener with this view on its clicks, limited over 500 ms.
 *
 * @param listener The click listener to be called.
 */

fun View.debouncedOnClick(
    listener: View.OnClickListener
) {
    oOO0oo00_2(this)
        .oo0ooOoo(500L, TimeUnit.MILLISECONDS)
        .OooOO0o(
            { listener.onClick(this) },
            oOooO00O.O00000O0_4,
            oOooO00O.o0OoooOo
        )
}
