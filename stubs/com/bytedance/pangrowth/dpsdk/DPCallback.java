package com.bytedance.pangrowth.dpsdk;

import com.bytedance.sdk.dp.DPLuck;

/** Stands for the growth SDK's content reward listener (not served): hears nothing. */
public class DPCallback implements DPLuck.Callback, DPLuck.Listener {
    public static final DPCallback instance = new DPCallback();
}
