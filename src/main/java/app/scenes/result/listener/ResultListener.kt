package app.scenes.result.listener

import androidx.fragment.app.Fragment
import app.media.model.OnDismissListener
import app.scenes.result.ui.ScenesResultFragment

/** Hands a scene popup to the result page. */
object ResultListener {

    /** The result page, which tells [callback] its result once its wait is over. */
    fun wrap(callback: OnDismissListener<Fragment, Boolean>): Fragment {
        return ScenesResultFragment().apply {
            this.callback = callback
        }
    }
}
