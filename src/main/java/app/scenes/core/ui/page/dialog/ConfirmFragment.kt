package app.scenes.core.ui.page.dialog

import app.media.model.ResultCallback
import core.framework.ui.BaseFragment

/** A card's confirm step: answers [callback] with true as it shows. */
class ConfirmFragment : BaseFragment() {
    var callback: ResultCallback<Boolean>? = null

    override fun onStart() {
        super.onStart()
        callback?.accept(true)
    }
}
