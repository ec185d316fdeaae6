package internal.content.sdk.dp.core.util;

import android.util.Base64;

import internal.content.sdk.dp.core.common.CommonUtils;

/** Stands for the DP content SDK's API data cipher: opens Base64 AES data with the key of the secure key; data it can't open gives null. */
public final class RedPacketTipDialog {
    private static final RedPacketTipDialog INSTANCE = new RedPacketTipDialog();

    public static RedPacketTipDialog getInstance() {
        return INSTANCE;
    }

    public String decrypt(String data) {
        try {
            return CommonUtils.decrypt(Base64.decode(data, Base64.DEFAULT), SignatureUtils.deriveKey(""));
        } catch (Throwable e) {
            return null;
        }
    }
}
