package internal.content.sdk.dp.core.innerpush;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;

/** Stands for the DP content SDK's inner-push loader: the request's params and category, and whether a request runs. */
public class InnerPushPresenter {
    public DPWidgetInnerPushParams params;
    public String category;
    public boolean loading;
}
