package app.cylelor.ui2

import app.ads.loader.AdLoader
import app.selection.SelectionManager

/**
 * The answer to a delete consent, under the name the host hands it on by. The media deleter deletes each
 * file as it is asked (it asks for no consent), so no request waits for an answer.
 */
@Suppress("UNUSED_PARAMETER")
fun AdLoader.onResult(requestCode: Int, resultCode: Int) {
}

/** Drops the files chosen on the media pages as their host closes. */
fun SelectionManager.release() {
    clearSelection()
}
