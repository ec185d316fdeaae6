package dpsdk.lib.impl.core.act;

import android.app.Activity;

import shared.sdk.content.core.ui.CloseClickListener;

/** Stands for the DP content SDK's report close button listener: the SDK's close button listener under the report screen's name. */
public class ReportCloseClickListener extends CloseClickListener {
    public ReportCloseClickListener(Activity activity) {
        super(activity);
    }
}
