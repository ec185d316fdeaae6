/*
 * A mutable holder for a user's id, name and avatar URL. Its setters return this so calls can be
 * chained, as in new DPUser().setUserId(7).setName("a"). The fields are public, and the setters
 * add no checks.
 */
package com.bytedance.sdk.dp;

public class DPUser {
    public long mUserId;
    public String mName;
    public String mAvatarUrl;

    public long getUserId() {
        return mUserId;
    }

    public DPUser setUserId(long userId) {
        this.mUserId = userId;
        return this;
    }

    public String getName() {
        return mName;
    }

    public DPUser setName(String name) {
        this.mName = name;
        return this;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public DPUser setAvatarUrl(String avatarUrl) {
        this.mAvatarUrl = avatarUrl;
        return this;
    }

    @Override
    public String toString() {
        // mUserId is quoted like the strings, and a null name or URL prints as null, e.g.
        // DPUser{mUserId='7', mName='a', mAvatarUrl='null'}.
        return "DPUser{" +
                "mUserId='" + mUserId + '\'' +
                ", mName='" + mName + '\'' +
                ", mAvatarUrl='" + mAvatarUrl + '\'' +
                '}';
    }
}
