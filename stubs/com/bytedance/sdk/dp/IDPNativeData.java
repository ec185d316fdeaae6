package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's native data handed to a host: entering opens its detail. */
public interface IDPNativeData {
    void enterDetail();

    /** Hears a native data request: its items, or its error. */
    interface DPNativeDataListener {
        void onDPSuccess(java.util.List<IDPNativeData> list);

        void onDPError(int code, String msg);
    }
}
