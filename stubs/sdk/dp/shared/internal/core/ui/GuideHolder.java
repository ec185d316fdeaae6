package sdk.dp.shared.internal.core.ui;

/** Stands for the DP content SDK's video settings holder: the one instance, made as the video part loads. */
public final class GuideHolder {
    public static final GuideHolder INSTANCE = new GuideHolder();
}
