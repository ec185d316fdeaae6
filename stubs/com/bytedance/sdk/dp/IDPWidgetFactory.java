package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's widget factory: the news pages that the news tab builds. */
public interface IDPWidgetFactory {
    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
