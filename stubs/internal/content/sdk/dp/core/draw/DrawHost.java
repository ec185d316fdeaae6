package internal.content.sdk.dp.core.draw;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * Stands for the DP content SDK's draw video page (not served): the page's feed is not carried,
 * so its fragment shows no videos and no guide is up.
 */
public class DrawHost {
    public GuideView guideView;
    public String categoryId;
    public DPWidgetDrawParams params;
    public ReportParams2 reportParams;
    private Fragment fragment;

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new Fragment();
        }
        return fragment;
    }

    public void setReportParams(ReportParams2 reportParams) {
        this.reportParams = reportParams;
    }
}
