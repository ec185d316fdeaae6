/*
 * Reacts to a ScenesFragment's adLoaded changes by updating the views of the fragment's bottom
 * bar.
 */
package app.scenes.ui

import android.view.View
import androidx.lifecycle.Observer
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class VisibilityObserver<T>(@JvmField val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A non-Boolean value throws ClassCastException.
        val shown = o as Boolean?
        if (MessageFormatter.callBoolean(byteArrayOf(), 90, shown)) {
            val bottomText = fragment.sceneBinding().bottomBar.bottomText
            MessageFormatter.callWithInt(byteArrayOf(), 105, bottomText, 0)
        } else if (fragment.sceneBinding().bottomBar.bottomText.visibility == View.VISIBLE) {
            // INVISIBLE hides the whole bar but keeps its layout space; this happens only while
            // bottomText is visible.
            fragment.sceneBinding().bottomBar.root.visibility = View.INVISIBLE
        }
    }

}
