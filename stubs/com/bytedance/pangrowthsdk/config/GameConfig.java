package com.bytedance.pangrowthsdk.config;

import com.bytedance.pangolin.game.AbsGameProvider;

/** Stands for the growth SDK's mini game settings (not served): the values as set. */
public class GameConfig {
    public String channel;
    public String excitingVideoId;
    public String siteId;
    public String hostAppName;
    public int versionCode;
    public String versionName;
    public String fileProviderAuthority;
    public AbsGameProvider gameProvider;
    public boolean hideFeedbackMenu;
    public boolean hideShareMenu;
    public float expressViewAcceptedHeight;
    public float expressViewAcceptedWidth;
    public int imageAcceptedHeight;
    public int imageAcceptedWith;

    public String getChannel() {
        return channel;
    }

    public String getExcitingVideoId() {
        return excitingVideoId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getHostAppName() {
        return hostAppName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getFileProviderAuthority() {
        return fileProviderAuthority;
    }

    public AbsGameProvider getGameProvider() {
        return gameProvider;
    }

    public boolean isHideFeedbackMenu() {
        return hideFeedbackMenu;
    }

    public boolean isHideShareMenu() {
        return hideShareMenu;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public int getImageAcceptedHeight() {
        return imageAcceptedHeight;
    }

    public int getImageAcceptedWith() {
        return imageAcceptedWith;
    }
}
