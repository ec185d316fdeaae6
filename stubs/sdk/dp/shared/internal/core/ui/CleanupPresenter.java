package sdk.dp.shared.internal.core.ui;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

/** Stands for the DP content SDK's delayed video start: starts the video engine when it runs. */
public class CleanupPresenter implements Runnable {
    @Override
    public void run() {
        DPVodManager.getInstance().initVideo();
    }
}
