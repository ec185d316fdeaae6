/*
 * Singleton that starts the bundled sub-SDKs from a PangrowthConfig and then passes account and
 * config updates on to them. init works in a fixed order: debug logging first, then the mini-game
 * SDK, then the red-package SDK followed by the content SDK. The last two start only in processes
 * whose name does not contain "miniapp". Each step first asks SDKIncludeUtils whether the matching
 * library is present, and account updates reach the game SDK as a converted UserInfo and the
 * red-package SDK as the raw account.
 */
package com.bytedance.pangrowthsdk;

import internal.core.adapter.DpSdkConfigAdapter;
import internal.core.dp.manager.DpSdkSettings;
import internal.core.log.util.Logger;

import android.app.Application;
import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.applog.AppLog;
import com.bytedance.frameworks.baselib.network.http.util.ProcessUtils;
import com.bytedance.pangolin.game.PangrowthGameConfig;
import com.bytedance.pangolin.game.PangrowthGameSDK;
import com.bytedance.pangolin.game.user.UserInfo;
import com.bytedance.pangrowth.dpsdk.DPCallback;
import com.bytedance.pangrowthsdk.base.AdSdkType;
import com.bytedance.pangrowthsdk.base.AdTypeUtils;
import com.bytedance.pangrowthsdk.base.SDKIncludeStatus;
import com.bytedance.pangrowthsdk.base.SDKIncludeUtils;
import com.bytedance.pangrowthsdk.config.GameConfig;
import com.bytedance.pangrowthsdk.config.RedConfig;
import com.bytedance.pangrowthsdk.luckycat.api.IPangrowthTaskTabFragment;
import com.bytedance.pangrowthsdk.luckycat.api.RedPackageSDK;
import com.bytedance.pangrowthsdk.luckycat.api.mode.PangrowthAccount;
import com.bytedance.pangrowthsdk.luckycat.impl.RedPackageConfig;
import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 现有功能介绍
 *
 * 1.初始化pangrowthSDK 2.更新用户相关信息 包含gameSDK的 {@link PangrowthManager#updateAccount(PangrowthAccount)}
 * 3.获取用户相关信息 {@link PangrowthManager#getUserFromAccount(PangrowthAccount)}
 * 4.获取任务fragment {@link PangrowthManager#getTaskTabFragment()}
 */
public class PangrowthManager {
  private static final String TAG = "PangrowthManager";

  /**
   * Private, so the only instance is the one SingletonHolder creates.
   */
  private PangrowthManager() {
  }

  /**
   * In debug mode this sets Logger.logLevel to 2 and logs the full SDK summary; otherwise it only
   * logs that debug is off.
   */
  private void debug(PangrowthConfig config) {
    if (config.isDebug()) {
      Logger.logLevel = 2;
      Logger.i(TAG, "open pangrowthSDK debug");
      printSDKMessage(config);
    } else {
      Logger.i(TAG, "close pangrowthSDK debug");
    }
  }

  /**
   * The instance is created when SingletonHolder is first initialized, which the JVM does once and
   * thread-safely on first access.
   */
  public static PangrowthManager getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Stores a credentials adapter built from the config in DpSdkSettings before any check, so it is
   * set even when the content SDK is not started.
   */
  private void initDPSDK(Application application, PangrowthConfig config) {
    DpSdkSettings.instance.credentials = new DpSdkConfigAdapter(config);
    if (config.isInitDpSDK() && SDKIncludeUtils.getDPSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      // Skips the init when the process name from DpSdkSettings is empty or contains "miniapp".
      if (!TextUtils.isEmpty(DpSdkSettings.instance.getProcessName()) && !DpSdkSettings.instance.getProcessName().contains("miniapp")) {
        DPSdkConfig.LuckConfig luckConfig = new DPSdkConfig.LuckConfig();
        // Turns off the content SDK's built-in luck feature and tells it not to initialize AppLog
        // itself.
        luckConfig.mEnableLuck = false;
        DPSdkConfig.Builder builder = new DPSdkConfig.Builder().
            needInitAppLog(false).
            debug(DpSdkSettings.instance.isDebug()).
            luckConfig(luckConfig).
            initListener(DpSdkSettings.instance.getInitListener());
        Logger.d("manager", "dp config init");
        // With no config name, falls back to the init that takes partner, secure key and app id
        // directly, and a null adapter yields null for the first two. Otherwise init gets the name
        // and a config built without those values.
        if (TextUtils.isEmpty(DpSdkSettings.instance.getConfigName())) {
          Logger.i("DPManager", "getConfigName is empty，so init dpsdk with deprecated method");
          DPSdk.init(application, builder.
              partner(DpSdkSettings.instance.credentials == null ? null : DpSdkSettings.instance.credentials.getPartner()).
              secureKey(DpSdkSettings.instance.credentials == null ? null : DpSdkSettings.instance.credentials.getSecureKey()).
              appId(DpSdkSettings.instance.getAppId()).
              build());
        } else {
          DPSdkConfig config1 = builder.build();
          DPSdk.init(application, DpSdkSettings.instance.getConfigName(), config1);
        }
        // Registered after either init path, so the single DPCallback instance receives the
        // general, draw, grid and news callbacks.
        DPLuck.callback(DPCallback.instance);
        DPLuck.drawListener(DPCallback.instance);
        DPLuck.gridListener(DPCallback.instance);
        DPLuck.newsListener(DPCallback.instance);
      }
    }
  }

  /**
   * Builds the red-package config from RedConfig's ad ids and secure key plus the top-level appId,
   * debug and init flags. It wraps RedConfig's function and the ad-video callback in one adapter
   * and passes the login service alongside. Does nothing when luckycat is absent.
   */
  private void initLuckycat(Application application, PangrowthConfig config) {
    boolean isIncludeLuckyCat = (SDKIncludeUtils.getPartnerLuckycatStatus() == SDKIncludeStatus.INCLUDE_STATUS);
    RedConfig mRedConfig = config.getRedConfig();
    Logger.d(TAG, "isIncludeLuckyCat:" + isIncludeLuckyCat);
    if (isIncludeLuckyCat) {
      RedPackageSDK.init(application, new RedPackageConfig.Builder()
          .isDebug(config.isDebug())
          .treasureBoxAdId(mRedConfig.getmTreasureBoxAdId())
          .excitingAdId(mRedConfig.getmExcitingAdId())
          .signInAdId(mRedConfig.getmSignInAdId())
          .luckycatSecureKey(mRedConfig.getLuckycatSecureKey())
          .redPackageFunction(new RedPackageCustomFuncAdapter(mRedConfig.getCatFunction(), config.getAdVideoEventCallback()))
          .appId(config.getAppId())
          .isPangrowthInnerInitDp(config.isInitDpSDK())
          .isPangrowthInnerInitMicroApp(config.isInitMicroGame())
          .build(), config.getLoginService());
    }
  }

  private boolean isGameProcess(Application application) {
    return !TextUtils.isEmpty(ProcessUtils.getCurProcessName(application)) && ProcessUtils.getCurProcessName(application).contains("miniapp");
  }

  /**
   * Each version call sits behind its include check, so an absent library's classes are not
   * touched. The ad SDK line chooses its version source by the detected ad type, or logs that no
   * ad SDK was found.
   */
  private void printSDKMessage(PangrowthConfig config) {
    Logger.d(TAG, "===========print message start==========");
    Logger.d(TAG, "pangrowthGame include：" + SDKIncludeUtils.getPangrowthGameSDKStatus());
    if (SDKIncludeUtils.getPangrowthGameSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      Logger.d(TAG, "pangrowthGame Version:" + PangrowthGameSDK.getVersion());
    }
    Logger.d(TAG, "partnerGame include：" + SDKIncludeUtils.getPartnerGameStatus());
    Logger.d(TAG, "DPSDK include：" + SDKIncludeUtils.getDPSDKStatus());
    if (SDKIncludeUtils.getDPSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      Logger.d(TAG, "DPSDK version:" + DPSdk.getVersion());
    }
    Logger.d(TAG, "luckycat include：" + SDKIncludeUtils.getPartnerLuckycatStatus());
    Logger.d(TAG, "live include：" + SDKIncludeUtils.getLiveStatus());
    Logger.d(TAG, "pangrowthSDK Version：" + PangrowthSDK.getPangrowthSDKVersion());
    if (AdTypeUtils.getAdType() == AdSdkType.OPEN) {
      Logger.d(TAG, "ad SDK Type:" + AdSdkType.OPEN + " version:" + TTAdSdk.getAdManager().getSDKVersion());
    } else if (AdTypeUtils.getAdType() == AdSdkType.OPPO) {
      Logger.d(TAG, "ad SDK Type:" + AdSdkType.OPPO + " version:" + TTVfSdk.getVfManager().getSDKVersion());
    } else {
      Logger.d(TAG, "未检查到ad sdk");
    }
    Logger.d(TAG, "applog include：" + SDKIncludeUtils.getApplogStatus());
    if (SDKIncludeUtils.getApplogStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      Logger.d(TAG, "appLog version: " + AppLog.getSdkVersion());
    }
    Logger.d(TAG, "pangrowthConfig:" + config.toString());
    Logger.d(TAG, "===========print message end==========");
  }

  private void saveConfig(Application application, PangrowthConfig config) {
    if (config == null) {
      return;
    }
    config.getAppId();
    config.isDebug();
    config.getLoginService();
    if (config.getVideoConfig() != null) {
      config.getVideoConfig().getDpPartner();
      config.getVideoConfig().getDpSecureKey();
    }
    config.getMockSessionId();
  }

  /**
   * Delegates to RedPackageSDK without checking whether luckycat is included.
   */
  public IPangrowthTaskTabFragment getTaskTabFragment() {
    return RedPackageSDK.getFragment();
  }

  /**
   * Only strictly positive ids count, so 0 and negative ids are rejected.
   */
  private boolean isValidUserId(long userId) {
    return userId > 0;
  }

  /**
   * Returns null for a null account or a non-positive user id. Otherwise it copies each field into
   * a new UserInfo and turns the numeric id into text, so userId 42 becomes "42".
   */
  public UserInfo getUserFromAccount(PangrowthAccount account) {
    if (account == null || !isValidUserId(account.getUserId())) {
      return null;
    }

    UserInfo info = new UserInfo();
    info.avatarUrl = account.getAvatarUrl();
    info.country = account.getCountry();
    info.gender = account.getGender();
    info.did = account.getDid();
    info.isLogin = account.isLogin();
    info.language = account.getLanguage();
    info.nickName = account.getNickName();
    info.userId = String.valueOf(account.getUserId());
    info.sessionId = account.getSessionId();

    return info;
  }

  /**
   * 初始化
   */
  public void init(PangrowthConfig config, Application application) {
    // The log level is set before any sub-SDK starts. The game SDK starts before the process
    // check, so a miniapp process still gets it but stops before luckycat and the content SDK.
    Logger.d(TAG, "init start");
    saveConfig(application, config);
    debug(config);

    // This checks the pangrowth game package, while initGameSdk checks the partner game package,
    // so both must be present for init to start the game SDK.
    boolean pangrowthGameInclude = SDKIncludeUtils.getPangrowthGameSDKStatus() == SDKIncludeStatus.INCLUDE_STATUS;
    if (pangrowthGameInclude && config.isInitMicroGame()) {
      initGameSdk(application, config);
    }

    if (isGameProcess(application)) {
      return;
    }

    initLuckycat(application, config);
    initDPSDK(application, config);
    Logger.d(TAG, "init success");

  }

  /**
   * Returns without doing anything when the partner game library is absent or the config has no
   * GameConfig. Otherwise it maps the top-level settings and every GameConfig field onto the game
   * SDK's builder.
   */
  public void initGameSdk(Application application, PangrowthConfig config) {
    Logger.d("PangrowthManager", "initGameSdk start:" + SDKIncludeUtils.getPartnerGameStatus().toString());

    if (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      Logger.d("PangrowthManager", "initGameSdk :" + (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS));
      GameConfig gameConfig = config.getGameConfig();
      if (gameConfig == null) {
        return;
      }
      Logger.d("PangrowthManager", "initGameSdk begin");
      PangrowthGameConfig config2 = new PangrowthGameConfig.Builder()
          .AdVideoEventCallback(config.getAdVideoEventCallback())
          .absLoginService(config.getLoginService())
          .debug(config.isDebug())
          .appId(config.getAppId())
          .excitingVideoId(gameConfig.getExcitingVideoId())
          .hideFeedbackMenu(gameConfig.isHideFeedbackMenu())
          .absGameProvider(gameConfig.getGameProvider())
          .hideShareMenu(gameConfig.isHideShareMenu())
          .expressViewAcceptedHeight(gameConfig.getExpressViewAcceptedHeight())
          .expressViewAcceptedWidth(gameConfig.getExpressViewAcceptedWidth())
          .imageAcceptedHeight(gameConfig.getImageAcceptedHeight())
          .imageAcceptedWith(gameConfig.getImageAcceptedWith())
          .siteId(gameConfig.getSiteId())
          .channel(gameConfig.getChannel())
          .hostAppName(gameConfig.getHostAppName())
          .versionCode(gameConfig.getVersionCode())
          .versionName(gameConfig.getVersionName())
          .fileProviderAuthority(gameConfig.getFileProviderAuthority())
          .build();
      PangrowthGameSDK.init(application, config2);
      Logger.d("PangrowthManager", "initGameSdk end");
    }


  }

  /**
   * Forwards both strings unchanged to RedPackageSDK.
   */
  public void onLuckyCatConfigUpdate(String dynamic, String static_info) {
    RedPackageSDK.onLuckyCatConfigUpdate(dynamic, static_info);

  }

  /**
   * 更新账户相关信息
   */
  public void updateAccount(PangrowthAccount account) {
    if (SDKIncludeUtils.getPartnerGameStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      PangrowthGameSDK.updateUserInfo(getUserFromAccount(account));
    }
    if (SDKIncludeUtils.getPartnerLuckycatStatus() == SDKIncludeStatus.INCLUDE_STATUS) {
      RedPackageSDK.applyAccount(account);
    }
  }


  public static class SingletonHolder {
    public static final PangrowthManager instance = new PangrowthManager();
  }
}
