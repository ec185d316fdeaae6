/*
 * Switches the editor from preview to editing by logging an event, showing the edit layouts,
 * hiding the preview and redrawing the canvas without its overlay.
 */
package app.background.edit.capture

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

internal class ShowPanelAction(val act: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventDispatcher.instance.logError(oOooO00O.o0o00o(byteArrayOf(), 190))
        act.binding.editLayout.visibility = 0
        act.binding.editToolsLayout.visibility = 0
        // INVISIBLE (4) is the value ExitTipAction checks before it offers the exit dialog.
        act.binding.previewLayout.visibility = 4
        val canvasView = act.canvasView
        canvasView.drawOverlay = false
        // Clearing the flag alone doesn't repaint the canvas.
        canvasView.invalidate()
    }
}
