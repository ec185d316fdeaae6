package app.popup.source

import app.data.model2.ParseToken
import app.popup.PopupInfo

/** The scene popup base under the names the uninstall popup uses: its check of the removed package and its icon. */
abstract class PopupItemSource : PopupInfo() {

    /** Whether the popup shows for the removed [packageName]. */
    open suspend fun validatePackage(packageName: Any?): Boolean = true

    /** The popup's texts, which its clean step writes into. */
    fun createCleaningPopupInfo(): ParseToken = parseToken

    override suspend fun delayedCheck(arg: Any?): Boolean = validatePackage(arg)
}
