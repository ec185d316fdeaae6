/*
 * Watches an Int value and opens a dialog in the fragment's child fragment manager on each nonzero
 * multiple of four.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.dialog.launcher.DialogLauncher

class RatingPromptObserver<T>(private val fragment: PhraseFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        val tag = t as Int?
        if (tag != null && tag != 0) {
            val n = tag!!
            // For example, 4 and 8 open the dialog, but 6 does not.
            if (n % 4 == 0) {
                val code = StringDecoder.decryptString(byteArrayOf(), 59)
                val fm = fragment.childFragmentManager
                DialogLauncher.showDialog(code, fm, RatingPromptCallback(this))
            }
        }
    }
}
