package app.draw.banner;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import app.draw.core.content.feed.model.FeedItemInfo;

/**
 * Stands for the DP content SDK's banner view (not served): shows the bound item's title in the
 * settings' colour and size; a tap goes to the banner's click listener.
 */
public class onEmptyState extends FrameLayout {
    public FeedItemInfo feedItem;
    public DPWidgetBannerParams params;
    public String source;
    public int clicks;
    public final TextView titleView;

    public onEmptyState(Context context) {
        super(context);
        titleView = new TextView(context);
        addView(titleView);
        setOnClickListener(new BannerClickListener(this));
    }

    public void bind(FeedItemInfo item, DPWidgetBannerParams params, String source) {
        feedItem = item;
        this.params = params;
        this.source = source;
        titleView.setText(item == null ? "" : item.title);
        if (params != null) {
            titleView.setTextColor(params.mTitleTextColor);
            titleView.setTextSize(params.mTitleTextSize);
        }
    }

    public static void onBannerClicked(onEmptyState view) {
        view.clicks++;
    }
}
