package lib.dp.core.base.widget.layer;

/** Stands for the DP content SDK's player listener: playback events, each doing nothing unless overridden. */
public class ItemClickListener {
    public void onPlay() {
    }

    public void onPause() {
    }

    public void onCompletion() {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void onError(int code, String error, Throwable throwable) {
    }

    public void onProgress(int duration, int position) {
    }

    public void onSeekComplete(long position) {
    }
}
