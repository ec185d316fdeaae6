package app.cleanup.scan.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.menu.holder.BooleanItemHolder
import app.ui.callback.SelectionListener
import app.media.model.Playlist

abstract class ScanViewBase(context: Context) : BooleanItemHolder(context), SelectionListener {
    abstract val contentView: View
    abstract val subtitleText: TextView?
    abstract val titleText: TextView?
    abstract val sizeText: TextView?
    abstract val countText: TextView?
    abstract val detailText: TextView?

    override fun createView(context: Context): View = createContentView(context)

    /** The header's view as the header makes it; by default its [contentView]. */
    open fun createContentView(context: Context): View = contentView

    /** A scan's result, under the name the scan views take it by. */
    open fun setScanResult(playlist: Playlist?) {}

    override fun addListener(playlist: Playlist?) = setScanResult(playlist)

    /** Forgets the scan's result, under the name the transfer headers take it by ([onPause]). */
    open fun removeListener() {}

    /** Lets go of what the header holds, under the name the transfer headers take it by ([onStart]). */
    open fun release() {}

    override fun onPause() = removeListener()

    override fun onStart() = release()
}
