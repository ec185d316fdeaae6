package app.ui.feature.quavilor.guide

import lqd.atfncq.jfufng

/** Runs [onShown] when the guide shows and [onDismiss] when it goes. */
class GuideListenerAdapter(
    private val onShown: () -> Unit,
    private val onDismiss: () -> Unit
) : jfufng.OnVisibilityChangedListener {

    override fun onShown() = onShown.invoke()

    override fun onDismiss() = onDismiss.invoke()
}
