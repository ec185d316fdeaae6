/*
 * Holds settings in plain public fields on one shared instance; each getter returns its field
 * unchanged, and nothing here fills them.
 */
package internal.core.dp.manager;

import com.bytedance.sdk.dp.DPSdkConfig;

import internal.core.adapter.DpSdkConfigAdapter;

/** Stands for the growth SDK's content SDK settings (not served): the values it is handed. */
public class DpSdkSettings {
    public static final DpSdkSettings instance = new DpSdkSettings();

    public DpSdkConfigAdapter credentials;
    public String processName;
    public boolean debug;
    public DPSdkConfig.InitListener initListener;
    public String configName;
    public String appId;

    public String getProcessName() {
        return processName;
    }

    public boolean isDebug() {
        return debug;
    }

    public DPSdkConfig.InitListener getInitListener() {
        return initListener;
    }

    public String getConfigName() {
        return configName;
    }

    public String getAppId() {
        return appId;
    }
}
