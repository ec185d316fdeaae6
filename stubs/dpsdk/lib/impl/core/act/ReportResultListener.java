package dpsdk.lib.impl.core.act;

import android.app.Activity;

import dpsdk.lib.impl.core.base.report.ReportWidget;

/** Stands for the DP content SDK's report result listener: holds the screen that it reports to. */
public class ReportResultListener implements ReportWidget.Listener {
    public final Activity activity;

    public ReportResultListener(Activity activity) {
        this.activity = activity;
    }
}
