/*
 * Reloads the fragment's items from its CleanStateModel on each change and switches between the
 * empty layout and the content layout. An empty list also logs a screen event and sets empty-state
 * text and icon by media type. Every pass ends by passing the first position entry to the
 * fragment.
 */
package app.cylelor.ui

import android.view.View
import androidx.lifecycle.Observer
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.context.AppContext
import app.media.model.MenuItem
import app.cylelor.main.R
import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class CleanupStateObserver<T: Any?>(private val owner: CyleLorFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws for null or for any value that is not a MenuItem, so the observed source
        // must emit MenuItem values.
        val event = value as MenuItem

        // owner.items is replaced first so the empty check below and later fragment code see the
        // fresh children; a null model owner yields null here.
        owner.items = (owner.getViewModel() as CleanStateModel).owner?.children
        if (owner.items.isNullOrEmpty()) {
            // The empty-state look depends on the media type shown by the fragment
            when (owner.mediaType) {
                // A media type matching neither branch skips tracking, text and icon, but the
                // visibility switch below still runs.
                oOooO00O.o0o00o(byteArrayOf(), 186) -> {
                    val count = (owner.getViewModel() as CleanStateModel).count
                    val name = StringDecoder.decode(byteArrayOf(), 214)
                    // With count 2 the first screen value is chosen, with 4 the second, and any
                    // other count, such as 3, falls back to the third.
                    val screen = when (count) {
                        2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                        4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                        else -> StringDecoder.decode(byteArrayOf(), 4)
                    }
                    EventTracker.trackScreen(name, screen)

                    owner.getBinding().infoView.text = StringDecoder.decode(byteArrayOf(), 155)
                    owner.getBinding().deleteIcon.background = AppContext.getResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                }
                oOooO00O.o0o00o(byteArrayOf(), 182) -> {
                    val count = (owner.getViewModel() as CleanStateModel).count
                    val name = StringDecoder.decode(byteArrayOf(), 177)
                    val screen = when (count) {
                        2 -> oOooO00O.o0o00o(byteArrayOf(), 144)
                        4 -> oOooO00O.o0o00o(byteArrayOf(), 163)
                        else -> StringDecoder.decode(byteArrayOf(), 4)
                    }
                    EventTracker.trackScreen(name, screen)

                    owner.getBinding().infoView.text = oOooO00O.o0o00o(byteArrayOf(), 202)
                    owner.getBinding().deleteIcon.background = AppContext.getResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                }
            }
            owner.getBinding().emptyView.visibility = View.VISIBLE
            owner.getBinding().contentView.visibility = View.GONE
            owner.getBinding().bottomLayout.visibility = View.GONE
        } else {
            owner.getBinding().emptyView.visibility = View.GONE
            owner.getBinding().contentView.visibility = View.VISIBLE
            owner.getBinding().bottomLayout.visibility = View.VISIBLE
        }

        // Runs for both empty and non-empty lists; positionList must hold at least one element
        // that is a Number, or this throws.
        owner.onEmptyState((owner.positionList[0] as Number).toInt())
    }

}
