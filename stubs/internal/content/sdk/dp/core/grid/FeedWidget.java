package internal.content.sdk.dp.core.grid;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's grid and double feed widget (the feed is not carried): its page shows its params. */
public class FeedWidget extends ParamsWidget {
    public DPWidgetGridParams params;

    @Override
    public Object getParams() {
        return params;
    }
}
