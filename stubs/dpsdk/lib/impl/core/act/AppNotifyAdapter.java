package dpsdk.lib.impl.core.act;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import internal.content.sdk.dp.base.BaseActivity;

/**
 * Stands for the DP content SDK's detail base screen (not served): the SDK's base screen, whose
 * window set-up the detail screens name configureWindow, with the float view a page lays over its content.
 */
public abstract class AppNotifyAdapter extends BaseActivity {

    public void configureWindow(Window window) {
    }

    /** Lays a view over the screen's content; null adds nothing. */
    public void addFloatView(View view) {
        if (view == null) {
            return;
        }
        ((ViewGroup) findViewById(android.R.id.content)).addView(view);
    }

    @Override
    public void setupWindow(Window window) {
        configureWindow(window);
    }
}
