/*
 * Callbacks for playlist add and update events and start/pause.
 */
package app.ui.callback

import app.media.model.Playlist

interface SelectionListener {
    fun addListener(playlist: Playlist?)
    fun updateListener(playlist: Playlist?, b: Boolean)
    fun onStart()
    fun onPause()
}
