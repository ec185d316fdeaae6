package internal.sdk.dp.core.base;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Stands for the DP SDK's live screen base (not served): lets the screen set up its window, then
 * shows the fragment the screen makes in a full-screen frame.
 */
public abstract class BaseLiveActivity extends FragmentActivity {

    public abstract Fragment createFragment();

    public void setWindowStyle(Window window) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowStyle(getWindow());
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        Fragment fragment = createFragment();
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(frame.getId(), fragment).commitNow();
        }
    }
}
