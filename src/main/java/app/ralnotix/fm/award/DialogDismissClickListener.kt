/*
 * Click listener that dispatches a fixed event through the shared EventDispatcher, then dismisses
 * the given MoneyTaskDialog.
 */
package app.ralnotix.fm.award

import android.view.View
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class DialogDismissClickListener(@JvmField val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        EventDispatcher.instance.dispatch(oOooO00O.o0o00o(byteArrayOf(), 66))
        dialog.dismiss()
    }
}
