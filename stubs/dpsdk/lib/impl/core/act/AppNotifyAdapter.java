package dpsdk.lib.impl.core.act;

import android.view.Window;

import internal.content.sdk.dp.base.BaseActivity;

/**
 * Stands for the DP content SDK's detail base screen (not served): the SDK's base screen, whose
 * window set-up the detail screens name configureWindow.
 */
public abstract class AppNotifyAdapter extends BaseActivity {

    public void configureWindow(Window window) {
    }

    @Override
    public void setupWindow(Window window) {
        configureWindow(window);
    }
}
