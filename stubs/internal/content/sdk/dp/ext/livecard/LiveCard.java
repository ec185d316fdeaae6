package internal.content.sdk.dp.ext.livecard;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's live card (the live service is not carried): its page shows its params. */
public class LiveCard extends ParamsWidget {
    public DPWidgetLiveCardParams params;

    @Override
    public Object getParams() {
        return params;
    }
}
