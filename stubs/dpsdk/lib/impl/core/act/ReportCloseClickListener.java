package dpsdk.lib.impl.core.act;

import android.app.Activity;
import android.view.View;

/** Stands for the DP content SDK's report close button listener: closes its screen. */
public class ReportCloseClickListener implements View.OnClickListener {
    public final Activity activity;

    public ReportCloseClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
