package app.ui.guide

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object GuideHelper {

    init {
        oOooO00O.o0o00o(byteArrayOf(), 150)
    }

    // Polls every 50 ms, for up to 3 s, until root has a size; runs the callback only if it got one.
    fun showGuide(scope: CoroutineScope, root: View, onEmptyState: () -> Unit) {
        scope.launch {
            val timeout = 3000
            val startTime = System.currentTimeMillis()
            var mainContentVisible = false
            while (System.currentTimeMillis() - startTime < timeout) {
                if (root.width > 0 || root.height > 0) {
                    mainContentVisible = true
                    break
                }
                delay(50)
            }

            if (mainContentVisible) {
                onEmptyState()
            }
        }
    }
}
