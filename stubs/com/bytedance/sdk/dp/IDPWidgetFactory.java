package com.bytedance.sdk.dp;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stands for the DP content SDK's widget factory: the widgets, cards and entries that a host asks
 * for. DPWidgetFactoryProxy gives them all; the members beyond the two news pages answer nothing by
 * default, for hosts that give only those.
 */
public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    default IDPWidget createDoubleFeed(DPWidgetGridParams params) {
        return null;
    }

    default IDPWidget createDraw(DPWidgetDrawParams params) {
        return null;
    }

    default IDPWidget createGrid(DPWidgetGridParams params) {
        return null;
    }

    default IDPWidget createLiveCard(DPWidgetLiveCardParams params) {
        return null;
    }

    default void createLiveEntrance(Context context, ILiveEntranceCallback callback) {
    }

    default void enterByApi(DPWidgetNewsParams params, String data, IEnterListener listener) {
    }

    default void enterNewsDetail(DPWidgetNewsParams params, long groupId, String data) {
    }

    default void enterVideoDetail(DPWidgetVideoParams params, long groupId, String data) {
    }

    default String getApiParams() {
        return null;
    }

    default String getApiParams(DPApiScene scene) {
        return null;
    }

    default void loadBanner(DPWidgetBannerParams params, Callback callback) {
    }

    default void loadBubble(DPWidgetBubbleParams params, Callback callback) {
    }

    default void loadCustomVideoCard(DPWidgetVideoCardParams params, Callback callback) {
    }

    default void loadInnerPush(DPWidgetInnerPushParams params, Callback callback) {
    }

    default void loadNativeNews(DPWidgetNewsParams params, IDPNativeData.DPNativeDataListener listener) {
    }

    default void loadNativeVideo(DPWidgetVideoParams params, IDPNativeData.DPNativeDataListener listener) {
    }

    default void loadSmallVideoCard(DPWidgetVideoCardParams params, Callback callback) {
    }

    default void loadQuateTor(DPWidgetQuateTorParams params, Callback callback) {
    }

    default void loadUniversalVideo(DPWidgetUniversalParams params, Callback callback) {
    }

    default void loadVideoCard(DPWidgetVideoCardParams params, Callback callback) {
    }

    default void loadVideoSingleCard(DPWidgetVideoSingleCardParams params, Callback callback) {
    }

    default void loadVideoSingleCard4News(DPWidgetVideoSingleCardParams params, Callback callback) {
    }

    default void notifyUserInfo(DPUser user) {
    }

    default void pushNews(DPWidgetNewsParams params) {
    }

    default void uploadLog(String category, String event, JSONObject params) {
    }

    /** Hears a card load: the card, or the error. */
    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }

    /** Hears an API entry's result: 0 once a page is started, below 0 on bad input. */
    interface IEnterListener {
        void onEnterResult(int code, String msg);
    }

    /** Hears the live entrance that the live plugin makes. */
    interface ILiveEntranceCallback {
        void onLiveEntrance(android.view.View view);
    }
}
