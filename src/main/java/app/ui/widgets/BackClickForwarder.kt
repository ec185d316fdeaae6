package app.ui.widgets

import android.view.View
import app.ui.toolbar.WalletToolbar

/**
 * Click listener that forwards to the toolbar listener's back action
 */
class BackClickForwarder(val host: WalletToolbar) : View.OnClickListener {
    
    override fun onClick(view: View) {
        host.toolbarListener?.onBackClick()
    }
}
