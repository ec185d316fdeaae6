package com.dn.dg.data;

/** Stands for the safety SDK's control values; the app reads whether the guarded start is on. */
public class SafeCtrParams {
    public boolean startLR;

    @Override
    public String toString() {
        return "SafeCtrParams(startLR=" + startLR + ")";
    }
}
