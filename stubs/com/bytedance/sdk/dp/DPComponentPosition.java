package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's widget placement (NULL when the host names none). */
public enum DPComponentPosition {
    NULL, TAB1, TAB2, TAB3, HOME, OTHER
}
