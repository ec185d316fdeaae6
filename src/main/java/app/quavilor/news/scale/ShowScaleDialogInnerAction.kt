/*
 * Builds and shows a guide anchored to the action's view. Any guide already held by the adapter is
 * closed first, then show, cleanup and click handlers are attached, and the new guide is kept on
 * the adapter.
 */
package app.quavilor.news.scale

import app.ui.feature.quavilor.R
import app.ui.feature.quavilor.guide.GuideClickAdapter
import app.ui.feature.quavilor.guide.GuideListenerAdapter
import app.ui.feature.quavilor.news.guide.GuideImageComponent
import app.cleanup.ui.util.dpToPx
import kotlin.jvm.internal.Ref
import lqd.atfncq.jfufng

class ShowScaleDialogInnerAction(val parent: ShowScaleDialogAction) : Function0<Unit> {

    override fun invoke() {

        // State shared by the show and dismiss handlers of the guide
        val firstOverlay = Ref.ObjectRef<Any?>()
        // Both slots start empty, and the Ref boxes let the show and cleanup handlers share and
        // change the same two values.
        firstOverlay.element = null
        val secondOverlay = Ref.ObjectRef<Any?>()
        secondOverlay.element = null

        // Close a guide that is still showing
        parent.owner.dialog?.oOooO00O()

        val action = parent
        val audio = action.owner
        val activity = action.activity
        val view = action.view
        val valueClickListener = ScaleValueClickListener(this)
        val showHandler = ScaleGuideShowHandler(this, firstOverlay, secondOverlay)
        val cleanupHandler = ScaleGuideCleanupHandler(firstOverlay, secondOverlay)

        val builder = jfufng.oOooO00O()
        builder.oo(view)
        builder.o0OoooOo(0)
        builder.O00000O0(dpToPx(8.0f))
        builder.ooooOOOo(dpToPx(8.0f))
        builder.oOO0o0OO.o0OoooOo = false
        builder.oOO0o0OO(true)
        builder.oOooOOO0(GuideListenerAdapter(showHandler, cleanupHandler))
        builder.oOO0O0O(GuideClickAdapter(valueClickListener))
        builder.oOooO00O(GuideImageComponent(R.drawable.quavilor_img_guide_click_2))
        val guide = builder.oOoOO000(activity)
        guide.o0OoooOo(activity)
        // The guide is stored here so that the next call can close it through the null-checked
        // call above.
        audio.dialog = guide
    }
}
