/*
 * Always returns true after asking GuideHelper to show a guide on view, with
 * ShowScaleDialogInnerAction as the callback that builds and displays it.
 */
package app.quavilor.news.scale

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui.guide.GuideHelper
import common.runtime.strings.codec.StringDecoder

class ShowScaleDialogAction(
    val owner: AudioAdapter,
    val view: View,
    val activity: FragmentActivity
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        GuideHelper.showGuide(StringDecoder.hostOf(owner), view, ShowScaleDialogInnerAction(this))
        return true
    }
}
