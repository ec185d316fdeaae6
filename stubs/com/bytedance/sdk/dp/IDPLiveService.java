package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's live service (none of its members is called here). */
public interface IDPLiveService {
}
