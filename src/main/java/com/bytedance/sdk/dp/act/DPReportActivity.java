/*
 * Hosts a report form. Its inputs are static fields set before the activity starts, and onCreate
 * copies them into a ReportWidget, wires the close and result listeners, and commits the widget's
 * fragment into the container. Source and detail are passed on only when reportDetail is non-null.
 */
package com.bytedance.sdk.dp.act;

import dpsdk.lib.impl.core.act.AppNotifyAdapter;
import dpsdk.lib.impl.core.act.ReportCloseClickListener;
import dpsdk.lib.impl.core.act.ReportResultListener;
import dpsdk.lib.impl.core.base.model.FeedItemInfo;
import dpsdk.lib.impl.core.base.report.ReportWidget;

import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

public class DPReportActivity extends AppNotifyAdapter {

    /**
     * Must be non-null before onCreate, which calls reportTopPadding on it without a check.
     */
    public static DPWidgetDrawParams drawParams;
    public static int reportType;
    public static Listener reportListener;

    public static FeedItemInfo reportDetail;
    public static String reportSource;

    /**
     * Left empty, so the window keeps the theme's default setup.
     */
    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_activity_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        findViewById(R.id.ttdp_close).setOnClickListener(new ReportCloseClickListener(this));
        drawParams.reportTopPadding(0.0F);
        ReportWidget fragment = new ReportWidget();
        fragment.getFragment();
        fragment.drawParams = drawParams;
        fragment.reportType = reportType;
        fragment.listener = new ReportResultListener(this);
        FeedItemInfo detail = reportDetail;
        if (detail != null) {
            fragment.source = reportSource;
            fragment.detail = detail;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.ttdp_container, fragment.getFragment(), null);
        // A plain commit is used, which runs while onCreate still holds unsaved state.
        transaction.commit();
    }


    public interface Listener {


    }
}
