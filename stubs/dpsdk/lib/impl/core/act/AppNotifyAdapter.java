package dpsdk.lib.impl.core.act;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

/**
 * Stands for the DP content SDK's detail base screen (not served): lets the screen set up its
 * window, then shows the layout (a layout id or a view) that the screen names.
 */
public abstract class AppNotifyAdapter extends FragmentActivity {

    public abstract Object getLayoutId();

    public void configureWindow(Window window) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureWindow(getWindow());
        Object layout = getLayoutId();
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else if (layout instanceof View) {
            setContentView((View) layout);
        }
    }
}
