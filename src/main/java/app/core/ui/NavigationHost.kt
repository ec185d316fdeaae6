package app.core.ui

/** An activity that answers the navigation button of the page it holds. */
interface NavigationHost {
    fun onNavigationClick()
}
