package com.bytedance.pangrowthsdk.luckycat.api;

import android.app.Application;

import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageConfig;

/**
 * Stands for the red-package SDK's entry (not served): it has no task page, and keeps only the
 * empower flag, the ids and the account that it is handed.
 */
public class RedPackageSDK {
    public static boolean initEmpower;
    public static String did;
    public static String iid;
    public static PangrowthAccount account;

    public static String getVersionName() {
        return "";
    }

    public static void setInitEmpower(boolean empower) {
        initEmpower = empower;
    }

    public static void init(Application application, RedPackageConfig config, AbsLoginService loginService) {
    }

    public static IPangrowthTaskTabFragment getFragment() {
        return null;
    }

    public static void onLuckyCatConfigUpdate(String newDid, String newIid) {
        did = newDid;
        iid = newIid;
    }

    public static void applyAccount(PangrowthAccount newAccount) {
        account = newAccount;
    }
}
