package dpsdk.lib.impl.core.base.detail;

/** Stands for the DP content SDK's news detail callback: ends the loader's request and tells its listener that no detail came. */
public class DetailResponseCallback {
    public final AudioAdapter helper;

    public DetailResponseCallback(AudioAdapter helper) {
        this.helper = helper;
    }

    public void onError(int code, String msg, Object response) {
        helper.loading = false;
        if (helper.listener != null) {
            helper.listener.bindDetail(null);
        }
    }
}
