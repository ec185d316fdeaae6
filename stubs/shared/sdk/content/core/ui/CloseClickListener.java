package shared.sdk.content.core.ui;

import android.app.Activity;
import android.view.View;

/** Stands for the DP content SDK's close button listener: closes its screen. */
public class CloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
