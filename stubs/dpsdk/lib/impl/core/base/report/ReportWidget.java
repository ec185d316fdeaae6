package dpsdk.lib.impl.core.base.report;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import dpsdk.lib.impl.core.base.model.FeedItemInfo;

/**
 * Stands for the DP content SDK's report page (not served): keeps what its screen hands it and
 * gives one plain page fragment; the report options are not carried.
 */
public class ReportWidget {
    public DPWidgetDrawParams drawParams;
    public int reportType;
    public Listener listener;
    public String source;
    public FeedItemInfo detail;
    private Fragment fragment;

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    /** What the report page tells its screen. */
    public interface Listener {
    }
}
