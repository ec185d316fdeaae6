package dpsdk.lib.impl.core.widget.news;

import com.bytedance.sdk.dp.core.vod.DPPlayerView;

import dpsdk.lib.impl.core.base.layer.ItemSource;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/**
 * Stands for the DP content SDK's video news detail (the video page is not carried): its page shows
 * the item's title; no player view is made, it never goes full screen and no comment layer opens.
 */
public class NewsVideoDetailWidget extends ParamsWidget {
    public final DetailParams params;
    public boolean isFullScreen;
    public DPPlayerView playerView;
    public ItemSource commentLayer;
    public boolean exitRequested;

    public NewsVideoDetailWidget(DetailParams params) {
        this.params = params;
    }

    @Override
    public Object getParams() {
        return params.detail == null ? params.category : params.detail.title;
    }
}
