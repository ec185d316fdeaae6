/*
 * Holds the settings given to DPSdk.init. A Builder collects values through chained calls, and
 * build() copies them one field at a time into a new DPSdkConfig through the private constructor.
 * After that, the config's public fields and setters can still change any value. LuckConfig and
 * LiveConfig are separate chained holders that are attached by reference. InitListener declares
 * one onInitComplete(boolean) callback, which this class only stores.
 */
package com.bytedance.sdk.dp;

import android.app.Application;
import android.content.Context;

public final class DPSdkConfig {
    /**
     * The constructor overwrites these initializers, so a built config takes every value from the
     * Builder's fields: false, 0 or null unless a Builder method set them.
     */
    public boolean debug = false;
    public boolean needInitAppLog = false;
    public InitListener initListener;
    public String appId;
    public String partner;
    public String secureKey;
    public String oldPartner;
    public String oldUUID;
    public String contentUUID;
    public boolean preloadDraw = false;
    public IDPPrivacyController privacyController;
    /**
     * There is a getter but no setter here; the value comes from Builder.imageCacheSize or a
     * direct write to this public field, and it is 0 when never set.
     */
    public int imageCacheSize;
    public IDPToastController toastController;

    /**
     * Both nested configs are stored by reference, so later calls on the same LiveConfig or
     * LuckConfig object are visible through this config and through every config built from the
     * same Builder.
     */
    public LiveConfig liveConfig;
    public LuckConfig luckConfig;

    /**
     * Reads each Builder field once; later Builder calls do not change this instance, but object
     * values such as listeners, controllers and nested configs are shared rather than copied.
     */
    private DPSdkConfig(Builder builder) {
        debug = builder.debug;
        needInitAppLog = builder.needInitAppLog;
        initListener = builder.initListener;
        partner = builder.partner;
        secureKey = builder.secureKey;
        appId = builder.appId;
        oldPartner = builder.oldPartner;
        oldUUID = builder.oldUUID;
        contentUUID = builder.contentUUID;
        preloadDraw = builder.preloadDraw;
        privacyController = builder.privacyController;
        imageCacheSize = builder.imageCacheSize;
        liveConfig = builder.liveConfig;
        luckConfig = builder.luckConfig;
        toastController = builder.toastController;
    }

    /**
     * Getters and setters read and write the same public fields, so writing a field directly has
     * the same effect as calling its setter.
     */
    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isNeedInitAppLog() {
        return needInitAppLog;
    }

    public void setNeedInitAppLog(boolean needInitAppLog) {
        this.needInitAppLog = needInitAppLog;
    }

    public InitListener getInitListener() {
        return initListener;
    }

    public void setInitListener(InitListener initListener) {
        this.initListener = initListener;
    }

    public String getPartner() {
        return partner;
    }

    @Deprecated
    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getSecureKey() {
        return secureKey;
    }

    @Deprecated
    public void setSecureKey(String secureKey) {
        this.secureKey = secureKey;
    }

    public String getAppId() {
        return appId;
    }

    @Deprecated
    public void setAppId(String appId) {
        this.appId = appId;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public void setLiveConfig(LiveConfig config) {
        liveConfig = config;
    }

    public LuckConfig getLuckConfig() {
        return luckConfig;
    }

    public void setLuckConfig(LuckConfig config) {
        luckConfig = config;
    }

    public String getOldPartner() {
        return oldPartner;
    }

    public void setOldPartner(String oldPartner) {
        this.oldPartner = oldPartner;
    }

    public String getOldUUID() {
        return oldUUID;
    }

    public void setOldUUID(String oldUUID) {
        this.oldUUID = oldUUID;
    }

    public String getContentUUID() {
        return contentUUID;
    }

    public void setContentUUID(String contentUUID) {
        this.contentUUID = contentUUID;
    }

    public boolean isPreloadDraw() {
        return preloadDraw;
    }

    public void setPreloadDraw(boolean preloadDraw) {
        this.preloadDraw = preloadDraw;
    }

    public IDPPrivacyController getPrivacyController() {
        return privacyController;
    }

    public void setPrivacyController(IDPPrivacyController controller) {
        privacyController = controller;
    }

    public int getImageCacheSize() {
        return imageCacheSize;
    }

    public IDPToastController getToastController() {
        return toastController;
    }

    public void setToastController(IDPToastController controller) {
        toastController = controller;
    }

    /**
     * Neither this class nor its Builder calls onInitComplete; they only hold the listener.
     */
    public interface InitListener {
        void onInitComplete(boolean success);
    }

    /**
     * The Builder is mutable and can be reused. build() may be called more than once, and each
     * call yields a new DPSdkConfig that shares the Builder's current object references. Because
     * build() reads all fields at once, the setters can be called in any order.
     */
    public static final class Builder {

        public boolean debug;
        public boolean needInitAppLog;
        public InitListener initListener;
        public String partner;
        public String secureKey;
        public String appId;
        public String oldPartner;
        public String oldUUID;
        public String contentUUID;
        public boolean preloadDraw = false;
        public int imageCacheSize;
        public IDPPrivacyController privacyController;
        public IDPToastController toastController;

        public LiveConfig liveConfig;
        public LuckConfig luckConfig;

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder needInitAppLog(boolean needInitAppLog) {
            this.needInitAppLog = needInitAppLog;
            return this;
        }

        public Builder initListener(InitListener listener) {
            this.initListener = listener;
            return this;
        }

        @Deprecated
        public Builder partner(String partner) {
            this.partner = partner;
            return this;
        }

        @Deprecated
        public Builder secureKey(String secureKey) {
            this.secureKey = secureKey;
            return this;
        }

        @Deprecated
        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        // No effect.
        public Builder initLive(boolean init) {
            return this;
        }

        // No effect.
        public Builder setIsAndroidx(boolean isAndroidx) {
            // The argument is discarded; the AndroidX flag is kept only in LiveConfig.mIsAndroidX,
            // through LiveConfig.setIsAndroidX.
            return this;
        }

        public Builder liveConfig(LiveConfig liveConfig) {
            this.liveConfig = liveConfig;
            return this;
        }

        public Builder luckConfig(LuckConfig luckConfig) {
            this.luckConfig = luckConfig;
            return this;
        }

        public Builder oldPartner(String oldPartner) {
            this.oldPartner = oldPartner;
            return this;
        }

        public Builder oldUUID(String oldUUID) {
            this.oldUUID = oldUUID;
            return this;
        }

        public Builder contentUUID(String contentUUID) {
            this.contentUUID = contentUUID;
            return this;
        }

        public Builder preloadDraw(boolean preload) {
            this.preloadDraw = preload;
            return this;
        }

        public Builder imageCacheSize(int imageCacheSize) {
            // No range check is made: zero, negative or very large values are stored as given.
            this.imageCacheSize = imageCacheSize;
            return this;
        }

        public Builder privacyController(IDPPrivacyController controller) {
            this.privacyController = controller;
            return this;
        }

        public Builder toastController(IDPToastController controller) {
            this.toastController = controller;
            return this;
        }

        public DPSdkConfig build() {
            // Nothing is validated, so an unset appId, partner, listener or nested config stays
            // null in the result.
            return new DPSdkConfig(this);
        }
    }

    /**
     * A chained holder with no build step: the same object is attached to the config, so it can
     * still be changed afterward.
     */
    public static class LuckConfig {
        public String mLicenseStr;
        public Application mApplication;
        public String mAdCodeIdBox;
        public String mAdCodeIdSignIn;
        public String mAdCodeIdMoney;
        public String mLuckKey;
        public ILoginCallback mLoginCallback;

        /**
         * Reads true unless enableLuck(false) is called or the field is written directly; every
         * other field starts as null.
         */
        public boolean mEnableLuck = true;

        public LuckConfig licenseStr(String licenseStr) {
            // Each setter here overwrites one field without checks and returns this, so null or
            // empty strings are stored as given.
            mLicenseStr = licenseStr;
            return this;
        }

        public LuckConfig application(Application application) {
            mApplication = application;
            return this;
        }

        public LuckConfig enableLuck(boolean enable) {
            mEnableLuck = enable;
            return this;
        }

        /**
         * BoxView  codeId
         */
        public LuckConfig adCodeIdBox(String adCodeId) {
            mAdCodeIdBox = adCodeId;
            return this;
        }

        /**
         * 签到弹窗
         */
        public LuckConfig adCodeIdSignIn(String adCodeId) {
            mAdCodeIdSignIn = adCodeId;
            return this;
        }

        /**
         * 福利收款
         */
        public LuckConfig adCodeIdMoney(String adCodeId) {
            mAdCodeIdMoney = adCodeId;
            return this;
        }

        public LuckConfig luckKey(String key) {
            mLuckKey = key;
            return this;
        }

        public LuckConfig loginCallback(ILoginCallback loginCallback) {
            mLoginCallback = loginCallback;
            return this;
        }

        /**
         * A callback that receives a Context; LuckConfig only stores it through loginCallback and
         * never calls it.
         */
        public interface ILoginCallback {
            void onLogin(Context context);
        }
    }

    /**
     * A chained holder like LuckConfig: each setter overwrites one field and returns this, with no
     * check on ids, keys or certificate values.
     */
    public static class LiveConfig {
        @Deprecated
        public boolean mIsOnlyLive = false;
        /**
         * These three start as empty strings rather than null, while the other reference fields
         * start as null and aid starts at 0.
         */
        public String cjAppId = "";
        public String cjMerchantId = "";
        public String clientKey = "";
        public int aid;
        public String ttSDKAppId;
        public String generalAppId;
        public boolean mIsAndroidX = false;
        //证书相关
        public String ttSDKCertAssetsName;
        public String msSDKCertContent;
        /**
         * The field has the same simple name as its interface type.
         */
        public IDPLiveTokenInjectionAuth IDPLiveTokenInjectionAuth;

        @Deprecated
        public LiveConfig onlyLive() {
            // No method sets this flag back to false; only a direct write to mIsOnlyLive can undo
            // it.
            mIsOnlyLive = true;
            return this;
        }

        public LiveConfig setClientKey(String clientKey) {
            this.clientKey = clientKey;
            return this;
        }

        public LiveConfig setCjMerchantId(String cjMerchantId) {
            this.cjMerchantId = cjMerchantId;
            return this;
        }

        public LiveConfig setCjAppId(String cjAppId) {
            this.cjAppId = cjAppId;
            return this;
        }

        public LiveConfig setILiveTokenInjectionAuth(IDPLiveTokenInjectionAuth ILiveTokenInjectionAuth) {
            // The assignment targets the field: when a simple name could mean either a variable or
            // a type, Java resolves it to the variable.
            IDPLiveTokenInjectionAuth = ILiveTokenInjectionAuth;
            return this;
        }

        /**
         * 直播 抖音appId
         */
        public LiveConfig setTtSdkAppid(String ttAppId) {
            this.ttSDKAppId = ttAppId;
            return this;
        }

        /**
         * 直播 所在的Assets证书文件
         */
        public LiveConfig setTtSdkCertAssetsName(String ttSDKCertAssetsName) {
            this.ttSDKCertAssetsName = ttSDKCertAssetsName;
            return this;
        }

        /**
         * 直播 证书内容
         */
        public LiveConfig setMsSDKCertContent(String msSDKCertContent) {
            this.msSDKCertContent = msSDKCertContent;
            return this;
        }

        /**
         * 直播 appId
         */
        public LiveConfig setGeneralAppId(String generalAppId) {
            this.generalAppId = generalAppId;
            return this;
        }

        /**
         * 直播 aid宿主id
         */
        public LiveConfig setAid(int aid) {
            // Any int is accepted, including negatives; an aid that is never set stays 0.
            this.aid = aid;
            return this;
        }

        /**
         * 直播 是否是AndroidX环境，true则是，否则是AndroidSupport环境
         */
        public LiveConfig setIsAndroidX(boolean isAndroidX) {
            mIsAndroidX = isAndroidX;
            return this;
        }
    }
}
