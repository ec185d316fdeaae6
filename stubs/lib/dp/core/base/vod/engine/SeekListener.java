package lib.dp.core.base.vod.engine;

import com.ss.ttvideoengine.SeekCompletionListener;

/** Stands for the DP content SDK's seek listener: tells the player's listener where a finished seek landed. */
public class SeekListener implements SeekCompletionListener {
    public final EnginePlayer player;

    public SeekListener(EnginePlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(boolean success) {
        if (player.listener != null && player.engine != null) {
            player.listener.onSeekComplete(player.engine.getCurrentPlaybackTime());
        }
    }
}
