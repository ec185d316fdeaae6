package com.dn.dg.delegate;

import java.util.Map;

/** Stands for the safety SDK's event delegate: the app reports the SDK's events. */
public interface EventDelegate {
    void event(String event, Map<String, String> params);
}
