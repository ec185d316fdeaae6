package internal.content.sdk.dp.core.nativedata;

/** Stands for the DP content SDK's native data loader: whether a request runs. */
public class NativePresenter {
    public boolean loading;
}
