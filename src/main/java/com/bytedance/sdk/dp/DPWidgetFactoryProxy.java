/*
 * Implements the widget factory entry points: each method turns a caller's parameter object into a
 * feed, draw, news, card or live widget, a feed request, a page launch, a log event or an
 * encrypted query string. Most methods follow one order: log whether params were given, substitute
 * a fresh obtain() instance for null, sometimes report the params, log them again, then hand them
 * to a widget, loader, presenter or activity. The proxy keeps no fields; the shared state it reads
 * lives in static holders such as ErrorThrower's ad config and app id, SettingManager settings,
 * FeedApi, LiveEntranceHolder and the lazily built ApiNewsManager and ReportManager. Feed requests
 * return results through the callback objects given to FeedApi, not through these methods' return
 * values.
 */
package com.bytedance.sdk.dp;

import internal.analytics.event.report.EventReporter;
import internal.common.text.format.MessageFormatter;
import internal.content.sdk.dp.core.banner.BannerPresenter;
import internal.content.sdk.dp.core.banner.BannerRequestCallback;
import internal.content.sdk.dp.core.common.CommonUtils;
import internal.content.sdk.dp.core.draw.DrawWidget;
import internal.content.sdk.dp.core.event.LogEvent;
import internal.content.sdk.dp.core.grid.FeedWidget;
import internal.content.sdk.dp.core.innerpush.InnerPushPresenter;
import internal.content.sdk.dp.core.innerpush.InnerPushRequestCallback;
import internal.content.sdk.dp.core.live.LiveEntranceHolder;
import internal.content.sdk.dp.core.live.RedBridgeSwitch;
import internal.content.sdk.dp.core.model.AdConfig;
import internal.content.sdk.dp.core.model.Feed;
import internal.content.sdk.dp.core.nativedata.NativeDataParser;
import internal.content.sdk.dp.core.nativedata.NativePresenter;
import internal.content.sdk.dp.core.nativedata.NewsRequestCallback;
import internal.content.sdk.dp.core.nativedata.VideoRequestCallback;
import internal.content.sdk.dp.core.net.FeedApi;
import internal.content.sdk.dp.core.news.ApiNewsManager;
import internal.content.sdk.dp.core.news.NewsOneTabWidget;
import internal.content.sdk.dp.core.news.NewsTabsWidget;
import internal.content.sdk.dp.core.plugin.LiveEntrance;
import internal.content.sdk.dp.core.report.EnterCategoryEvent;
import internal.content.sdk.dp.core.report.ErrorThrower;
import internal.content.sdk.dp.core.report.ReportManager;
import app.feed.request.FeedRequestHelper;
import internal.content.sdk.dp.core.request.FeedRequestParams;
import internal.content.sdk.dp.core.settings.SettingManager;
import internal.content.sdk.dp.core.singlecard.VideoSingleCardLoader;
import internal.content.sdk.dp.core.universal.UniversalVideoLoader;
import internal.content.sdk.dp.core.universal.UniversalVideoWidget;
import internal.content.sdk.dp.core.util.DebugLog;
import internal.content.sdk.dp.core.util.RedPacketTipDialog;
import internal.content.sdk.dp.core.util.ReflectHelper;
import internal.content.sdk.dp.core.util.SignatureUtils;
import internal.content.sdk.dp.core.util.TextHelper;
import internal.content.sdk.dp.core.videocard.VideoCardLoader;
import app.bubble.BubbleCard;
import internal.content.sdk.dp.ext.card.textchain.TextChainLoader;
import internal.content.sdk.dp.ext.card.textchain.TextChainWidget;
import internal.content.sdk.dp.ext.detail.DataBindingUtil;
import internal.content.sdk.dp.ext.livecard.LiveCard;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Each call builds its own widget, presenter or loader, so no in-progress state is shared between
 * calls through this object.
 */
public final class DPWidgetFactoryProxy implements IDPWidgetFactory {
    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createDoubleFeed(DPWidgetGridParams dPWidgetGridParams) {
        // The boolean records only whether the caller supplied params, and it is logged before a
        // null argument is replaced.
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create double feed params: "), dPWidgetGridParams != null, "DPWidgetFactoryProxy", null);
        // A null argument is replaced with obtain(), so the widget built below is never given null
        // params.
        if (dPWidgetGridParams == null) {
            dPWidgetGridParams = DPWidgetGridParams.obtain();
        }
        // Style 2 is written onto the caller's own object, and createGrid writes 1, so one params
        // instance passed to both methods keeps whichever style was set last.
        dPWidgetGridParams.cardStyle(2);
        // Reporting runs after the style is set, so the report carries the style chosen by this
        // method.
        EventReporter.reportGridParams(dPWidgetGridParams);
        DebugLog.d("DPWidgetFactoryProxy", "create double feed params: " + dPWidgetGridParams.toString(), null);
        FeedWidget feedWidget = new FeedWidget();
        // FeedWidget receives its params by field assignment after construction rather than
        // through a constructor.
        feedWidget.params = dPWidgetGridParams;
        return feedWidget;
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createDraw(DPWidgetDrawParams dPWidgetDrawParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create draw params: "), dPWidgetDrawParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetDrawParams == null) {
            dPWidgetDrawParams = DPWidgetDrawParams.obtain();
        }
        // Non-empty ad code ids in the global ErrorThrower.adConfig override the caller's, each id
        // checked on its own: caller adCodeId "a" with config adCodeId "b" ends as "b", while an
        // empty config id leaves "a" in place.
        AdConfig adConfig = ErrorThrower.adConfig;
        // With no global config, both ids stay exactly as the caller set them.
        if (adConfig != null) {
            if (!TextUtils.isEmpty(adConfig.adCodeId)) {
                dPWidgetDrawParams.adCodeId(ErrorThrower.adConfig.adCodeId);
            }
            if (!TextUtils.isEmpty(ErrorThrower.adConfig.nativeAdCodeId)) {
                dPWidgetDrawParams.nativeAdCodeId(ErrorThrower.adConfig.nativeAdCodeId);
            }
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("create draw params: ").append(dPWidgetDrawParams.toString()).toString(), null);
        DrawWidget drawWidget = new DrawWidget();
        drawWidget.params = dPWidgetDrawParams;
        return drawWidget;
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createGrid(DPWidgetGridParams dPWidgetGridParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create grid params: "), dPWidgetGridParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetGridParams == null) {
            dPWidgetGridParams = DPWidgetGridParams.obtain();
        }
        // Same path as createDoubleFeed except that style 1 is written onto the params.
        dPWidgetGridParams.cardStyle(1);
        EventReporter.reportGridParams(dPWidgetGridParams);
        DebugLog.d("DPWidgetFactoryProxy", "create grid params: " + dPWidgetGridParams.toString(), null);
        FeedWidget feedWidget = new FeedWidget();
        feedWidget.params = dPWidgetGridParams;
        return feedWidget;
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createLiveCard(DPWidgetLiveCardParams dPWidgetLiveCardParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create live card params: "), dPWidgetLiveCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetLiveCardParams == null) {
            dPWidgetLiveCardParams = DPWidgetLiveCardParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("create live card params: ").append(dPWidgetLiveCardParams.toString()).toString(), null);
        // Unlike the feed and news factories, no params report is sent before the live card is
        // built.
        LiveCard liveCard = new LiveCard();
        liveCard.params = dPWidgetLiveCardParams;
        return liveCard;
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void createLiveEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback) {
        LiveEntranceHolder liveEntranceHolder = LiveEntranceHolder.instance;
        // When no LiveEntrance is held, the method returns without ever invoking the callback.
        LiveEntrance liveEntrance = LiveEntranceHolder.liveEntrance;
        if (liveEntrance != null) {
            liveEntrance.create(context, iLiveEntranceCallback);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createNewsOneTab(DPWidgetNewsParams dPWidgetNewsParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create news one tab params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "create news one tab params: " + dPWidgetNewsParams.toString(), null);
        // NewsOneTabWidget takes its params through the constructor, while NewsTabsWidget below
        // gets them by field assignment.
        return new NewsOneTabWidget(dPWidgetNewsParams);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public IDPWidget createNewsTabs(DPWidgetNewsParams dPWidgetNewsParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("create news tabs params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "create news tabs params: " + dPWidgetNewsParams.toString(), null);
        NewsTabsWidget newsTabsWidget = new NewsTabsWidget();
        newsTabsWidget.params = dPWidgetNewsParams;
        return newsTabsWidget;
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void enterByApi(DPWidgetNewsParams dPWidgetNewsParams, String str, IDPWidgetFactory.IEnterListener iEnterListener) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("enter api params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "enter api detail params: " + dPWidgetNewsParams.toString(), null);
        // The shared ApiNewsManager is created lazily, with the null check repeated inside the
        // class lock so two first callers do not both create it.
        if (ApiNewsManager.instance == null) {
            synchronized (ApiNewsManager.class) {
                if (ApiNewsManager.instance == null) {
                    ApiNewsManager.instance = new ApiNewsManager();
                }
            }
        }
        Objects.requireNonNull(ApiNewsManager.instance);
        // Empty input is rejected before decryption, so decrypt is only ever given a non-empty
        // string.
        if (TextUtils.isEmpty(str)) {
            if (iEnterListener != null) {
                iEnterListener.onEnterResult(-1, "\u4f20\u5165\u7684\u6570\u636e\u4e3a\u7a7a");
            }
            return;
        }
        // Decryption goes through the RedPacketTipDialog singleton; an empty result is treated as
        // failure with the same code -1 but a different message.
        String decrypted = RedPacketTipDialog.getInstance().decrypt(str);
        if (TextUtils.isEmpty(decrypted)) {
            if (iEnterListener != null) {
                iEnterListener.onEnterResult(-1, "\u6570\u636e\u89e3\u5bc6\u5931\u8d25");
            }
            return;
        }
        JSONObject jSONObject = CommonUtils.parseJson(decrypted);
        if (jSONObject == null) {
            if (iEnterListener != null) {
                iEnterListener.onEnterResult(-1, "\u6570\u636e\u89e3\u6790\u5931\u8d251");
            }
            return;
        }
        // The parsed item is marked as api stream and given the sender id and type from the same
        // JSON before it is validated.
        Feed feed = FeedRequestHelper.parseFeedItem(jSONObject);
        feed.apiStream = true;
        feed.fromUserId = CommonUtils.optString(jSONObject, "from_user_id", null);
        // Rules are checked in order and the first failure ends the check: user type 0, empty user
        // id, empty category name, then the api stream flag. For example, JSON with from_user_type
        // 1, from_user_id "42" and no category fails on the third rule and reports -2.
        boolean feedError = true;
        if ((feed.fromUserType = CommonUtils.optInt(jSONObject, "from_user_type")) == 0) {
            DebugLog.d("ApiNewsManager", "isFeedError: user type is 0", null);
        } else if (TextUtils.isEmpty(feed.fromUserId)) {
            DebugLog.d("ApiNewsManager", "isFeedError: user id is null", null);
        } else if (TextUtils.isEmpty(feed.categoryName)) {
            DebugLog.d("ApiNewsManager", "isFeedError: category name is null", null);
        } else if (!feed.apiStream) {
            DebugLog.d("ApiNewsManager", "isFeedError: is not api stream", null);
        } else {
            DebugLog.d("ApiNewsManager", "isFeedError: false", null);
            feedError = false;
        }
        if (feedError) {
            if (iEnterListener != null) {
                iEnterListener.onEnterResult(-2, "\u7f3a\u5c11\u5fc5\u5907\u53c2\u6570");
            }
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The same map carries end_type to both the enter-category event and the launched page, so
        // both see whether the caller marked the entry as outside.
        map.put("end_type", dPWidgetNewsParams.mIsOutside ? "outside" : "inside");
        if (feed.isVideo()) {
            // The draw category is derived from the scene; an empty result falls back to
            // hotsoon_video_detail_draw.
            String drawCategory = CommonUtils.getDrawCategory(dPWidgetNewsParams.mScene);
            String category = TextUtils.isEmpty(drawCategory) ? "hotsoon_video_detail_draw" : drawCategory;
            // The event is sent before the player is launched, with the scene taken from the
            // params.
            new EnterCategoryEvent(null, category, "news_api", map).send(dPWidgetNewsParams.mScene);
            // Ad code ids, listeners and top padding for the player all come from the news params.
            DPDrawPlayActivity.launchItemWithExtras(feed, dPWidgetNewsParams.mNewsDrawAdCodeId,
                    dPWidgetNewsParams.mNewsDrawNativeAdCodeId, dPWidgetNewsParams.mScene, dPWidgetNewsParams.mListener,
                    dPWidgetNewsParams.mAdListener, dPWidgetNewsParams.mReportTopPadding, map);
        } else {
            // Non-video items report the __all__ category and open the news detail page with the
            // parsed feed as its content.
            new EnterCategoryEvent(null, "__all__", "news_api", map).send(dPWidgetNewsParams.mScene);
            DataBindingUtil detailParams = new DataBindingUtil();
            // Not opened from a related item, so the related group id stays 0.
            detailParams.fromRelated = false;
            detailParams.relatedGroupId = 0L;
            detailParams.detail = feed;
            detailParams.category = feed.categoryName;
            detailParams.newsParams = dPWidgetNewsParams;
            DPNewsDetailActivity.launch(detailParams);
        }
        // Success is reported after whichever launch call ran has returned.
        if (iEnterListener != null) {
            iEnterListener.onEnterResult(0, "success");
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void enterNewsDetail(DPWidgetNewsParams dPWidgetNewsParams, long j, String str) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("enter news detail params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "enter news detail params: " + dPWidgetNewsParams.toString(), null);
        // The id and string are handed to NativeDataParser; a null result means no page is opened
        // and nothing is logged.
        Feed feed = new NativeDataParser().parse(j, str);
        if (feed != null) {
            // Only cell types 0 and 49 open a page: 0 opens news detail, 49 opens the draw player
            // with end_type, and any other type does nothing.
            int cellType = feed.cellType;
            if (cellType == 0) {
                DebugLog.d("DPNativeDataManager", "click native news item, start news detail page", null);
                DataBindingUtil detailParams = new DataBindingUtil();
                detailParams.fromRelated = false;
                detailParams.relatedGroupId = 0L;
                detailParams.detail = feed;
                detailParams.category = feed.categoryName;
                detailParams.newsParams = dPWidgetNewsParams;
                DPNewsDetailActivity.launch(detailParams);
            } else if (cellType == 49) {
                DebugLog.d("DPNativeDataManager", "click native news draw video item, start draw video page", null);
                HashMap<String, Object> map = new HashMap<>();
                map.put("end_type", dPWidgetNewsParams.mIsOutside ? "outside" : "inside");
                // Draw ad ids here come from the news params, unlike enterVideoDetail, which reads
                // them from SettingManager.
                DPDrawPlayActivity.launchItemWithExtras(feed, dPWidgetNewsParams.mNewsDrawAdCodeId, dPWidgetNewsParams.mNewsDrawNativeAdCodeId,
                        dPWidgetNewsParams.mScene, dPWidgetNewsParams.mListener, dPWidgetNewsParams.mAdListener,
                        dPWidgetNewsParams.mReportTopPadding, map);
            }
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void enterVideoDetail(DPWidgetVideoParams dPWidgetVideoParams, long j, String str) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("enter video detail params: "), dPWidgetVideoParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoParams == null) {
            dPWidgetVideoParams = DPWidgetVideoParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("enter video detail params: ").append(dPWidgetVideoParams.toString()).toString(), null);
        // Both a parsed feed and a non-null channel are required before any page is opened.
        Feed feed = new NativeDataParser().parse(j, str);
        if (feed != null && dPWidgetVideoParams.mChannel != null) {
            // A null or unknown channel opens nothing and reports nothing.
            switch (dPWidgetVideoParams.mChannel) {
                case "channel_inner_push":
                    // Ad code ids come from the global settings rather than the params; each
                    // channel uses its own launcher and reports the click under a matching source
                    // name after the launch.
                    DPDrawPlayActivity.launchItemWithListener(feed,
                            SettingManager.getInstance().settings.drawAdCodeId,
                            SettingManager.getInstance().settings.drawNativeAdCodeId,
                            dPWidgetVideoParams.mScene, dPWidgetVideoParams.mListener, dPWidgetVideoParams.mAdListener);
                    EventReporter.reportItemClick("video_inner_push", dPWidgetVideoParams.mComponentPosition, dPWidgetVideoParams.mScene, feed, null);
                    break;
                case "channel_banner":
                    // oooOooOO takes the same arguments as the inner push launcher; only the
                    // banner channel uses it.
                    DPDrawPlayActivity.oooOooOO(feed,
                            SettingManager.getInstance().settings.drawAdCodeId,
                            SettingManager.getInstance().settings.drawNativeAdCodeId,
                            dPWidgetVideoParams.mScene, dPWidgetVideoParams.mListener, dPWidgetVideoParams.mAdListener);
                    EventReporter.reportItemClick("video_banner", dPWidgetVideoParams.mComponentPosition, dPWidgetVideoParams.mScene, feed, null);
                    break;
                case "channel_text_chain":
                    // o0O0o0 takes the same arguments again; only the text chain channel uses it.
                    DPDrawPlayActivity.o0O0o0(feed,
                            SettingManager.getInstance().settings.drawAdCodeId,
                            SettingManager.getInstance().settings.drawNativeAdCodeId,
                            dPWidgetVideoParams.mScene, dPWidgetVideoParams.mListener, dPWidgetVideoParams.mAdListener);
                    EventReporter.reportItemClick("video_text_chain", dPWidgetVideoParams.mComponentPosition, dPWidgetVideoParams.mScene, feed, null);
                    break;
                default:
                    break;
            }
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public String getApiParams() {
        // The no-argument form always builds parameters for the WINDOW scene.
        return getApiParams(DPApiScene.WINDOW);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadBanner(DPWidgetBannerParams dPWidgetBannerParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load banner params: "), dPWidgetBannerParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetBannerParams == null) {
            dPWidgetBannerParams = DPWidgetBannerParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load banner params: ").append(dPWidgetBannerParams.toString()).toString(), null);
        // A fresh presenter per call holds the params and the fixed category that the request
        // below reads back.
        BannerPresenter bannerPresenter = new BannerPresenter();
        bannerPresenter.params = dPWidgetBannerParams;
        bannerPresenter.category = "open_sv_daoliu_card";
        // Without a callback no request is made; only a debug line is written.
        if (callback == null) {
            DebugLog.d("BannerPresenter", "BannerPresenter IDPWidgetFactory.Callback is null", null);
        } else if (!bannerPresenter.loading) {
            // The loading flag is set before the request is issued.
            bannerPresenter.loading = true;
            IDPDrawListener drawListener = dPWidgetBannerParams.mListener;
            if (drawListener != null) {
                // The caller's draw listener is told the request started, with a null argument,
                // before the request goes out.
                drawListener.onDPRequestStart(null);
                DebugLog.d("BannerPresenter", "onDPRequestStart", null);
            }
            FeedApi feedApi = FeedApi.getInstance();
            // Results arrive at BannerRequestCallback, which holds both the presenter and the
            // caller's callback.
            BannerRequestCallback requestCallback = new BannerRequestCallback(bannerPresenter, callback);
            FeedRequestParams requestParams = FeedRequestParams.obtain();
            requestParams.category = bannerPresenter.category;
            DPWidgetBannerParams presenterParams = bannerPresenter.params;
            // Width and height pass straight through from the params to the request.
            requestParams.width = presenterParams.mWidth;
            requestParams.height = presenterParams.mHeight;
            requestParams.source = "video_banner";
            requestParams.scene = presenterParams.mScene;
            // Banners send no extra map (null third argument), unlike loadNativeNews.
            feedApi.requestFeed(requestCallback, requestParams, null);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadBubble(DPWidgetBubbleParams dPWidgetBubbleParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load bubble params: "), dPWidgetBubbleParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetBubbleParams == null) {
            dPWidgetBubbleParams = DPWidgetBubbleParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load bubble params: ").append(dPWidgetBubbleParams.toString()).toString(), null);
        // No request is made: the bubble card is built and handed to the callback at once, and
        // with a null callback the params are only logged.
        if (callback != null) {
            callback.onSuccess(new BubbleCard("open_sv_daoliu_card", dPWidgetBubbleParams));
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadCustomVideoCard(DPWidgetVideoCardParams dPWidgetVideoCardParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load custom video card params: "), dPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoCardParams == null) {
            dPWidgetVideoCardParams = DPWidgetVideoCardParams.obtain();
        }
        EventReporter.reportVideoCardParams(dPWidgetVideoCardParams);
        DebugLog.d("DPWidgetFactoryProxy", "load custom video card params: " + dPWidgetVideoCardParams.toString(), null);
        // The three video card entry points share VideoCardLoader and differ only in the number
        // passed: 1 for loadVideoCard, 2 for the small card and 3 here for the custom card.
        new VideoCardLoader().load(dPWidgetVideoCardParams, callback, 3);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadInnerPush(DPWidgetInnerPushParams dPWidgetInnerPushParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load innerPush params: "), dPWidgetInnerPushParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetInnerPushParams == null) {
            dPWidgetInnerPushParams = DPWidgetInnerPushParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load innerPush params: ").append(dPWidgetInnerPushParams.toString()).toString(), null);
        // Follows the banner path, but the request carries the article level and the inner push
        // source instead of width and height.
        InnerPushPresenter innerPushPresenter = new InnerPushPresenter();
        innerPushPresenter.params = dPWidgetInnerPushParams;
        innerPushPresenter.category = "open_sv_daoliu_card";
        if (callback == null) {
            DebugLog.d("PushPresenter", "InnerPushPresenter IDPWidgetFactory.Callback is null", null);
        } else if (!innerPushPresenter.loading) {
            innerPushPresenter.loading = true;
            IDPDrawListener drawListener = dPWidgetInnerPushParams.mListener;
            if (drawListener != null) {
                drawListener.onDPRequestStart(null);
                DebugLog.d("PushPresenter", "onDPRequestStart", null);
            }
            FeedApi feedApi = FeedApi.getInstance();
            InnerPushRequestCallback requestCallback = new InnerPushRequestCallback(innerPushPresenter, callback);
            FeedRequestParams requestParams = FeedRequestParams.obtain();
            requestParams.category = innerPushPresenter.category;
            requestParams.source = "video_inner_push";
            DPWidgetInnerPushParams presenterParams = innerPushPresenter.params;
            requestParams.scene = presenterParams.mScene;
            // The article level is read through getLevel() on the params' level object.
            requestParams.articleLevel = presenterParams.mArticleLevel.getLevel();
            feedApi.requestFeed(requestCallback, requestParams, null);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadNativeNews(DPWidgetNewsParams dPWidgetNewsParams, IDPNativeData.DPNativeDataListener dPNativeDataListener) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load native news params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "load native news params: " + dPWidgetNewsParams.toString(), null);
        // The presenter is created before the listener check, so a null listener leaves it unused
        // and no request is sent.
        NativePresenter nativePresenter = new NativePresenter();
        if (dPNativeDataListener != null) {
            if (!nativePresenter.loading) {
                nativePresenter.loading = true;
                HashMap<String, Object> map = new HashMap<>();
                // end_type is sent as an extra request map here, which the banner and inner push
                // requests do not do.
                map.put("end_type", dPWidgetNewsParams.mIsOutside ? "outside" : "inside");
                FeedApi feedApi = FeedApi.getInstance();
                // NewsRequestCallback also receives the params, unlike VideoRequestCallback below.
                NewsRequestCallback requestCallback = new NewsRequestCallback(nativePresenter, dPNativeDataListener, dPWidgetNewsParams);
                FeedRequestParams requestParams = FeedRequestParams.obtain();
                // The category is the caller's channel category and the source is fixed to
                // sdk_api.
                requestParams.category = dPWidgetNewsParams.mChannelCategory;
                requestParams.source = "sdk_api";
                requestParams.scene = dPWidgetNewsParams.mScene;
                feedApi.requestFeed(requestCallback, requestParams, map);
            }
        } else {
            DebugLog.d("NativePresenter", "NativeDataListener is null or params is null", null);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadNativeVideo(DPWidgetVideoParams dPWidgetVideoParams, IDPNativeData.DPNativeDataListener dPNativeDataListener) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load native video params: "), dPWidgetVideoParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoParams == null) {
            dPWidgetVideoParams = DPWidgetVideoParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load native video params: ").append(dPWidgetVideoParams.toString()).toString(), null);
        NativePresenter nativePresenter = new NativePresenter();
        if (dPNativeDataListener != null) {
            // Two exits only log: an empty channel and a channel outside the three known names.
            // The listener is not called in either case.
            if (TextHelper.isEmpty(dPWidgetVideoParams.mChannel)) {
                DebugLog.d("NativePresenter", "channel is null", null);
            } else if (!nativePresenter.loading) {
                nativePresenter.loading = true;
                String source;
                // Maps the channel to a request source; for example channel_banner becomes
                // video_banner and any other value becomes null.
                switch (dPWidgetVideoParams.mChannel) {
                    case "channel_inner_push":
                        source = "video_inner_push";
                        break;
                    case "channel_banner":
                        source = "video_banner";
                        break;
                    case "channel_text_chain":
                        source = "video_text_chain";
                        break;
                    default:
                        source = null;
                        break;
                }
                if (source == null) {
                    DebugLog.d("NativePresenter", "channel is illegal", null);
                    return;
                }
                FeedApi feedApi = FeedApi.getInstance();
                VideoRequestCallback requestCallback = new VideoRequestCallback(nativePresenter, dPNativeDataListener);
                FeedRequestParams requestParams = FeedRequestParams.obtain();
                // Unlike native news, the category is fixed rather than taken from the params.
                requestParams.category = "open_sv_daoliu_card";
                requestParams.source = source;
                requestParams.scene = dPWidgetVideoParams.mScene;
                requestParams.articleLevel = dPWidgetVideoParams.mArticleLevel.getLevel();
                feedApi.requestFeed(requestCallback, requestParams, null);
            }
        } else {
            DebugLog.d("NativePresenter", "NativeDataListener is null or params is null", null);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadSmallVideoCard(DPWidgetVideoCardParams dPWidgetVideoCardParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load small video card params: "), dPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoCardParams == null) {
            dPWidgetVideoCardParams = DPWidgetVideoCardParams.obtain();
        }
        EventReporter.reportVideoCardParams(dPWidgetVideoCardParams);
        DebugLog.d("DPWidgetFactoryProxy", "load small video card params: " + dPWidgetVideoCardParams.toString(), null);
        new VideoCardLoader().load(dPWidgetVideoCardParams, callback, 2);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadQuateTor(DPWidgetQuateTorParams dPWidgetQuateTorParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load text chain params: "), dPWidgetQuateTorParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetQuateTorParams == null) {
            dPWidgetQuateTorParams = DPWidgetQuateTorParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load text chain params: ").append(dPWidgetQuateTorParams.toString()).toString(), null);
        // The widget and loader are wired to each other before loading, and the same callback is
        // given both to the widget constructor and to load().
        TextChainWidget quateTorWidget = new TextChainWidget("open_sv_daoliu_card", dPWidgetQuateTorParams, callback);
        TextChainLoader quateTorLoader = new TextChainLoader();
        quateTorWidget.loader = quateTorLoader;
        quateTorLoader.widget = quateTorWidget;
        quateTorLoader.params = dPWidgetQuateTorParams;
        // Loading starts last, after both cross references and the params are in place.
        quateTorLoader.load(callback);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadUniversalVideo(DPWidgetUniversalParams dPWidgetUniversalParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load universal video params: "), dPWidgetUniversalParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetUniversalParams == null) {
            dPWidgetUniversalParams = DPWidgetUniversalParams.obtain();
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("load universal video params: ").append(dPWidgetUniversalParams.toString()).toString(), null);
        UniversalVideoWidget universalVideoWidget = new UniversalVideoWidget("open_sv_daoliu_card", dPWidgetUniversalParams, callback);
        UniversalVideoLoader universalVideoLoader = new UniversalVideoLoader();
        universalVideoWidget.loader = universalVideoLoader;
        universalVideoLoader.widget = universalVideoWidget;
        // Same wiring as loadQuateTor, with the universal video widget and loader.
        universalVideoLoader.params = dPWidgetUniversalParams;
        universalVideoLoader.load(callback);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadVideoCard(DPWidgetVideoCardParams dPWidgetVideoCardParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load video card params: "), dPWidgetVideoCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoCardParams == null) {
            dPWidgetVideoCardParams = DPWidgetVideoCardParams.obtain();
        }
        EventReporter.reportVideoCardParams(dPWidgetVideoCardParams);
        DebugLog.d("DPWidgetFactoryProxy", "load video card params: " + dPWidgetVideoCardParams.toString(), null);
        new VideoCardLoader().load(dPWidgetVideoCardParams, callback, 1);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadVideoSingleCard(DPWidgetVideoSingleCardParams dPWidgetVideoSingleCardParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load video single card params: "), dPWidgetVideoSingleCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoSingleCardParams == null) {
            dPWidgetVideoSingleCardParams = DPWidgetVideoSingleCardParams.obtain();
        }
        EventReporter.reportVideoSingleParams(dPWidgetVideoSingleCardParams);
        DebugLog.d("DPWidgetFactoryProxy", "load video single card params: " + dPWidgetVideoSingleCardParams.toString(), null);
        // Single cards pass 0 here and 1 in loadVideoSingleCard4News; the rest of the path is the
        // same.
        new VideoSingleCardLoader().load(dPWidgetVideoSingleCardParams, callback, 0);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams dPWidgetVideoSingleCardParams, IDPWidgetFactory.Callback callback) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("load video single card news params: "), dPWidgetVideoSingleCardParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetVideoSingleCardParams == null) {
            dPWidgetVideoSingleCardParams = DPWidgetVideoSingleCardParams.obtain();
        }
        EventReporter.reportVideoSingleParams(dPWidgetVideoSingleCardParams);
        DebugLog.d("DPWidgetFactoryProxy", "load video single card news params: " + dPWidgetVideoSingleCardParams.toString(), null);
        new VideoSingleCardLoader().load(dPWidgetVideoSingleCardParams, callback, 1);
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void notifyUserInfo(DPUser dPUser) {
        // A null user is logged and ignored.
        if (dPUser == null) {
            DebugLog.d("DPWidgetFactoryProxy", "notifyUserInfo: user is null", null);
            return;
        }
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.startMessage("notifyUserInfo: ").append(dPUser.toString()).toString(), null);
        // Ids of zero or less are rejected, so only a positive id reaches the bridge call.
        if (dPUser.getUserId() <= 0L) {
            DebugLog.d("DPWidgetFactoryProxy", "notifyUserInfo: user id <= 0", null);
            return;
        }
        // The bridge class is looked up by name at run time only when RedBridgeSwitch.enabled is
        // set, and its notifyUserInfo method is invoked on the helper's target with an empty
        // argument array.
        if (RedBridgeSwitch.enabled) {
            try {
                ReflectHelper reflectHelper = ReflectHelper.of("com.bytedance.sdk.dp.DPRedBridge");
                reflectHelper.method("notifyUserInfo");
                Object[] args = new Object[0];
                reflectHelper.invoke(reflectHelper.target, args);
            } catch (Throwable e) {
                // the red bridge is optional and may be absent
            }
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void pushNews(DPWidgetNewsParams dPWidgetNewsParams) {
        MessageFormatter.appendAndLog(MessageFormatter.startMessage("push news params: "), dPWidgetNewsParams != null, "DPWidgetFactoryProxy", null);
        if (dPWidgetNewsParams == null) {
            dPWidgetNewsParams = DPWidgetNewsParams.obtain();
        }
        EventReporter.reportNewsParams(dPWidgetNewsParams);
        DebugLog.d("DPWidgetFactoryProxy", "push news params: " + dPWidgetNewsParams.toString(), null);
        // An empty group id is only logged; no page is opened.
        if (TextUtils.isEmpty(dPWidgetNewsParams.mPushGroupId)) {
            DebugLog.i("PushHelper", "push error2: group_id=null", null);
        } else {
            DebugLog.i("PushHelper", MessageFormatter.startMessage("push news jump successful: ").append(dPWidgetNewsParams.mPushGroupId).toString(), null);
            DataBindingUtil detailParams = new DataBindingUtil();
            detailParams.fromRelated = false;
            detailParams.relatedGroupId = 0L;
            detailParams.category = dPWidgetNewsParams.mChannelCategory;
            // No feed object is passed; the detail page gets only the group id and the channel
            // category.
            detailParams.detail = null;
            detailParams.groupId = dPWidgetNewsParams.mPushGroupId;
            detailParams.newsParams = dPWidgetNewsParams;
            DPNewsDetailActivity.launch(detailParams);
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public void uploadLog(String str, String str2, JSONObject jSONObject) {
        // jSONObject may be null; it is then logged as "null" and no extras are copied.
        DebugLog.d("DPWidgetFactoryProxy", MessageFormatter.joinMessage("uploadLog: ", str, ", event = ", str2, ", json = ").append(String.valueOf(jSONObject)).toString(), null);
        // ReportManager is created lazily with the same locked double null check as
        // ApiNewsManager.
        if (ReportManager.instance == null) {
            synchronized (ReportManager.class) {
                if (ReportManager.instance == null) {
                    ReportManager.instance = new ReportManager();
                }
            }
        }
        Objects.requireNonNull(ReportManager.instance);
        // Both the first string and the event name must be non-empty; otherwise nothing is sent.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            // The scene is read out for the event constructor and is also copied again below with
            // the other keys.
            String scene = CommonUtils.optString(jSONObject, "scene", null);
            LogEvent logEvent = new LogEvent(str, str2, scene, null);
            try {
                // Every key of the JSON, scene included, is copied into the event as an extra,
                // with its value taken through optValue.
                if (jSONObject.length() > 0) {
                    Iterator<String> keys = jSONObject.keys();
                    if (keys != null) {
                        while (keys.hasNext()) {
                            String key = keys.next();
                            logEvent.put(key, CommonUtils.optValue(jSONObject, key));
                        }
                    }
                }
            } catch (Throwable e) {
                // extras that cannot be read are skipped; the event is still sent
            }
            logEvent.send();
        }
    }

    @Override // com.bytedance.sdk.dp.IDPWidgetFactory
    public String getApiParams(DPApiScene dPApiScene) {
        // The singleton is fetched only to check it is not null; this check runs before the try
        // block, so a null instance throws to the caller instead of returning null.
        Objects.requireNonNull(RedPacketTipDialog.getInstance());
        // A null scene is treated as WINDOW.
        if (dPApiScene == null) {
            dPApiScene = DPApiScene.WINDOW;
        }
        String result = null;
        try {
            // Everything from here on runs inside a Throwable catch, so any failure makes the
            // method return null.
            Objects.requireNonNull(FeedApi.getInstance());
            FeedRequestParams requestParams = FeedRequestParams.obtain();
            requestParams.category = "open_sv_daoliu_card";
            // The base feed query parameters are built with the number 2 for the fixed category.
            Map<String, String> map = FeedRequestHelper.buildFeedParams(requestParams, 2, null);
            DPApiScene apiStream = DPApiScene.API_STREAM;
            // Only API_STREAM adds awake_type, set to that scene's own string.
            if (dPApiScene == apiStream) {
                map.put("awake_type", apiStream.getScene());
            }
            StringBuilder builder = new StringBuilder();
            // Entries become key=value& in the map's iteration order; empty keys are skipped, and
            // a null value is written as the text null by StringBuilder.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                if (!TextUtils.isEmpty(key)) {
                    builder.append(key);
                    builder.append("=");
                    builder.append(entry.getValue());
                    builder.append("&");
                }
            }
            // An empty builder leaves the result null.
            if (builder.length() <= 0) {
                DebugLog.d("ApiParamsUtil", "params v0 is null", null);
            } else {
                // Drops the trailing ampersand, so "a=1&b=2&" becomes "a=1&b=2".
                builder.deleteCharAt(builder.length() - 1);
                // header (version, nonce, app id, timestamp) prefixed by its length, then the encrypted query
                String version = String.format(Locale.getDefault(), "%02d", Integer.valueOf(0));
                // Keeps the first 6 characters of a fresh nonce, which also seeds the encryption
                // key; a shorter nonce throws and the method returns null.
                String nonce = SignatureUtils.createNonce().substring(0, 6);
                String appId = ErrorThrower.appId;
                // The timestamp is in whole seconds.
                long timestamp = System.currentTimeMillis() / 1000L;
                // The prefix is the decimal length of the header that follows it. For example, 00,
                // a 6-character nonce, an 8-character app id and a 10-digit timestamp make a
                // 26-character header, so the string starts with 26. The encrypted query is
                // Base64-encoded with flag 0 (Base64.DEFAULT), which adds line breaks, including a
                // trailing one.
                result = (version + nonce + appId + timestamp).length() + version + nonce + appId + timestamp
                        + Base64.encodeToString(CommonUtils.encrypt(builder.toString(), SignatureUtils.deriveKey(nonce)), 0);
            }
        } catch (Throwable e) {
            DebugLog.d("ApiParamsUtil", "params v0 error: ", e);
        }
        return result;
    }
}
