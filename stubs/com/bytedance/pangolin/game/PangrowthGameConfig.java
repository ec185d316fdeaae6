package com.bytedance.pangolin.game;

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService;

/** Stands for the mini game SDK's set-up values (not served). */
public class PangrowthGameConfig {
    public AbsExcitingAdEventCallback adVideoEventCallback;
    public AbsLoginService loginService;
    public boolean debug;
    public String appId;
    public String excitingVideoId;
    public boolean hideFeedbackMenu;
    public AbsGameProvider gameProvider;
    public boolean hideShareMenu;
    public float expressViewAcceptedHeight;
    public float expressViewAcceptedWidth;
    public int imageAcceptedHeight;
    public int imageAcceptedWith;
    public String siteId;
    public String channel;
    public String hostAppName;
    public int versionCode;
    public String versionName;
    public String fileProviderAuthority;

    public static class Builder {
        private final PangrowthGameConfig config = new PangrowthGameConfig();

        public Builder AdVideoEventCallback(AbsExcitingAdEventCallback callback) {
            config.adVideoEventCallback = callback;
            return this;
        }

        public Builder absLoginService(AbsLoginService service) {
            config.loginService = service;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder excitingVideoId(String id) {
            config.excitingVideoId = id;
            return this;
        }

        public Builder hideFeedbackMenu(boolean hide) {
            config.hideFeedbackMenu = hide;
            return this;
        }

        public Builder absGameProvider(AbsGameProvider provider) {
            config.gameProvider = provider;
            return this;
        }

        public Builder hideShareMenu(boolean hide) {
            config.hideShareMenu = hide;
            return this;
        }

        public Builder expressViewAcceptedHeight(float height) {
            config.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder expressViewAcceptedWidth(float width) {
            config.expressViewAcceptedWidth = width;
            return this;
        }

        public Builder imageAcceptedHeight(int height) {
            config.imageAcceptedHeight = height;
            return this;
        }

        public Builder imageAcceptedWith(int width) {
            config.imageAcceptedWith = width;
            return this;
        }

        public Builder siteId(String siteId) {
            config.siteId = siteId;
            return this;
        }

        public Builder channel(String channel) {
            config.channel = channel;
            return this;
        }

        public Builder hostAppName(String name) {
            config.hostAppName = name;
            return this;
        }

        public Builder versionCode(int code) {
            config.versionCode = code;
            return this;
        }

        public Builder versionName(String name) {
            config.versionName = name;
            return this;
        }

        public Builder fileProviderAuthority(String authority) {
            config.fileProviderAuthority = authority;
            return this;
        }

        public PangrowthGameConfig build() {
            return config;
        }
    }
}
