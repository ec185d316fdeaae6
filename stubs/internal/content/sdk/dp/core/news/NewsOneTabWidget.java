package internal.content.sdk.dp.core.news;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's one-tab news widget (the feed is not carried): its page shows its params. */
public class NewsOneTabWidget extends ParamsWidget {
    public final DPWidgetNewsParams params;

    public NewsOneTabWidget(DPWidgetNewsParams params) {
        this.params = params;
    }

    @Override
    public Object getParams() {
        return params;
    }
}
