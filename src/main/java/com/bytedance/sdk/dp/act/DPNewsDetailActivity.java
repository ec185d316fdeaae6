/*
 * Shows a news detail page for a DetailParams handed over through the static pendingFeed, choosing
 * a video or text widget from the detail's isVideo flag. A feed marked as coming from push carries
 * no usable detail, so onCreate first requests it over the network and bindDetail later builds the
 * page; any other feed is built at once by setupContent. setupContent swaps the widget's fragment
 * into the frame and adds the luck view and an optional host view. Every lifecycle step is
 * reported to the feed's listener as a DPPageState, and onPostCreate wraps the window content in a
 * swipe-back layout.
 */
package com.bytedance.sdk.dp.act;

import dpsdk.lib.impl.core.act.AppNotifyAdapter;
import dpsdk.lib.impl.core.act.DetailCloseClickListener;
import dpsdk.lib.impl.core.base.api.NewsApi;
import dpsdk.lib.impl.core.base.api.NewsDetailResponseHandler;
import dpsdk.lib.impl.core.base.api.NewsRequestParams;
import dpsdk.lib.impl.core.base.bus.EventCenter;
import dpsdk.lib.impl.core.base.common.AppContextHolder;
import dpsdk.lib.impl.core.base.config.AbConfig;
import dpsdk.lib.impl.core.base.detail.AudioAdapter;
import dpsdk.lib.impl.core.base.detail.DetailResponseCallback;
import dpsdk.lib.impl.core.base.event.NewsDetailExitEvent;
import dpsdk.lib.impl.core.base.layer.ItemSource;
import dpsdk.lib.impl.core.base.model.FeedItemInfo;
import dpsdk.lib.impl.core.base.monitor.ApiMonitor;
import dpsdk.lib.impl.core.base.net.NetRequest;
import dpsdk.lib.impl.core.base.player.PlayerCommand;
import dpsdk.lib.impl.core.base.player.PlayerCore;
import dpsdk.lib.impl.core.base.service.NewsService;
import dpsdk.lib.impl.core.base.utils.DebugLog;
import dpsdk.lib.impl.core.base.utils.DensityUtils;
import dpsdk.lib.impl.core.base.utils.SignatureUtils;
import dpsdk.lib.impl.core.widget.news.DetailParams;
import dpsdk.lib.impl.core.widget.news.NewsTextDetailWidget;
import dpsdk.lib.impl.core.widget.news.NewsVideoDetailWidget;
import dpsdk.lib.impl.core.widget.view.swipe.SwipeCloseListener;
import dpsdk.support.text.builder.UrlHelper;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSecondaryPageType;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView;
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import java.util.HashMap;
import java.util.Map;

public class DPNewsDetailActivity extends AppNotifyAdapter implements AudioAdapter.Listener {

    public DPSwipeBackLayout swipeBackLayout;
    public ImageView closeView;
    public DPNewsStatusView statusView;

    /**
     * Handoff slot between launch and onCreate; onCreate copies it into feed and then sets it to
     * null, so each stored feed is taken by at most one activity.
     */
    public static DetailParams pendingFeed;
    public DetailParams feed;
    /**
     * True for push feeds: the close button is then shown while the detail loads, and the detail
     * is requested instead of read from the feed.
     */
    public boolean showCloseButton = false;

    public FeedItemInfo newsDetail;
    /**
     * Stays null until setupContent runs, which onDestroy uses to tell whether the page ever
     * showed content.
     */
    public IDPWidget newsWidget;
    /**
     * Created only on the push path, where it carries the pending detail request.
     */
    public AudioAdapter detailHelper;

    /**
     * Starts from the application context rather than an activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is added; the feed must be stored before startActivity so onCreate
     * can find it.
     */
    public static void launch(DetailParams feed) {
        pendingFeed = feed;
        Intent intent = new Intent(AppContextHolder.context, DPNewsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_act_news_detail;
    }

    /**
     * Receives the loaded detail; on null it shows the error view with a tip and keeps the page
     * open without content.
     */
    public void bindDetail(FeedItemInfo detail) {
        if (detail == null) {
            statusView.getErrorView().setTipText(getString(R.string.ttdp_str_error_tip1));
            statusView.showError();
            return;
        }
        newsDetail = detail;
        feed.detail = detail;
        // Category follows the media type, e.g. a video detail gets "push_vid" and a text detail
        // "push_news"; loadOtherView later reports this category.
        if (detail.isVideo) {
            feed.category = "push_vid";
        } else {
            feed.category = "push_news";
        }
        setupContent();
        statusView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enter animation is set before super.onCreate so it applies to this activity's opening.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);

        // Any Throwable here, such as a null pendingFeed, leaves feed null or partly read, and
        // check() then rejects it.
        try {
            feed = pendingFeed;
            newsDetail = feed.detail;
            showCloseButton = feed.isFromPush();
        } catch (Throwable e) {
        }
        // Cleared even when reading failed, so a later launch never sees a stale feed.
        pendingFeed = null;
        if (!check()) {
            finish();
            return;
        }
        // Defaults apply when the feed has no newsParams: keep the screen on, but do not show over
        // the lock screen.
        boolean allowScreenOn = true;
        boolean allowShowLockScreen = false;
        DPWidgetNewsParams params = feed.newsParams;
        if (params != null) {
            allowScreenOn = params.mAllowDetailScreenOn;
            allowShowLockScreen = params.mAllowDetailShowLock;
        }
        if (allowScreenOn) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Throwable ignored) {
            }
        }
        if (allowShowLockScreen) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            } catch (Throwable ignored) {
            }
        }
        closeView = findViewById(R.id.ttdp_news_detail_close);
        closeView.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);
        // Enlarges the close button's touch target by 15dp beyond its drawn bounds.
        DensityUtils.expandClickArea(closeView, DensityUtils.dp2px(15.0F));
        closeView.setOnClickListener(new DetailCloseClickListener(this));
        statusView = findViewById(R.id.ttdp_news_detail_status_view);
        // Hidden until bindDetail needs it to show a load error.
        statusView.setVisibility(View.GONE);

        if (showCloseButton) {
            detailHelper = new AudioAdapter(feed, this);
            // the detail is not passed in, so it is requested first
            if (detailHelper.feed != null && !detailHelper.loading) {
                detailHelper.loading = true;
                NewsService.getInstance();
                DetailResponseCallback callback = new DetailResponseCallback(detailHelper);
                NewsRequestParams requestParams = NewsRequestParams.create();
                requestParams.groupId = detailHelper.groupId;
                DetailParams helperFeed = detailHelper.feed;
                requestParams.category = helperFeed.category;
                Map<String, Object> extraParams = helperFeed.getExtraParams();
                NewsRequestParams apiParams = new NewsRequestParams(requestParams);
                // Offline: the failure is reported to ApiMonitor and the callback gets error -4
                // directly, with no request sent.
                if (!AppContextHolder.isNetworkAvailable(AppContextHolder.context)) {
                    ApiMonitor.onFailure(apiParams, 0L, null, -4, ApiMonitor.errorMessage(-4), null, extraParams);
                    callback.onError(-4, ApiMonitor.errorMessage(-4), null);
                } else {
                    ApiMonitor.onStart(apiParams, extraParams);
                    NetRequest request = new NetRequest();
                    request.url = UrlHelper.buildUrl(new StringBuilder(), "/data/stream/article/info/v4/");
                    // The request is sent form-encoded with a per-request salt header; the
                    // response handler passes the result to the callback built from detailHelper.
                    request.addHeader("Content-Type", "application/x-www-form-urlencoded");
                    request.addHeader("Salt", SignatureUtils.getSalt());
                    request.params = NewsApi.buildParams(apiParams, 1, extraParams);
                    request.send(new NewsDetailResponseHandler(apiParams, extraParams, callback));
                }
            }
        } else {
            setupContent();
        }
        // Reached only after check() passed, so ON_CREATE is never reported for a rejected feed.
        if (feed.getListener() != null) {
            feed.getListener().onDPPageStateChanged(DPPageState.ON_CREATE);
        }
    }

    @Override
    public void configureWindow(Window window) {
        try {
            // Transparent window and decor backgrounds; onPostCreate gives the content view the
            // theme background instead.
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setBackgroundDrawable(null);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the helper's listener and feed so it no longer refers back to this finished
        // activity.
        if (detailHelper != null) {
            detailHelper.listener = null;
            detailHelper.feed = null;
        }
        if (feed != null && feed.getListener() != null) {
            // No widget means no content was ever shown (for example, the push detail failed to
            // load), so the single exit callback is reported here with an empty map.
            if (newsWidget == null) {
                feed.getListener().onDPNewsDetailExitOnce(new HashMap<String, Object>());
            }
            feed.getListener().onDPPageStateChanged(DPPageState.ON_DESTROY);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (feed.getListener() != null) {
            feed.getListener().onDPPageStateChanged(DPPageState.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (feed.getListener() != null) {
            feed.getListener().onDPPageStateChanged(DPPageState.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (feed.getListener() != null) {
            feed.getListener().onDPPageStateChanged(DPPageState.ON_PAUSE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (feed.getListener() != null) {
            feed.getListener().onDPPageStateChanged(DPPageState.ON_STOP);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back is consumed in order: a full-screen player leaves full screen, then an open
            // comment layer is dismissed; only otherwise does the page close.
            if (newsWidget instanceof NewsVideoDetailWidget) {
                NewsVideoDetailWidget videoWidget = (NewsVideoDetailWidget) newsWidget;
                if (videoWidget.isFullScreen && videoWidget.playerView != null) {
                    // in full screen the back key goes to the player instead of closing the page
                    DPPlayerView playerView = videoWidget.playerView;
                    PlayerCommand command = PlayerCommand.of(5001);
                    PlayerCore playerCore = (PlayerCore) playerView.player;
                    if (playerCore != null) {
                        Handler handler = playerCore.handler;
                        // The command is posted to the player core's handler rather than run here,
                        // and is skipped if the player has no core.
                        handler.sendMessage(handler.obtainMessage(111, command));
                    }
                    return;
                }
                ItemSource commentLayer = videoWidget.commentLayer;
                if (commentLayer != null) {
                    commentLayer.dismiss();
                    return;
                }
                // Marks the video widget as exiting just before the default back handling closes
                // the page.
                videoWidget.exitRequested = true;
            } else if (newsWidget instanceof NewsTextDetailWidget) {
                ItemSource commentLayer = ((NewsTextDetailWidget) newsWidget).commentLayer;
                if (commentLayer != null) {
                    commentLayer.dismiss();
                    return;
                }
            }
        } catch (Throwable ignored) {
        }

        super.onBackPressed();
    }

    @Override
    public void finish() {
        // The exit event is posted before the activity finishes; the exit animation is set after
        // super.finish so it applies to this close.
        EventCenter.getInstance().post(new NewsDetailExitEvent());
        super.finish();
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
        if (AppContextHolder.luckListener != null) {
            AppContextHolder.luckListener.onDPNewsDetailExit2();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackLayout = new DPSwipeBackLayout(this);
        // Stays 0 if the theme has no windowBackground, and setBackgroundResource(0) then clears
        // the background.
        int windowBackgroundResId = 0;
        TypedArray windowBackgroundResArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        if (windowBackgroundResArray != null) {
            windowBackgroundResId = windowBackgroundResArray.getResourceId(0, 0);
            windowBackgroundResArray.recycle();
        }
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decorView.getChildAt(0);
        decorChild.setBackgroundResource(windowBackgroundResId);
        // The content must leave the decor view before joining the swipe layout, since a view can
        // have only one parent; the swipe layout then takes its place in the decor.
        decorView.removeView(decorChild);
        swipeBackLayout.addView(decorChild);
        swipeBackLayout.setContentView(decorChild);
        swipeBackLayout.addSwipeListener(new SwipeCloseListener(this));
        decorView.addView(swipeBackLayout);
    }

    public void setSwipeEnabled(boolean enable) {
        // Does nothing before onPostCreate has created the layout.
        if (swipeBackLayout != null) {
            swipeBackLayout.setEnableGesture(enable);
        }
    }

    private boolean check() {
        if (feed == null) {
            DebugLog.error("DPNewsDetailActivity", "check error: feed=null", null);
            return false;
        }
        // && binds tighter than ||: a push feed passes alone, while any other feed needs both
        // detail and newsParams.
        boolean flag = feed.isFromPush() || feed.detail != null && feed.newsParams != null;
        if (!flag) {
            DebugLog.error("DPNewsDetailActivity", "check error: detail=null", null);
        }
        return flag;
    }

    /**
     * Requires newsDetail to be set. The close button is hidden because the widget's page replaces
     * it, and the status bar follows the page color: light text on black for video, dark text on
     * white for text.
     */
    public final void setupContent() {
        closeView.setVisibility(View.GONE);
        if (newsDetail.isVideo) {
            AppContextHolder.setStatusBarLightText(this);
        } else {
            AppContextHolder.setStatusBarDarkText(this);
        }
        AppContextHolder.setStatusBarColor(this, newsDetail.isVideo ? Color.BLACK : Color.WHITE);

        if (newsDetail.isVideo) {
            newsWidget = new NewsVideoDetailWidget(feed);
        } else {
            newsWidget = new NewsTextDetailWidget(feed);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tt = fm.beginTransaction();
        tt.replace(R.id.ttdp_news_detail_frame, newsWidget.getFragment(), null);
        // Allows state loss because bindDetail can run after a late network response, when the
        // activity state may already be saved and a plain commit would throw.
        tt.commitAllowingStateLoss();
        View luckView = AppContextHolder.createLuckView(this, newsDetail.isVideo ? DPLuck.SCENE_NEWS_DETAIL_VIDEO : DPLuck.SCENE_NEWS_DETAIL_TEXT);
        addFloatView(luckView);
        loadOtherView();
    }

    public final void loadOtherView() {
        // Asks the host for an extra view only when a listener exists and the AB switch
        // otherwise-view flag equals 1; a null returned view is ignored.
        if (newsDetail == null || feed.getListener() == null) {
            return;
        }
        boolean isOpenTtNewsDetail = AbConfig.getInstance().config.otherViewSwitch == 1;
        if (!isOpenTtNewsDetail) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("group_id", newsDetail.groupId);
        map.put("category_name", feed.category);
        View otherView;
        if (newsDetail.isVideo) {
            otherView = feed.getListener().onDPOtherView(DPSecondaryPageType.NEWS_VIDEO_DETAIL_PAGE, map);
        } else {
            otherView = feed.getListener().onDPOtherView(DPSecondaryPageType.NEWS_TEXT_DETAIL_PAGE, map);
        }
        if (otherView != null) {
            addFloatView(otherView);
        }
    }
}
