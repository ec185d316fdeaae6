package app.splash.dialog.popup.center

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

/** The start flow's popups by key: each one shows at most once, and a handled key shows no more. */
class PopupCenter private constructor() {

    /** A popup: shows over [activity] and runs [onClosed] when it is closed. */
    fun interface Popup {
        fun show(activity: FragmentActivity, owner: LifecycleOwner, onClosed: () -> Unit)
    }

    private val popups = HashMap<String, Popup>()
    private val handled = HashSet<String>()

    fun register(key: String, popup: Popup) {
        popups[key] = popup
    }

    fun shouldShow(key: String): Boolean = key !in handled && popups.containsKey(key)

    fun markHandled(key: String) {
        handled.add(key)
    }

    fun show(key: String, activity: FragmentActivity, owner: LifecycleOwner, onClosed: () -> Unit) {
        markHandled(key)
        val popup = popups[key]
        if (popup == null) onClosed() else popup.show(activity, owner, onClosed)
    }

    companion object {
        private val shared: PopupCenter by lazy { PopupCenter() }

        fun getInstance(): PopupCenter = shared
    }
}
