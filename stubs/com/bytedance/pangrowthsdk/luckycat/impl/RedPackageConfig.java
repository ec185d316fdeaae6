package com.bytedance.pangrowthsdk.luckycat.impl;

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsRedPackageCustomFunc;

/** Stands for the red-package SDK's set-up values (not served). */
public class RedPackageConfig {
    public boolean debug;
    public String treasureBoxAdId;
    public String excitingAdId;
    public String signInAdId;
    public String luckycatSecureKey;
    public AbsRedPackageCustomFunc redPackageFunction;
    public String appId;
    public boolean innerInitDp;
    public boolean innerInitMicroApp;

    public static class Builder {
        private final RedPackageConfig config = new RedPackageConfig();

        public Builder isDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder treasureBoxAdId(String id) {
            config.treasureBoxAdId = id;
            return this;
        }

        public Builder excitingAdId(String id) {
            config.excitingAdId = id;
            return this;
        }

        public Builder signInAdId(String id) {
            config.signInAdId = id;
            return this;
        }

        public Builder luckycatSecureKey(String key) {
            config.luckycatSecureKey = key;
            return this;
        }

        public Builder redPackageFunction(AbsRedPackageCustomFunc function) {
            config.redPackageFunction = function;
            return this;
        }

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder isPangrowthInnerInitDp(boolean init) {
            config.innerInitDp = init;
            return this;
        }

        public Builder isPangrowthInnerInitMicroApp(boolean init) {
            config.innerInitMicroApp = init;
            return this;
        }

        public RedPackageConfig build() {
            return config;
        }
    }
}
