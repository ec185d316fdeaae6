/*
 * Consumes a dialog's non-repeated back-key events, keeping the dialog's default back handling
 * from seeing them.
 */
package ui.base

import android.content.DialogInterface
import android.view.KeyEvent

object BackPressKeyListener:DialogInterface.OnKeyListener{
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0
    }
}
