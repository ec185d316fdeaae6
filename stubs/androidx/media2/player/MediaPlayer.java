// Stand-in for androidx.media2's media player (media2 is not served): it decodes no media, so a
// prepare ends in the error state and the player never plays.
package androidx.media2.player;

import android.content.Context;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.media2.common.MediaItem;
import androidx.media2.common.SessionPlayer;

import com.google.common.util.concurrent.ListenableFuture;

public class MediaPlayer extends SessionPlayer {
    private final Context context;
    private MediaItem mediaItem;
    private int state = PLAYER_STATE_IDLE;

    public MediaPlayer(Context context) {
        this.context = context;
    }

    public ListenableFuture<PlayerResult> setMediaItem(MediaItem item) {
        mediaItem = item;
        state = PLAYER_STATE_IDLE;
        return result(PlayerResult.RESULT_SUCCESS);
    }

    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    @Override
    public int getPlayerState() {
        return state;
    }

    @Override
    public ListenableFuture<PlayerResult> prepare() {
        if (mediaItem == null) {
            return result(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
        // Always ends in the error state with an unknown-error result, unlike media2, which
        // decodes the item and moves to paused on success; so play and pause here only ever answer
        // invalid state.
        state = PLAYER_STATE_ERROR;
        return result(PlayerResult.RESULT_ERROR_UNKNOWN);
    }

    @Override
    public ListenableFuture<PlayerResult> play() {
        if (state != PLAYER_STATE_PAUSED) {
            return result(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
        state = PLAYER_STATE_PLAYING;
        return result(PlayerResult.RESULT_SUCCESS);
    }

    @Override
    public ListenableFuture<PlayerResult> pause() {
        if (state != PLAYER_STATE_PLAYING) {
            return result(PlayerResult.RESULT_ERROR_INVALID_STATE);
        }
        state = PLAYER_STATE_PAUSED;
        return result(PlayerResult.RESULT_SUCCESS);
    }

    @Override
    public void close() {
        mediaItem = null;
        state = PLAYER_STATE_IDLE;
    }

    private ListenableFuture<PlayerResult> result(int code) {
        ResolvableFuture<PlayerResult> future = ResolvableFuture.create();
        future.set(new PlayerResult(code, mediaItem));
        return future;
    }
}
