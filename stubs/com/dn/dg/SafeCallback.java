package com.dn.dg;

import com.dn.dg.data.SafeCtrParams;

/** Stands for the safety SDK's result callback: whether the guarded start is on, and the control values it received. */
public interface SafeCallback {
    void result(boolean startLr, SafeCtrParams ctrParams);
}
