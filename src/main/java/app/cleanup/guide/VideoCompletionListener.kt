package app.cleanup.guide

import android.media.MediaPlayer

/**
 * Handles video playback completion.
 *
 * Suspends the video view and dismisses the dialog when playback finishes.
 *
 * @param owner The dialog fragment instance
 */
class VideoCompletionListener(
    private val owner: VideoPreviewFragment
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        VideoPreviewFragment.getBinding(owner).videoView.suspend()
        owner.dismiss()
    }
}
