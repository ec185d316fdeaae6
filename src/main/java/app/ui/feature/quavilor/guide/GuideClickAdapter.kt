package app.ui.feature.quavilor.guide

import android.view.View
import lqd.atfncq.jfufng

/** Hands a tap on the guide's lit target to [listener]. */
class GuideClickAdapter(private val listener: View.OnClickListener) : jfufng.OnTargetClickListener {

    override fun onTargetClick(view: View) = listener.onClick(view)
}
