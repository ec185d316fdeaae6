/*
 * Two secondary page types; declaration order gives NEWS_TEXT_DETAIL_PAGE ordinal 0 and
 * NEWS_VIDEO_DETAIL_PAGE ordinal 1.
 */
package com.bytedance.sdk.dp;

public enum DPSecondaryPageType {
    /**
     * 纯文本资讯二级页
     */
    NEWS_TEXT_DETAIL_PAGE,
    /**
     * 小视频资讯二级页
     */
    NEWS_VIDEO_DETAIL_PAGE
}
