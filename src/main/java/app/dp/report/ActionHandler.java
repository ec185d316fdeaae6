/*
 * Turns action strings received through OnActionListener into work on the item the feed page's
 * pager currently shows. A dislike either skips the item or removes it, then shows a toast, sends
 * an rt_dislike log event, drops the matching entry from the shared FeedCache and posts a signed
 * request. Copy link puts the item's link on the clipboard. Privacy setting stores the current
 * privacy setting on the page before calling DPPrivacySettingActivity. Report launches
 * DPReportActivity and fills its static fields with page state and a ReportListener.
 */
package app.dp.report;

import android.content.Intent;
import android.text.TextUtils;

import app.dp.bus.AppEventBus;
import app.dp.callback.ResponseCallbackAdapter;
import app.dp.config.SdkConfig;
import app.dp.config.TimeSync;
import app.dp.config.TokenManager;
import app.dp.env.AppContextHolder;
import app.dp.event.AppLogEvent;
import app.dp.http.HttpRequest;
import app.dp.model.FeedItemInfo;
import app.dp.net.ApiCallback;
import app.dp.response.BaseResponse;
import app.dp.settings.SettingsManager;
import app.dp.util.CountFormatter;
import app.dp.util.SignUtils;
import app.dp.util.ToastUtils;
import app.dp.widget.menu.OnActionListener;
import app.log.LogParamHelper;
import app.util.StringHelper;
import app.widget.adapter.FeedPagerAdapter;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Every handler reads the page through listener.feedPage, so that page must already be attached to
 * the listener when onAction is called.
 */
public class ActionHandler implements OnActionListener {
    public final DrawPageListener listener;
    
    public ActionHandler(DrawPageListener c) {
        listener = c;
    }
    
    @Override
    public void onAction(String s) {
        // Only these four strings do anything; any other value falls through with no effect, and a
        // null string throws NullPointerException because a String switch calls hashCode.
        switch (s) {
            case "dislike":
                // 处理不喜欢事件
                handleDislikeEvent();
                break;
                
            case "copy_link":
                // 处理复制链接事件
                handleCopyLinkEvent();
                break;
                
            case "privacy_setting":
                // 处理隐私设置事件
                handlePrivacySettingEvent();
                break;
                
            case "report":
                // 处理举报事件
                handleReportEvent();
                break;
        }
    }
    
    /**
     * 处理不喜欢事件
     */
    private void handleDislikeEvent() {
        // 检查网络连通性
        if (!AppContextHolder.isNetworkAvailable(AppContextHolder.context)) {
            // Falls back to the holder's context when the page has no host context, so the
            // no-network toast can still appear; nothing else is done offline.
            ToastUtils.show(
                    listener.feedPage.getHostContext() == null ? AppContextHolder.context : listener.feedPage.getHostContext(),
                    AppContextHolder.context.getString(R.string.ttdp_report_no_network_tip),
                    DPToastType.NONE);
            return;
        }
        
        // 获取当前项
        Object item = listener.feedPage.adapter.getItem(listener.feedPage.viewPager.getCurrentItem());
        
        // 处理当前项
        if (item instanceof FeedItemInfo) {
            FeedItemInfo feedItem = (FeedItemInfo) item;
            
            // Items flagged to skip only move the pager on; they are not removed, logged, evicted
            // from the cache or reported to the server.
            if (feedItem.shouldSkipOnDislike()) {
                DrawFeedPage.skipCurrentItem(listener.feedPage);
            }
            
            // 可以不喜欢的内容
            else if (feedItem.canDislike()) {
                // Only dislikable items reach the removal, log, cache and network steps below; an
                // item that neither skips nor can be disliked is left untouched.
                DrawFeedPage.removeCurrentItem(listener.feedPage);
                
                // 显示不喜欢提示
                ToastUtils.show(
                        listener.feedPage.getHostContext() == null ? AppContextHolder.context : listener.feedPage.getHostContext(),
                        AppContextHolder.context.getString(R.string.ttdp_dislike_video),
                        DPToastType.NONE);
                
                // 记录不喜欢事件
                ReportParams reportParams = listener.feedPage.reportParams;
                int listType = listener.feedPage.listType;
                int itemIndex = listener.feedPage.itemIndex;
                
                // These three log values come from the page's list type and item index, and
                // enter_from also depends on the item itself.
                String categoryName = LogParamHelper.getCategoryName(listType, itemIndex);
                String enterFrom = LogParamHelper.getEnterFrom(feedItem, listType, itemIndex);
                String listEntrance = LogParamHelper.getListEntrance(listType, itemIndex);
                
                // 上报不喜欢日志
                AppLogEvent event = new AppLogEvent(
                        reportParams.logCategory,
                        "rt_dislike",
                        reportParams.logScene,
                        reportParams.commonParams);
                
                event.putString("category_server", feedItem.categoryServer);
                event.putLong("group_id", feedItem.groupId);
                event.putLong("item_id", feedItem.itemId);
                event.putInt("group_source", feedItem.groupSource);
                event.putString("category_name", categoryName);
                event.putString("position", "detail");
                event.putString("enter_from", enterFrom);
                event.putString("list_entrance", listEntrance);
                event.putString("scene_type", LogParamHelper.getSceneType(listType));
                event.putString("component_type", LogParamHelper.getComponentType(listType));
                event.send();
                
                // 从缓存中移除
                if (listener.feedPage.cacheEnabled) {
                    // Removes only the first cached entry whose groupId matches the disliked item;
                    // null entries are passed over.
                    FeedCache cache = FeedCache.getInstance();
                    List<FeedItemInfo> list = cache.items;
                    boolean removed = false;
                    if (list != null && !list.isEmpty()) {
                        int index = 0;
                        for (FeedItemInfo cached : cache.items) {
                            if (cached != null && cached.groupId == feedItem.groupId) {
                                // remove(int) deletes by position; the break right after it ends
                                // the for-each before its iterator advances again, which would
                                // otherwise throw ConcurrentModificationException.
                                cache.items.remove(index);
                                removed = true;
                                break;
                            }
                            index++;
                        }
                    }
                    if (removed) {
                        // The event is posted only when an entry was actually found, and carries
                        // both the cache and the disliked item.
                        AppEventBus.getInstance().post(new ItemRemovedEvent(cache, feedItem));
                    }
                }
                
                // 发送请求到服务器
                String category = listener.feedPage.category;
                long groupId = feedItem.groupId;
                long itemId = feedItem.itemId;
                
                // Both callbacks are empty, so the server result is ignored and the local removal
                // stands whether the request succeeds or fails.
                ApiCallback<BaseResponse> callback = new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                    }
                    
                    @Override
                    public void onFailure(int code, String message, BaseResponse data) {
                    }
                };
                
                HttpRequest request = new HttpRequest();
                request.url = StringHelper.buildUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
                request.addHeader("Content-Type", "application/json");
                request.addHeader("Salt", SignUtils.getSalt());
                
                // 签名参数
                String nonce = SignUtils.createNonce();
                String timestamp = StringHelper.formatTimestamp(TimeSync.serverTime, 1000L);
                // The signature is computed from the nonce, SdkConfig.secureKey and the timestamp,
                // and that same nonce and timestamp are sent in the parameters beside it.
                HashMap map = StringHelper.mapOf("signature",
                        SignUtils.sign(nonce, SdkConfig.secureKey, timestamp),
                        "timestamp", timestamp);
                map.put("nonce", nonce);
                map.put("partner", SdkConfig.partner);
                map.put("access_token", TokenManager.getInstance().getAccessToken());
                map.put("sdk_version", "2.9.1.8");
                map.put("action", "dislike");
                map.put("category", category);
                map.put("type", "1");
                // id carries the groupId and item_id the itemId, both as decimal strings, so a
                // groupId of 42 is sent as "42".
                map.put("id", String.valueOf(groupId));
                map.put("item_id", String.valueOf(itemId));
                request.params = map;
                // The empty callback is wrapped in ResponseCallbackAdapter before the request is
                // sent.
                request.execute(new ResponseCallbackAdapter(callback));
            }
            return;
        }
        
        // 如果是其他类型
        if (!(item instanceof DrawExtraItem) && !(item instanceof onEmptyState)) {
            return;
        }
        DrawFeedPage.skipCurrentItem(listener.feedPage);
    }
    
    /**
     * 处理复制链接事件
     */
    private void handleCopyLinkEvent() {
        // Any Throwable from the lookup, clipboard or toast is swallowed, so a failed copy shows
        // nothing to the user.
        try {
            // 获取当前项
            Object item = listener.feedPage.adapter.getItem(listener.feedPage.viewPager.getCurrentItem());
            
            // 复制链接到剪贴板
            if (item instanceof FeedItemInfo) {
                String link = ((FeedItemInfo) item).link;
                // A null or empty link returns before the clipboard is touched, so no success
                // toast appears.
                if (TextUtils.isEmpty(link)) {
                    return;
                }
                CountFormatter.copyToClipboard(AppContextHolder.context, link);
                ToastUtils.show(
                        listener.feedPage.getHostContext(),
                        AppContextHolder.context.getResources().getString(R.string.ttdp_str_copy_success),
                        DPToastType.NONE);
            }
        } catch (Throwable t) {
            // 复制失败时忽略
        }
    }
    
    /**
     * 处理隐私设置事件
     */
    private void handlePrivacySettingEvent() {
        // 保存当前状态
        listener.feedPage.savedPrivacySetting = SettingsManager.getInstance().config.privacySetting;
        
        // 跳转到隐私设置页面
        DPPrivacySettingActivity.o0O0o0();
    }
    
    /**
     * 处理举报事件
     */
    private void handleReportEvent() {
        // 读取当前参数
        DPWidgetDrawParams params = listener.feedPage.drawParams;
        // The pager's current index is what the report screen receives as type, while the item
        // below is looked up by currentPosition.
        int type = listener.feedPage.viewPager.getCurrentItem();
        String source = listener.feedPage.category;
        
        FeedPagerAdapter adapter = listener.feedPage.adapter;
        FeedItemInfo item;
        // item stays null when there is no adapter or the entry at currentPosition is not a
        // FeedItemInfo, and is handed on as null.
        if (adapter != null && adapter.getItem(listener.feedPage.currentPosition) instanceof FeedItemInfo) {
            item = (FeedItemInfo) listener.feedPage.adapter.getItem(listener.feedPage.currentPosition);
        } else {
            item = null;
        }
        
        // 创建监听器对象
        DPReportActivity.oOooO00O listener = new ReportListener(this);
        DPWidgetDrawParams previousParams = DPReportActivity.oo;
        
        // 启动举报Activity
        Intent intent = new Intent(AppContextHolder.context, DPReportActivity.class);
        // AppContextHolder.context need not be an Activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextHolder.context.startActivity(intent);
        
        // 保存举报页面所需数据
        DPReportActivity.oo = params;
        DPReportActivity.o0OoO00O = type;
        DPReportActivity.oOooOoO = source;
        DPReportActivity.o0o0000o = item;
        DPReportActivity.oOO0oo00 = listener;
    }
}
