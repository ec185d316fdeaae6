package sdk.content.main.module.core.util;

/** Stands for the DP content SDK's density helper: dp to pixels through the app's one converter. */
public final class DensityUtils {
    public static int dp2px(float dp) {
        return internal.core.base.common.utils.ui.DensityUtils.dp2px(dp);
    }
}
