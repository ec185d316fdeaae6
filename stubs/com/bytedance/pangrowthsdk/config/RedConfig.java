package com.bytedance.pangrowthsdk.config;

import com.bytedance.pangrowthsdk.AbsRedPackageFunc;

/** Stands for the growth SDK's red-package settings (not served): the values as set. */
public class RedConfig {
    public AbsRedPackageFunc catFunction;
    public String signInAdId;
    public String treasureBoxAdId;
    public String excitingAdId;
    public String luckycatSecureKey;

    public AbsRedPackageFunc getCatFunction() {
        return catFunction;
    }

    public String getmSignInAdId() {
        return signInAdId;
    }

    public String getmTreasureBoxAdId() {
        return treasureBoxAdId;
    }

    public String getmExcitingAdId() {
        return excitingAdId;
    }

    public String getLuckycatSecureKey() {
        return luckycatSecureKey;
    }
}
