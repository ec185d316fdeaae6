package app.cleanup.scan.ui

import app.ui.callback.PlaybackControl

/** Starts the clean of what the scan found, as the header's clean button does ([PlaybackControl.onBuffer]). */
fun PlaybackControl.start() = onBuffer()

/** Asks for the scan again (and its storage grant), as the header's scan button does ([PlaybackControl.onSeek]). */
fun PlaybackControl.close() = onSeek()
