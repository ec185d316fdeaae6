/*
 * Hosts a TTVideoEngine-backed player inside a FrameLayout and exposes playback controls to
 * callers. The constructors build two stacked children, a content container that holds the
 * SurfaceRender and a LayerContainer drawn above it, and then create an EnginePlayer wired to the
 * playerListener field. Every control casts player to EnginePlayer and returns quietly or yields 0
 * when the player or its engine is null. Engine events come back through playerListener, which
 * forwards each one first to the layer container and then to the optional videoListener. release()
 * clears both player and renderView, and the next window attach rebuilds them through
 * initPlayer().
 */
package com.bytedance.sdk.dp.core.vod;

import lib.dp.core.base.vod.page.DrawFeedPage;
import lib.dp.core.base.vod.model.VideoUrl;
import lib.dp.core.base.vod.model.VideoModel2;
import lib.dp.core.base.vod.model.VideoSource;
import lib.dp.core.base.widget.layer.PhotoIds;
import lib.dp.core.base.widget.layer.impl.DataBindingUtil;
import lib.dp.core.base.widget.layer.ItemClickListener;
import lib.dp.core.base.widget.layer.AudioAdapter;
import lib.dp.core.base.widget.layer.AppNotifyAdapter;
import lib.dp.core.base.widget.layer.LayerContainer;
import lib.dp.core.base.widget.layer.Layer;
import lib.dp.core.base.vod.engine.Player;
import lib.dp.core.base.vod.engine.EnginePlayer;
import lib.dp.core.base.vod.engine.TaskRunner;
import lib.dp.core.base.vod.engine.SeekListener;
import lib.dp.core.base.vod.render.SurfaceRender;
import lib.dp.core.base.vod.util.DebugLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.HashMap;

public class DPPlayerView extends FrameLayout implements AudioAdapter {
    public DrawFeedPage viewConfig = new DrawFeedPage();
    public Context context;
    public Player player;
    public LayerContainer layerContainer;
    public PhotoIds renderView;
    public FrameLayout contentContainer;
    /**
     * Width and height from the last onSizeChanged event; both are 0 until the engine reports a
     * size.
     */
    public int[] videoSize = new int[]{0, 0};
    public boolean muted = false;

    public DPPlayerView(Context context) {
        super(context);
        this.context = context;
        // initViews must run before initPlayer because initPlayer adds the render view into
        // contentContainer, which initViews creates; playerListener is already set here because
        // field initializers run before the constructor body.
        initViews();
        initPlayer();
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        initPlayer();
    }

    public DPPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initPlayer();
    }

    /**
     * After this, player and renderView are null, so controls do nothing until reset() or
     * onAttachedToWindow() calls initPlayer() again.
     */
    public void release() {
        if (player != null) {
            player.reset();
            player = null;
        }

        if (renderView != null) {
            contentContainer.removeView(renderView.getView());

            renderView.release();
            renderView = null;
        }
    }

    @Override
    public int getBufferedPercentage() {
        if (player == null) {
            return 0;
        }
        TTVideoEngine engine = ((EnginePlayer) player).engine;
        if (engine == null) {
            return 0;
        }
        return engine.getLoadedProgress();
    }

    @Override
    public long getCurrentPosition() {
        if (player == null) {
            return 0;
        }
        TTVideoEngine engine = ((EnginePlayer) player).engine;
        if (engine == null) {
            return 0;
        }
        return engine.getCurrentPlaybackTime();
    }

    @Override
    public long getDuration() {
        if (player == null) {
            return 0;
        }
        TTVideoEngine engine = ((EnginePlayer) player).engine;
        if (engine == null) {
            return 0;
        }
        return engine.getDuration();
    }

    /**
     * Falls back to state 2 when no player exists, so callers always receive a state value.
     */
    public int getPlayerState() {
        if (player != null) {
            return player.getState();
        }
        return 2;
    }

    public float getSpeed() {
        if (player == null) {
            return 0f;
        }
        // Reads the same playbackParams object that setSpeed writes, so it reports the last speed
        // set while an engine existed.
        return ((EnginePlayer) player).playbackParams.getSpeed();
    }

    /**
     * Returns the live array, not a copy, so callers see later size updates and can also change
     * it.
     */
    public int[] getVideoSize() {
        return videoSize;
    }

    public long getWatchedDuration() {
        if (player == null) {
            return 0;
        }
        TTVideoEngine engine = ((EnginePlayer) player).engine;
        if (engine == null) {
            return 0;
        }
        return engine.getWatchedDuration();
    }

    public final void initViews() {
        // Installs an empty callback so the DrawFeedPage shared with the layers never holds a null
        // itemSelectedCallback.
        viewConfig.itemSelectedCallback = new DrawFeedPage.ItemSelectedCallback() {
        };
        //内容层
        contentContainer = new FrameLayout(context);
        // Index 0 with -1 (MATCH_PARENT) on both axes keeps the video surface at the bottom of the
        // stack, filling this view.
        addView(contentContainer, 0, new LayoutParams(-1, -1));
        //图层
        layerContainer = new LayerContainer(context);
        layerContainer.host = this;
        layerContainer.viewConfig = viewConfig;
        // Index 1 places the layer container above the content, so layer views draw over the
        // video.
        addView(layerContainer, 1, new LayoutParams(-1, -1));
    }

    /**
     * Ignores null layers and calls made before initViews has created the container.
     */
    public void addLayer(Layer layer) {
        if (layerContainer == null || layer == null) {
            return;
        }
        layerContainer.layers.add(layer);
        // The cast means every added layer must be a DataBindingUtil; the layer is given the same
        // host and viewConfig as the container so all layers share one state.
        DataBindingUtil bindingLayer = (DataBindingUtil) layer;
        bindingLayer.host = layerContainer.host;
        bindingLayer.viewConfig = layerContainer.viewConfig;
        if (layer.getView() != null) {
            layerContainer.addView(layer.getView(),
                    new LayoutParams(-1, -1));
        }
    }

    /**
     * When the engine is ready, playback starts at once; otherwise the play runnable is queued on
     * the task runner, and nothing happens if there is no task runner.
     */
    public void play() {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            if (enginePlayer.engineReady) {
                enginePlayer.playRunnable.run();
            } else if (enginePlayer.taskRunner != null) {
                enginePlayer.taskRunner.start();
                // queue playback until the engine is ready
                TaskRunner taskRunner = enginePlayer.taskRunner;
                // The pending list is created on first use; each call made before the engine is
                // ready appends another copy of playRunnable.
                if (taskRunner.pendingTasks == null) {
                    taskRunner.pendingTasks = new ArrayList<>();
                }
                taskRunner.pendingTasks.add(enginePlayer.playRunnable);
            }
        }
    }

    public void togglePlay() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            TTVideoEngine engine = enginePlayer.engine;
            if (engine != null) {
                // The position is narrowed to int, so values above Integer.MAX_VALUE wrap around
                // before reaching the engine.
                engine.seekTo((int) position, new SeekListener(enginePlayer));
            }
        }
    }

    /**
     * Reuses an existing player by resetting it, and builds a new one only after release() has
     * cleared it.
     */
    public void reset() {
        if (player != null) {
            player.reset();
        } else {
            initPlayer();
        }
    }

    public void pause() {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            // drop pending handler messages before pausing
            enginePlayer.handler.removeMessages(1001);
            TTVideoEngine engine = enginePlayer.engine;
            // The engine is paused only when its playback state is 1; in any other state the call
            // only drops the queued messages.
            if (engine != null && engine.getPlaybackState() == 1) {
                try {
                    enginePlayer.engine.pause();
                } catch (Throwable e) {
                }
            }
        }
    }

    public final void initPlayer() {
        // A new EnginePlayer is created on every call, and its events are routed to
        // playerListener.
        EnginePlayer enginePlayer = new EnginePlayer(context);
        player = enginePlayer;
        enginePlayer.listener = playerListener;
        TTVideoEngine engine = enginePlayer.engine;
        if (engine != null) {
            // The same engineListener receives both general engine callbacks and SAR change
            // callbacks.
            engine.setListener(enginePlayer.engineListener);
            enginePlayer.engine.setSARChangeListener(enginePlayer.engineListener);
        }

        // 重新设置view
        if (renderView != null) {
            contentContainer.removeView(renderView.getView());
            renderView.release();
        }
        removeViews();
        SurfaceRender surfaceRender = new SurfaceRender(context);
        renderView = surfaceRender;
        // Binding before adding the view means the surface is linked to the current player when it
        // is attached.
        surfaceRender.bind(player);
        LayoutParams layoutParams = new LayoutParams(-1, -1, Gravity.CENTER);
        contentContainer.addView(renderView.getView(), 0, layoutParams);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebuilds only what release() cleared; a view that is detached and reattached without
        // release keeps its existing player.
        if (player == null || renderView == null) {
            initPlayer();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops playback but keeps the player and render view, so reattaching does not
        // recreate them.
        stop();
    }

    public boolean isPlaying() {
        // Playing means the EnginePlayer reports state 1; with no player this is false, so
        // togglePlay calls play().
        return player != null
                && ((EnginePlayer) player).getState() == 1;
    }

    public void stop() {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            // drop pending handler messages before stopping
            enginePlayer.handler.removeMessages(1001);
            TTVideoEngine engine = enginePlayer.engine;
            if (engine != null) {
                try {
                    // Unlike pause, stop is sent to the engine whatever its playback state is.
                    engine.stop();
                } catch (Throwable e) {
                }
            }
        }
    }

    public AppNotifyAdapter layerListener;

    public void setLayerListener(AppNotifyAdapter listener) {
        this.layerListener = listener;
    }

    public void setLooping(boolean looping) {
        if (player != null) {
            TTVideoEngine engine = ((EnginePlayer) player).engine;
            if (engine != null) {
                engine.setLooping(looping);
            }
        }
    }

    public void setMute(boolean mute) {
        // The flag is stored even when there is no player or engine to apply it to.
        muted = mute;
        if (player != null) {
            float volume = mute ? 0.0f : 1.0f;
            EnginePlayer enginePlayer = (EnginePlayer) player;
            TTVideoEngine engine = enginePlayer.engine;
            if (engine != null) {
                float maxVolume = engine.getMaxVolume();
                // The volume is scaled to the engine's maximum; for example, with a maximum of 15,
                // unmuting sets 15 on both channels and muting sets 0.
                float scaledVolume = volume * maxVolume;
                enginePlayer.engine.setVolume(scaledVolume, scaledVolume);
            }
        }
    }

    public void setSpeed(float speed) {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            if (enginePlayer.engine != null) {
                // The speed is stored in the shared params only when an engine exists, so a call
                // without an engine leaves getSpeed unchanged.
                enginePlayer.playbackParams.setSpeed(speed);
                enginePlayer.engine.setPlaybackParams(enginePlayer.playbackParams);
            }
        }
    }

    public void setUrl(VideoModel2 videoModel) {
        if (player != null) {
            EnginePlayer enginePlayer = (EnginePlayer) player;
            // The prepared flag is cleared before the new source is loaded, even if there is no
            // engine or the conversion fails.
            enginePlayer.prepared = false;
            if (enginePlayer.engine != null) {
                try {
                    VideoModel model = DPVodManager.convert2VM(videoModel);
                    enginePlayer.engine.setVideoModel(model);
                } catch (Throwable e) {
                    // Conversion or engine errors are logged under the tag TTPlayer and never
                    // thrown.
                    DebugLog.error("TTPlayer", "setDataSource1", e);
                }
            }
        }
    }

    public void setUrl(VideoSource videoSource) {
        // Only the first URL is used, and it is read before the player check, so an empty urls
        // list throws even when there is no player.
        VideoUrl videoUrl = videoSource.urls.get(0);
        if (player != null) {
            HashMap<String, String> map = new HashMap<>();
            // The URL's fileHash is sent with the data source under the key file_hash.
            map.put("file_hash", videoUrl.fileHash);
            player.setDataSource(videoUrl.url, map);
        }
    }

    public ItemClickListener videoListener;

    public void setVideoListener(ItemClickListener listener) {
        this.videoListener = listener;
    }

    public void setScreenScaleType(int type) {
    }

    /**
     * Each event goes first to layerContainer and then to videoListener, so layers always react
     * before the external listener.
     */
    public ItemClickListener playerListener = new ItemClickListener() {
        @Override
        public void onPlay() {
            if (layerContainer != null) {
                layerContainer.onPlay();
            }
            if (videoListener != null) {
                videoListener.onPlay();
            }
        }

        @Override
        public void onPause() {
            if (layerContainer != null) {
                layerContainer.onPause();
            }
            if (videoListener != null) {
                videoListener.onPause();
            }
        }

        @Override
        public void onCompletion() {
            if (layerContainer != null) {
                layerContainer.onCompletion();
            }
            if (videoListener != null) {
                videoListener.onCompletion();
            }
        }

        @Override
        public void onSizeChanged(int width, int height) {
            if (layerContainer != null) {
                layerContainer.onSizeChanged(width, height);
            }
            if (videoListener != null) {
                videoListener.onSizeChanged(width, height);
            }
            // The size is stored after both listeners run, so during their callbacks getVideoSize
            // still holds the previous values.
            videoSize[0] = width;
            videoSize[1] = height;
            if (renderView != null) {
                // The render view receives the new dimensions so it can size the surface to them.
                renderView.setVideoSize(width, height);
            }
        }

        @Override
        public void onError(int code, String error, Throwable throwable) {
            if (layerContainer != null) {
                layerContainer.onError(code, error, throwable);
            }
            if (videoListener != null) {
                videoListener.onError(code, error, throwable);
            }
        }

        @Override
        public void onProgress(int duration, int position) {
            if (layerContainer != null) {
                layerContainer.onProgress(duration, position);
            }
            if (videoListener != null) {
                videoListener.onProgress(duration, position);
            }
        }

        @Override
        public void onSeekComplete(long position) {
            if (layerContainer != null) {
                layerContainer.onSeekComplete(position);
            }
            if (videoListener != null) {
                videoListener.onSeekComplete(position);
            }
        }
    };

    /**
     * Releases every PhotoIds child before clearing the container; a failure on one child is
     * swallowed so the others are still handled.
     */
    private void removeViews() {
        if (contentContainer == null) {
            return;
        }
        try {
            int childCount = contentContainer.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    try {
                        View view = contentContainer.getChildAt(i);
                        if (view instanceof PhotoIds) {
                            ((PhotoIds) view).release();
                        }
                    } catch (Throwable e1) {
                    }
                }
                // Views are removed only when at least one child existed, and any error here is
                // swallowed.
                contentContainer.removeAllViews();
            }
        } catch (Throwable e) {
        }
    }
}
