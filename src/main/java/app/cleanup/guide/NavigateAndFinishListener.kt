package app.cleanup.guide

import android.view.View
import app.navigation.router.core.launcher.Router
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Listener for navigate and finish button.
 * Navigates to a route and finishes the host activity.
 *
 * @param owner The AlbumGuideDialog instance
 */
internal class NavigateAndFinishListener(
    private val owner: AlbumGuideDialog
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        Router.getInstance()
            .build(
                StringDecoder.decode(byteArrayOf(), 223)
            )
            .navigation()
        owner.requireActivity().finish()
    }
}
