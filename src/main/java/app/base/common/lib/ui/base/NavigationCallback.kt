package app.base.common.lib.ui.base

/** A host page that a fragment tells when its back button is pressed. */
interface NavigationCallback {
    fun onBackClicked()
}
