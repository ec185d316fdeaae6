package com.dn.dg.delegate;

/** Stands for the safety SDK's behaviour delegate: whether the app saw the user's first behaviour. */
public abstract class BehaviorDelegate {
    public boolean behavior1() {
        return false;
    }
}
