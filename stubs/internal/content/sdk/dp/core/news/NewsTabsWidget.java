package internal.content.sdk.dp.core.news;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's news tabs widget (the feed is not carried): its page shows its params. */
public class NewsTabsWidget extends ParamsWidget {
    public DPWidgetNewsParams params;

    @Override
    public Object getParams() {
        return params;
    }
}
