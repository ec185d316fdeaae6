package dpsdk.lib.impl.core.act;

import android.app.Activity;

import shared.sdk.content.core.ui.CloseClickListener;

/** Stands for the DP content SDK's news detail close button listener: the SDK's close button listener under the detail screen's name. */
public class DetailCloseClickListener extends CloseClickListener {
    public DetailCloseClickListener(Activity activity) {
        super(activity);
    }
}
