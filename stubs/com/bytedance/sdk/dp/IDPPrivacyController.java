package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's PrivacyController hook that the config carries (none of its members is called here). */
public abstract class IDPPrivacyController {
}
