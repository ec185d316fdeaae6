/*
 * Implements DPReportActivity.oOooO00O, holding the ActionHandler that creates it when a report is
 * started.
 */
package app.dp.report;

import com.bytedance.sdk.dp.act.DPReportActivity;

public class ReportListener implements DPReportActivity.oOooO00O {
    public final ActionHandler handler;

    public ReportListener(ActionHandler c) {
        handler = c;
    }
}
