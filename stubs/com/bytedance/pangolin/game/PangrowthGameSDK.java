package com.bytedance.pangolin.game;

import android.app.Application;

import com.bytedance.pangolin.game.user.UserInfo;

/** Stands for the mini game SDK's entry (not served): it keeps the user it is handed. */
public class PangrowthGameSDK {
    public static UserInfo userInfo;

    public static String getVersion() {
        return "";
    }

    public static void init(Application application, PangrowthGameConfig config) {
    }

    public static void updateUserInfo(UserInfo info) {
        userInfo = info;
    }
}
