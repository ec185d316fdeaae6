/*
 * Declares callbacks to play, seek, buffer and stop playback.
 */
package app.ui.callback

interface PlaybackControl {
    fun onPlay()
    fun onSeek()
    fun onBuffer()
    fun stop()
}
