package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's article level of inner-push news. */
public enum DPArticleLevel {
    LEVEL_1, LEVEL_2, LEVEL_3;

    /** The level's number as the feed request sends it (1 to 3). */
    public int getLevel() {
        return ordinal() + 1;
    }
}
