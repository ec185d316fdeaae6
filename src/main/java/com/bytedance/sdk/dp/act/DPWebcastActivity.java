/*
 * Live-stream screen whose fragment is built from a draw-params configuration holding two ad code
 * ids read from the launch Intent. createFragment reads the ids, fills LiveParams and a
 * ReportParams2, and returns the fragment LiveParams produces.
 */
package com.bytedance.sdk.dp.act;

import internal.sdk.dp.core.base.BaseLiveActivity;
import internal.sdk.dp.core.impl.live.LiveParams;
import internal.sdk.dp.core.impl.live.ReportParams2;

import android.content.Intent;
import android.view.Window;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import androidx.fragment.app.Fragment;

public class DPWebcastActivity extends BaseLiveActivity {
    public String adCodeId;
    public String nativeAdCodeId;

    /**
     * The empty body means the base class's window styling is not run for this screen.
     */
    @Override
    public void setWindowStyle(Window window) {

    }

    @Override
    public Fragment createFragment() {
        Intent intent = this.getIntent();
        // Without an Intent, or without these extras, both ad code ids stay null and are passed on
        // as null.
        if (intent != null) {
            adCodeId = intent.getStringExtra("liveAdCodeId");
            nativeAdCodeId = intent.getStringExtra("liveNativeAdCodeId");
        }
        LiveParams liveParams = new LiveParams();
        liveParams.drawParams = DPWidgetDrawParams.obtain()
                .adOffset(0)
                .hideClose(false,null)
                .adCodeId(adCodeId)
                .nativeAdCodeId(nativeAdCodeId);
        ReportParams2 reportParams = new ReportParams2();
        // The limit is fixed at 100 on every call.
        reportParams.limit = 100;
        liveParams.setParams(reportParams);
        return liveParams.getFragment();
    }
}
