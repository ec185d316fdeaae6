/*
 * Handles an incoming WeChat intent by creating an API client for WxConstants.APP_ID and passing
 * the intent to a new WxEventHandler, then closes the activity.
 */
package app.wxentry;

import base.platform.config.wechat.WxConstants;
import base.platform.wechat.api.WxApiHolder;
import base.platform.wechat.api.WxEventHandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxEntryActivity extends Activity {
    public WxApiHolder wxApiHolder = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WxApiHolder holder = new WxApiHolder();
        this.wxApiHolder = holder;
        (holder.api = WXAPIFactory.createWXAPI(this, WxConstants.APP_ID)).handleIntent(getIntent(), new WxEventHandler());
        // finish is called right after the intent is dispatched, so the activity closes as soon as
        // handling is done.
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WxApiHolder holder = this.wxApiHolder;
        // The holder is set in onCreate; the null check covers an intent that arrives before that.
        if (holder != null) {
            holder.api.handleIntent(intent, new WxEventHandler());
        }
    }
}
