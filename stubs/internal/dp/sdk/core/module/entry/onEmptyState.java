package internal.dp.sdk.core.module.entry;

import com.bytedance.sdk.dp.IDPLiveService;

/** Stands for the DP content SDK's live module holder: the live service, set when the live plugin loads (not served). */
public final class onEmptyState {
    public static volatile IDPLiveService liveService;
}
