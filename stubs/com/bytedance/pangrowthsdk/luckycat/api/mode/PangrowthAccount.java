package com.bytedance.pangrowthsdk.luckycat.api.mode;

/** Stands for the red-package SDK's host account (not served): the user's fields as set. */
public class PangrowthAccount {
    public long mUserId;
    public String mAvatarUrl;
    public String mCountry;
    public String mGender;
    public String mDid;
    public boolean mLogin;
    public String mLanguage;
    public String mNickName;
    public String mSessionId;

    public long getUserId() {
        return mUserId;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getGender() {
        return mGender;
    }

    public String getDid() {
        return mDid;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getSessionId() {
        return mSessionId;
    }
}
