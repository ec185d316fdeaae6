package app.http.request.model

import androidx.lifecycle.Observer as oo00oo00

open class StateObserver : oo00oo00<UiState?> {
    // Dispatches on the state's ordinal; null and other states are ignored.
    override fun onChanged(state: UiState?) {
        when (state?.ordinal) {
            3 -> handleState3()
            4 -> handleState4()
            6 -> handleState6()
            7 -> handleState7()
        }
    }

    // The handlers below are stubs that throw unless overridden.
    open fun handleState7() {
        throw NullPointerException()
    }

    open fun handleState3() {
        throw NullPointerException()
    }

    open fun handleState6() {
        throw NullPointerException()
    }

    open fun handleState4() {
        throw NullPointerException()
    }

}
