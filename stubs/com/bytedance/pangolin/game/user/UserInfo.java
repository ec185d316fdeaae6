package com.bytedance.pangolin.game.user;

/** Stands for the mini game SDK's user (not served). */
public class UserInfo {
    public String avatarUrl;
    public String country;
    public String gender;
    public String did;
    public boolean isLogin;
    public String language;
    public String nickName;
    public String userId;
    public String sessionId;
}
