package app.ui.dialog

import android.content.DialogInterface
import android.view.KeyEvent

// Consumes the back key so it does not dismiss the dialog.
class BackKeyListener4 : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }
}
