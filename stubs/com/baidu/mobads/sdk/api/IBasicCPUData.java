// Stand-in for the Baidu Mobads content item (IBasicCPUData), which Maven Central does not serve:
// the members that the app reads from a feed item.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getAuthor();

    String getDesc();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String status, int code);

        void onNotifyPerformance(String performance);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyLpClose();

        void onPrivacyClick();

        void onAdDownloadWindowShow();
    }
}
