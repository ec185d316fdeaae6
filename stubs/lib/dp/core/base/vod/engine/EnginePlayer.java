package lib.dp.core.base.vod.engine;

import android.content.Context;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.ss.ttvideoengine.TTVideoEngine;

import dpsdk.lib.impl.core.base.player.PlayerCore;

import java.util.Map;

import lib.dp.core.base.widget.layer.ItemClickListener;

/**
 * Stands for the DP content SDK's player over the video engine: the engine it makes, its listener,
 * the play step that waits for the engine to be ready, and the handler of its commands (111) and
 * progress (1001) messages.
 */
public class EnginePlayer extends PlayerCore implements Player {
    public final Context context;
    public TTVideoEngine engine;
    public ItemClickListener listener;
    public boolean engineReady;
    public boolean prepared;
    public String url;
    public final TaskRunner taskRunner = new TaskRunner();
    public final PlaybackParams playbackParams = new PlaybackParams().setSpeed(1f);
    public final EngineListener engineListener = new EngineListener();

    public final Runnable playRunnable = () -> {
        if (engine != null) {
            engine.play();
            if (listener != null) {
                listener.onPlay();
            }
        }
    };

    public EnginePlayer(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.engine = DPVodManager.newPlayer();
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        prepared = false;
        if (engine != null) {
            engine.stop();
        }
    }

    @Override
    public int getState() {
        return engine == null ? 0 : engine.getPlaybackState();
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        this.url = url;
        prepared = false;
        if (engine != null) {
            engine.setDirectURL(url);
        }
    }

    /** Hears the engine's playback and aspect ratio events. */
    public class EngineListener implements TTVideoEngine.VideoEngineListener, TTVideoEngine.SARChangeListener {
    }
}
