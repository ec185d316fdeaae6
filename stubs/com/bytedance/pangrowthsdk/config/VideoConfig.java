package com.bytedance.pangrowthsdk.config;

/** Stands for the growth SDK's content SDK settings (not served): the values as set. */
public class VideoConfig {
    public String configName;
    public String dpPartner;
    public String dpSecureKey;

    public String getConfigName() {
        return configName;
    }

    public String getDpPartner() {
        return dpPartner;
    }

    public String getDpSecureKey() {
        return dpSecureKey;
    }
}
