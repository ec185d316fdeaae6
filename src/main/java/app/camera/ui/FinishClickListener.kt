/*
 * Click handler that finishes whichever activity hosts the magnifier fragment.
 */
package app.camera.ui

import android.view.View

class FinishClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireActivity().finish()
    }
}
