/*
 * Handles reflective proxy calls for an OAID callback. The first call claims the shared
 * Tracking.isCallbackRun flag, takes the supplier object from the arguments, and reads its OAID
 * through a reflective getOAID call. It then stores the OAID with OaidStore and runs
 * Tracking.afterInit with the MsaInitTask's parameters. Later calls, or calls made after
 * AfterInitTask has set the flag, do nothing.
 */
package com.reyun.tracking.sdk;

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O;

import com.reyun.tracking.common.Logger;
import com.reyun.tracking.common.MsaVersion;
import com.reyun.tracking.common.OaidStore;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class OaidCallbackHandler implements InvocationHandler {
    public final MsaInitTask callbackHolder;
    public final MsaVersion oaidSource;

    public OaidCallbackHandler(MsaInitTask task, MsaVersion oaidDetectorVerion) {
        this.callbackHolder = task;
        this.oaidSource = oaidDetectorVerion;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        if (Tracking.isCallbackRun.get()) {
            return null;
        }
        // mark that callback has run
        Tracking.isCallbackRun.set(true);

        Logger.d("TrackingIO", oaidSource + "");
        try {
            Object oaidHelper;

            // the OAID supplier is passed at a different argument position depending on the MSA version
            if (oaidSource == MsaVersion.V26_) {
                oaidHelper = args[0];
            } else {
                oaidHelper = args[1];
            }

            String rtnOaid = (String) oaidHelper.getClass()
                    .getMethod("getOAID")
                    .invoke(oaidHelper);
            Logger.d("TrackingIO", rtnOaid + "");

            OaidStore.save(rtnOaid, false);

            Tracking.afterInit(MsaInitTask.getInitParams(callbackHolder));
        } catch (Exception e) {
            Logger.d("TrackingIO", oOooO00O.begin("获取oaid失败 in callback :").append(e.getMessage()).toString());
            OaidStore.save("unknown", false);

            Tracking.afterInit(MsaInitTask.getInitParams(callbackHolder));
        }

        return null;
    }
}
