/*
 * Provides a dialog click listener whose onClick ignores its arguments and does nothing.
 */
package app.ui.ads.view

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(
            dialogInterface: DialogInterface?,
            i: Int
    ) { //no-op
    }
}
