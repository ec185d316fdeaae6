package internal.content.sdk.dp.core.draw;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import internal.content.sdk.dp.core.widget.ParamsWidget;

/** Stands for the DP content SDK's draw video widget (the feed is not carried): its page shows its params. */
public class DrawWidget extends ParamsWidget {
    public DPWidgetDrawParams params;

    @Override
    public Object getParams() {
        return params;
    }
}
