package app.cylelor.ui

import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import app.files.view.TabDialogFactory
import app.selection.SelectionManager

/** The media grid's factory under the name the image page calls. */
val CyleLorFragment.Factory.factory: CyleLorFragment.Factory
    get() = this

fun SelectionManager.Companion.get(): SelectionManager = getInstance()

/** The image page's view model, under the name its delete button reads. */
fun HomeFragment.getModel(): CleanStateModel = getViewModel()

/** The page type (2, 3 or 4) under the name the image page's delete button tracks it by. */
val CleanStateModel.navigator: Int
    get() = count

/** The image page's dialog helper, under the name its delete button shows the confirm by. */
val HomeFragment.tabs: TabDialogFactory?
    get() = navigator

fun HomeFragment.showLoading(message: String) {
    showMessage(message)
}

fun HomeFragment.setDialogCancelable(cancelable: Boolean) {
    setCancelableOnOutsideTouch(cancelable)
}

/** The delete task that runs, under the name the image page's delete button keeps it by. */
var HomeFragment.deleteTask: Runnable
    get() = pendingAction
    set(value) {
        pendingAction = value
    }

fun EventTracker.trackEvent(event: String, value: String?) {
    trackClick(event, value)
}

/** The image page's delete task under the name its delete button creates it by. */
typealias DeleteTask = ShareLoader
