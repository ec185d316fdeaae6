package com.dn.dg.delegate;

/** Stands for the safety SDK's host interface: the app's behaviour, event, log and parameter delegates. */
public interface SafeDelegate {
    BehaviorDelegate getBehaviorDelegate();

    EventDelegate getEventDelegate();

    LogDelegate getLogDelegate();

    ParamsDelegate getParamsDelegate();
}
