package app.draw.core.content.feed.item;

import com.bytedance.sdk.dp.IDPNativeData;

import app.draw.core.content.feed.model.FeedItemInfo;

/** Stands for the DP content SDK's draw item that a host gets as native data: its feed item and scene; entering opens its detail. */
public abstract class BaseDrawItem implements IDPNativeData {
    public FeedItemInfo feedItem;
    public String scene;

    public BaseDrawItem(FeedItemInfo feedItem, String scene) {
        this.feedItem = feedItem;
        this.scene = scene;
    }

    @Override
    public abstract void enterDetail();
}
