/*
 * Static entry point for the reward module. initReward checks a PangrowthConfig and which bundled
 * SDKs are present, then hands the config and Application to the PangrowthManager singleton. The
 * other public methods forward account, device-id and fragment requests to that same singleton.
 * The checks run in a fixed order: top-level fields, then RedConfig, then GameConfig and
 * VideoConfig. The last two are checked only when their feature flag is on and the matching SDK
 * reports INCLUDE_STATUS, and a static AtomicBoolean makes repeated init calls do nothing.
 */
package com.bytedance.pangrowthsdk;

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.pangrowthsdk.base.AssertUtils;
import com.bytedance.pangrowthsdk.base.SDKIncludeStatus;
import com.bytedance.pangrowthsdk.base.SDKIncludeUtils;
import com.bytedance.pangrowthsdk.config.GameConfig;
import com.bytedance.pangrowthsdk.config.RedConfig;
import com.bytedance.pangrowthsdk.config.VideoConfig;
import com.bytedance.pangrowthsdk.luckycat.api.IPangrowthTaskTabFragment;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;

import java.util.concurrent.atomic.AtomicBoolean;

public class PangrowthRewardSDK {

    private static String TAG = "PangrowthRewardSDK";

    /**
     * Set to true only as the last step of initReward, so a call that throws during the checks
     * leaves it false and a later call runs the whole sequence again.
     */
    private static AtomicBoolean sHasInit = new AtomicBoolean(false);

    /**
     * 获取版本
     *
     * @return String
     */
    public static String getPangrowthRewardSDKVersion() {
        return RedPackageSDK.getVersionName();
    }

    /**
     * 更新账号
     *
     * @param pangrowthAccount pangrowthAccount
     */
    public static void updateAccount(PangrowthAccount pangrowthAccount) {
        // The null branch keeps the concatenation from calling toString on a null account, while
        // the value itself, null included, is still passed on to the manager.
        o0OoooOo.i(TAG, "updateAccount:" + (pangrowthAccount != null ? pangrowthAccount.toString() : "null"));
        PangrowthManager.getInstance().updateAccount(pangrowthAccount);
    }

    /**
     * 当有 did 和 iid 更新的时候，通过此方法通知 Pangrowth
     *
     * @param did did
     * @param iid iid
     */
    public static void onLuckyCatConfigUpdate(String did, String iid) {
        PangrowthManager.getInstance().onLuckyCatConfigUpdate(did, iid);
    }

    /**
     * 获取主页Fragment
     */
    public static IPangrowthTaskTabFragment getFragment() {
        return PangrowthManager.getInstance().getTaskTabFragment();
    }


    /**
     * Once sHasInit is true, later calls return without reading their arguments. The luckycat
     * check throws IllegalStateException before any parameter is looked at, and
     * RedPackageSDK.setInitEmpower(true) runs only after the manager's init has returned.
     */
    public static void initReward(PangrowthConfig pangrowthConfig, Application application) {
        if (!sHasInit.get()) {
            if (SDKIncludeUtils.getPartnerLuckycatStatus() != SDKIncludeStatus.INCLUDE_STATUS) {
                throw new IllegalStateException("not found luckycat");
            }
            checkParams(application, pangrowthConfig);
            PangrowthManager.getInstance().init(pangrowthConfig, application);
            RedPackageSDK.setInitEmpower(true);
            sHasInit.set(true);
        }
    }

    /**
     * The two null checks come first because every later line calls a method on pangrowthConfig.
     * Text fields go through TextUtils.isEmpty, so an empty appId is handled the same as a null
     * one.
     */
    private static void checkParams(Application application, PangrowthConfig pangrowthConfig) {
        AssertUtils.assertParams(application, "context can not be null");
        AssertUtils.assertParams(pangrowthConfig, "pangrowthConfig can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(pangrowthConfig.getAppId()), "appid can not be null");
        AssertUtils.assertHelper(SDKIncludeUtils.getRedPackageStatus() != SDKIncludeStatus.INCLUDE_STATUS, "RedPackageSDK should be include");
        checkRedConfigParams(pangrowthConfig.getRedConfig());
        checkGameParams(pangrowthConfig.isInitMicroGame(), pangrowthConfig.getGameConfig());
        checkVideoConfigParams(pangrowthConfig.isInitDpSDK(), pangrowthConfig.getVideoConfig());
    }

    /**
     * redConfig is null-checked before getCatFunction is called on it, and each of the three ad
     * ids is tested with TextUtils.isEmpty, so "" and null are treated alike.
     */
    private static void checkRedConfigParams(RedConfig redConfig) {
        AssertUtils.assertParams(redConfig, "pangrowthConfig.redConfig can not be null");
        AssertUtils.assertParams(redConfig.getCatFunction(), "RedConfig.CatFunction can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(redConfig.getmSignInAdId()), "RedConfig.signInAdId can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(redConfig.getmTreasureBoxAdId()), "RedConfig.treasureBoxAdId can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(redConfig.getmExcitingAdId()), "RedConfig.excitingAdId can not be null");
    }

    private static void checkVideoConfigParams(boolean initDpSDK, VideoConfig videoConfig) {
        // If initDpSDK is false, or the DP SDK status is anything but INCLUDE_STATUS, the method
        // returns before touching videoConfig, so videoConfig may then be null.
        if (!initDpSDK || SDKIncludeUtils.getDPSDKStatus() != SDKIncludeStatus.INCLUDE_STATUS) {
            o0OoooOo.w("PangrowthSDK", "isInitDp:" + initDpSDK + " DPSDKStatus:" + String.valueOf(SDKIncludeUtils.getDPSDKStatus()));
            return;
        }
        AssertUtils.assertParams(videoConfig, "pangrowthConfig.videoConfig can not be null");
        // With a non-empty configName, dpPartner and dpSecureKey are not checked. Only an empty or
        // null configName brings both of them under the isEmpty checks below.
        if (!TextUtils.isEmpty(videoConfig.getConfigName())) {
            o0OoooOo.w("PangrowthSDK", "configName:null");
        } else {
            o0OoooOo.i("PangrowthSDK", "configName:" + videoConfig.getConfigName());
            AssertUtils.assertHelper(TextUtils.isEmpty(videoConfig.getDpPartner()), "configName and dpPartner can not be both empty");
            AssertUtils.assertHelper(TextUtils.isEmpty(videoConfig.getDpSecureKey()), "configName and dpSecureKey can not be both empty");
        }
    }

    private static void checkGameParams(boolean initMicroGame, GameConfig gameConfig) {
        // Uses the same gate as the video check: with initMicroGame false or the game SDK not
        // included, gameConfig goes unchecked even when null.
        if (!initMicroGame || SDKIncludeUtils.getPangrowthGameSDKStatus() != SDKIncludeStatus.INCLUDE_STATUS) {
            o0OoooOo.w("PangrowthSDK", "inInitGame:" + initMicroGame + " gameSDKStatus:" + String.valueOf(SDKIncludeUtils.getPangrowthGameSDKStatus()) + " " +
                    "partnerGame:" + String.valueOf(SDKIncludeUtils.getPartnerGameStatus()));
            return;
        }
        AssertUtils.assertParams(gameConfig, "GameConfig can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getChannel()), "channel can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getExcitingVideoId()), "excitingVideoId can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getSiteId()), "siteId can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getHostAppName()), "hostAppName can not be null");
        // 0 is the unset value here, so a GameConfig with versionCode 0 meets this condition and
        // one with versionCode 1 does not.
        AssertUtils.assertHelper(gameConfig.getVersionCode() == 0, "versionCode should be set");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getVersionName()), "versionName can not be null");
        AssertUtils.assertHelper(TextUtils.isEmpty(gameConfig.getFileProviderAuthority()), "fileProvider can not be null");
        AssertUtils.assertParams(gameConfig.getGameProvider(), "gameProvider can not be null");
    }

}
