package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's reward entry (not served): keeps the listeners it is handed; names the scenes of its float view. */
public class DPLuck {
    public static final String SCENE_NEWS_DETAIL_TEXT = "news_detail_text";
    public static final String SCENE_NEWS_DETAIL_VIDEO = "news_detail_video";
    public static Callback callback;
    public static Listener drawListener;
    public static Listener gridListener;
    public static Listener newsListener;

    public static void callback(Callback c) {
        callback = c;
    }

    public static void drawListener(Listener l) {
        drawListener = l;
    }

    public static void gridListener(Listener l) {
        gridListener = l;
    }

    public static void newsListener(Listener l) {
        newsListener = l;
    }

    /** Hears the reward state. */
    public interface Callback {
    }

    /** Hears a page's reward events. */
    public interface Listener {
        default void onDPNewsDetailExit2() {
        }
    }
}
