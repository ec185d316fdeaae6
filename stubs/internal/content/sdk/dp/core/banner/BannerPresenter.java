package internal.content.sdk.dp.core.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

/** Stands for the DP content SDK's banner loader: the request's params and category, and whether a request runs. */
public class BannerPresenter {
    public DPWidgetBannerParams params;
    public String category;
    public boolean loading;
}
