/*
 * Each instance setter only stores its argument in a public field or in intOptions, so a caller's
 * configuration can be read back; the static data-loader and preload calls keep nothing.
 */
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.PlaybackParams;

import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.net.TTVNetClient;

import java.util.Map;

/**
 * Stands for the video engine that the DP content SDK plays through (not served, native): it keeps
 * the options, model or address, volume and looping it is given, plays nothing (its state stays 0, stopped,
 * with no time or progress), and its data loader and preload tasks do nothing.
 */
public class TTVideoEngine {
    public final Context context;
    public final int type;
    public VideoModel videoModel;
    public Resolution resolution;
    public boolean looping;
    public float volumeLeft;
    public float volumeRight;
    public PlaybackParams playbackParams;
    public VideoEngineListener listener;
    public SARChangeListener sarChangeListener;
    public TTVNetClient networkClient;
    public String subTag;
    public String directUrl;
    public final java.util.HashMap<Integer, Integer> intOptions = new java.util.HashMap<>();

    public TTVideoEngine(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static void setAppInfo(Context context, Map<String, Object> info) {
    }

    public static void setStringValue(int key, String value) {
    }

    public static void setIntValue(int key, int value) {
    }

    public static void startDataLoader(Context context) {
    }

    public static void cancelPreloadTask(String key) {
    }

    public static void cancelAllPreloadTasks() {
    }

    public static void addTask(String vid, String videoId, String fileHash, long size) {
    }

    public static void addTask(PreloaderVideoModelItem item) {
    }

    public static Resolution findDefaultResolution(VideoModel model, Resolution preferred) {
        return preferred;
    }

    public static long getCacheFileSize(VideoModel model, Resolution resolution) {
        return 0L;
    }

    public void configResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setIntOption(int key, int value) {
        intOptions.put(key, value);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setNetworkClient(TTVNetClient client) {
        this.networkClient = client;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setSARChangeListener(SARChangeListener listener) {
        this.sarChangeListener = listener;
    }

    public void setVideoModel(VideoModel model) {
        this.videoModel = model;
    }

    public void setPlaybackParams(PlaybackParams params) {
        this.playbackParams = params;
    }

    public int getLoadedProgress() {
        return 0;
    }

    public int getCurrentPlaybackTime() {
        return 0;
    }

    public int getDuration() {
        return 0;
    }

    public int getWatchedDuration() {
        return 0;
    }

    public int getPlaybackState() {
        return 0;
    }

    public float getMaxVolume() {
        return 15f;
    }

    public void setVolume(float left, float right) {
        volumeLeft = left;
        volumeRight = right;
    }

    /**
     * This stub never calls the listener, unlike the engine, which reports the end of a seek
     * through it.
     */
    public void seekTo(int position, SeekCompletionListener listener) {
    }

    public void setDirectURL(String url) {
        this.directUrl = url;
    }

    public void play() {
    }

    public void pause() {
    }

    public void stop() {
    }

    /** Hears the engine's playback events. */
    public interface VideoEngineListener {
    }

    /** Hears the video's aspect ratio changes. */
    public interface SARChangeListener {
    }
}
