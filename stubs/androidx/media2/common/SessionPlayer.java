// Stand-in for androidx.media2's session player (media2 is not served): player states and results.
package androidx.media2.common;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class SessionPlayer implements AutoCloseable {
    public static final int PLAYER_STATE_IDLE = 0;
    public static final int PLAYER_STATE_PAUSED = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_ERROR = 3;

    public abstract int getPlayerState();

    public abstract ListenableFuture<PlayerResult> play();

    public abstract ListenableFuture<PlayerResult> pause();

    public abstract ListenableFuture<PlayerResult> prepare();

    @Override
    public abstract void close();

    /**
     * Carries only a code and a media item; media2's result also records its completion time.
     */
    public static class PlayerResult {
        public static final int RESULT_SUCCESS = 0;
        public static final int RESULT_ERROR_UNKNOWN = -1;
        public static final int RESULT_ERROR_INVALID_STATE = -2;

        private final int resultCode;
        private final MediaItem mediaItem;

        public PlayerResult(int resultCode, MediaItem mediaItem) {
            this.resultCode = resultCode;
            this.mediaItem = mediaItem;
        }

        public int getResultCode() {
            return resultCode;
        }

        public MediaItem getMediaItem() {
            return mediaItem;
        }
    }
}
