package com.bytedance.applog;

/** Stands for the app log SDK (not served): it is not carried, so its version is empty. */
public class AppLog {

    public static String getSdkVersion() {
        return "";
    }
}
