package lib.dp.core.base.widget.layer;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import lib.dp.core.base.vod.page.DrawFeedPage;

/** Stands for the DP content SDK's layer frame over the video: its player host, config and layers, which hear each playback event in order. */
public class LayerContainer extends FrameLayout {
    public AudioAdapter host;
    public DrawFeedPage viewConfig;
    public final List<Layer> layers = new ArrayList<>();

    public LayerContainer(Context context) {
        super(context);
    }

    private List<ItemClickListener> listeners() {
        List<ItemClickListener> list = new ArrayList<>();
        for (Layer layer : layers) {
            if (layer instanceof ItemClickListener) {
                list.add((ItemClickListener) layer);
            }
        }
        return list;
    }

    public void onPlay() {
        for (ItemClickListener l : listeners()) l.onPlay();
    }

    public void onPause() {
        for (ItemClickListener l : listeners()) l.onPause();
    }

    public void onCompletion() {
        for (ItemClickListener l : listeners()) l.onCompletion();
    }

    public void onSizeChanged(int width, int height) {
        for (ItemClickListener l : listeners()) l.onSizeChanged(width, height);
    }

    public void onError(int code, String error, Throwable throwable) {
        for (ItemClickListener l : listeners()) l.onError(code, error, throwable);
    }

    public void onProgress(int duration, int position) {
        for (ItemClickListener l : listeners()) l.onProgress(duration, position);
    }

    public void onSeekComplete(long position) {
        for (ItemClickListener l : listeners()) l.onSeekComplete(position);
    }
}
