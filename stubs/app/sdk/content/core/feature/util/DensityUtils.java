package app.sdk.content.core.feature.util;

/** Stands for the DP content SDK's density helper: dp to pixels through the app's one converter. */
public final class DensityUtils {
    public static int dp(float dp) {
        return internal.core.base.common.utils.ui.DensityUtils.dp2px(dp);
    }
}
