/*
 * Shared stateless dialog listener whose handler ignores every click, whatever button index
 * arrives.
 */
package app.lock.batterycharge

import android.content.DialogInterface

object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
