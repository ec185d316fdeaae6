package com.bytedance.sdk.dp;

/**
 * NONE is declared first, so it has ordinal 0.
 */
public enum DPToastType {
    /**
     * no ui
     */
    NONE,
    /**
     * network error, check internet
     */
    NETWORK_ERROR
}
