package internal.sdk.dp.core.impl.live;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * Stands for the DP SDK's live page (not served): keeps its draw and report settings; the live
 * service is not carried, so its fragment shows no room.
 */
public class LiveParams {
    public DPWidgetDrawParams drawParams;
    public ReportParams2 params;
    public Fragment fragment;

    public void setParams(ReportParams2 params) {
        this.params = params;
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }
}
