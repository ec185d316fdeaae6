package com.dn.dg.delegate;

/** Stands for the safety SDK's parameter delegate: the app's ids, key and channel. */
public interface ParamsDelegate {
    String getAppId();

    String getAppKey();

    String getChannel();

    String getImei();

    String getLsn();

    String getOaid();

    String getProjectId();
}
