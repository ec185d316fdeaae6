/*
 * Holds the SDK start-up settings and can only be filled through the nested Builder. The
 * constructor is private and there are no setters, so the values are fixed once build() copies
 * them across. PangrowthManager reads it through the getters to decide which sub-SDKs to start and
 * which ids, callbacks and nested red-package, game and video configs to give them.
 */
package com.bytedance.pangrowthsdk;

import com.bytedance.pangrowthsdk.config.GameConfig;
import com.bytedance.pangrowthsdk.config.RedConfig;
import com.bytedance.pangrowthsdk.config.VideoConfig;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsExcitingAdEventCallback;
import com.bytedance.pangrowthsdk.luckycat.api.basic.AbsLoginService;

/**
 * 与pangrowthSDK 初始化有关的所有配置都在此处
 */
@Deprecated
public class PangrowthConfig {
  private String appId;
  private boolean debug;
  private AbsExcitingAdEventCallback adVideoEventCallback;
  private boolean initDpSDK;
  private boolean initMicroGame;
  private String mockSessionId;// only for debug
  private AbsLoginService loginService;
  private RedConfig mRedConfig;
  private GameConfig gameConfig;
  private VideoConfig videoConfig;

  /**
   * Private, so instances come only from Builder.build(), and with no setters every field keeps
   * the value it was built with.
   */
  private PangrowthConfig() {
  }

  public AbsExcitingAdEventCallback getAdVideoEventCallback() {
    return adVideoEventCallback;
  }

  public String getAppId() {
    return appId;
  }

  public GameConfig getGameConfig() {
    return gameConfig;
  }

  public AbsLoginService getLoginService() {
    return loginService;
  }

  public String getMockSessionId() {
    return mockSessionId;
  }

  public RedConfig getRedConfig() {
    return mRedConfig;
  }

  public VideoConfig getVideoConfig() {
    return videoConfig;
  }

  public boolean isDebug() {
    return debug;
  }

  public boolean isInitDpSDK() {
    return initDpSDK;
  }

  public boolean isInitMicroGame() {
    return initMicroGame;
  }

  /**
   * Prints every field except gameConfig and videoConfig, so those two never appear in the config
   * dump that the manager logs in debug mode.
   */
  @Override
  public String toString() {
    return "PangrowthConfig{" +
        "appId='" + appId + '\'' +
        ", debug=" + debug +
        ", adVideoEventCallback=" + adVideoEventCallback +
        ", initDpSDK=" + initDpSDK +
        ", initMicroGame=" + initMicroGame +
        ", mockSessionId='" + mockSessionId + '\'' +
        ", mRedConfig=" + mRedConfig +
        ", loginService=" + loginService +
        '}';
  }

  /**
   * Collects settings through chained setters that each return this, so they can be called in any
   * order before build(). A setter called twice keeps its last value.
   */
  public static class Builder {
    private String appId;
    private boolean debug;
    /**
     * Defaults to true, as does initMicroGame below, so the sub-SDK is started unless the caller
     * passes false. Every other builder field starts as false or null.
     */
    private boolean initDpSDK = true;

    private boolean initMicroGame = true;
    private AbsExcitingAdEventCallback adVideoEventCallback;
    private String mockSessionId;
    private AbsLoginService loginService;

    private RedConfig redConfig;
    private VideoConfig videoConfig;

    private GameConfig gameConfig;

    /**
     * 设置监听当激励视频播放完成时，会回调该对象里的方法
     */
    public Builder adVideoEventCallback(AbsExcitingAdEventCallback adVideoEventCallback) {
      this.adVideoEventCallback = adVideoEventCallback;
      return this;
    }

    /**
     * 设置appid，审核通过后的appid，请认真查看该处前后是否有空格，或者其他原因导致前后不一致
     */
    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    /**
     * Copies every builder field into a new config without any checks, so a missing appId or
     * nested config reaches the manager as null. Calling build() again gives a separate config
     * holding the builder's current values.
     */
    public PangrowthConfig build() {
      PangrowthConfig config = new PangrowthConfig();
      config.debug = debug;
      config.appId = appId;
      config.adVideoEventCallback = adVideoEventCallback;
      config.initDpSDK = initDpSDK;
      config.initMicroGame = initMicroGame;
      config.mockSessionId = mockSessionId;
      config.loginService = loginService;
      config.mRedConfig = redConfig;
      config.gameConfig = gameConfig;
      config.videoConfig = videoConfig;
      return config;
    }

    /**
     * 是否打开debug，true则会打印一些pangrowthsdk内部相关日志
     */
    public Builder debug(boolean debug) {
      this.debug = debug;
      return this;
    }

    /**
     * 小游戏配置
     */
    public Builder gameConfig(GameConfig gameConfig) {
      this.gameConfig = gameConfig;
      return this;
    }

    /**
     * 设置是否在pangrowthsdk中初始化dpsdk
     */
    public Builder initDpSDK(boolean initDpSDK) {
      // Passing false makes PangrowthManager.initDPSDK skip the content SDK init call, although it
      // still stores the credentials adapter.
      this.initDpSDK = initDpSDK;
      return this;
    }

    /**
     * 设置是否在pangrowthsdk中初始化初始化微应用，若想自己初始化，请置为false
     */
    public Builder initMicroGame(boolean initMicroGame) {
      this.initMicroGame = initMicroGame;
      return this;
    }

    /**
     * 设置相关登录相关服务的回调
     */
    public Builder loginService(AbsLoginService loginService) {
      this.loginService = loginService;
      return this;
    }

    /**
     * 设置mock SessionId ,该配置仅供测试使用，默认为空
     */
    @Deprecated
    public Builder mockSessionId(String mockSessionId) {
      this.mockSessionId = mockSessionId;
      return this;
    }

    /**
     * 红包系统配置
     */
    public Builder redConfig(RedConfig redConfig) {
      this.redConfig = redConfig;
      return this;
    }

    /**
     * 极速版配置信息
     */
    public Builder videoConfig(VideoConfig videoConfig) {
      this.videoConfig = videoConfig;
      return this;
    }
  }
}
