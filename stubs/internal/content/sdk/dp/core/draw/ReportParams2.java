package internal.content.sdk.dp.core.draw;

import internal.content.sdk.dp.core.model.FeedItemInfo;

import java.util.List;
import java.util.Map;

/** Stands for the DP content SDK's draw page arguments (not served). */
public class ReportParams2 {
    public List<FeedItemInfo> extraItems;
    public String adCodeId;
    public String nativeAdCodeId;
    public int sourceKind;
    public String categoryId;
    public String scene;
    public int pageOffset;
    public Map<String, Object> extraParams;
}
