package com.dn.dg.delegate;

/** Stands for the safety SDK's log delegate: the app writes the SDK's log lines. */
public interface LogDelegate {
    boolean debugOn();

    void log(String tag, String str, int level);
}
