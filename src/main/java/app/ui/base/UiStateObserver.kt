/*
 * Turns each UiState value into calls on a BaseFragment: loading is shown or closed, and error
 * messages are logged and toasted.
 */
package app.ui.base

import androidx.lifecycle.Observer
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

class UiStateObserver<T>(private val fragment: BaseFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not a UiState makes this cast throw ClassCastException.
        when (val state = value as UiState) {
            ReadyState -> {
                fragment.onShowLoading()
            }

            LoadingState -> {
                fragment.onCloseLoading()
            }

            is ErrorState -> {
                fragment.onCloseLoading()
                // A null message only closes loading, with no log or toast.
                state.message?.let {
                    LogManager.tag(fragment.javaClass.simpleName).log(it)
                    fragment.showToast(it)
                }
            }
        }
    }
}
