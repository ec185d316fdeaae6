/*
 * Initializes the OAID SDK by reflection on Android 10 and above, then continues SDK setup through
 * Tracking.afterInit with the stored params. It loads the native library, finds the SDK listener
 * interface and helper class, and picks a version from which of them exist. It loads a certificate
 * when the helper has InitCert, then calls InitSdk with a proxy listener. The return code decides
 * whether afterInit runs at once with the OAID stored as unknown, runs 5 seconds later, or is not
 * called here at all.
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.common.Logger;
import com.reyun.tracking.common.MsaVersion;
import com.reyun.tracking.common.OaidStore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * msa 初始化
 */
public class MsaInitTask implements Runnable{
    /**
     * 初始化参数
     */
    private Map initParams;
    /**
     * oaid native 库名
     */
    private String libraryName;

    /**
     *  用于读取 oaid 证书
     */
    private String certPackage;

    /**
     * A null libraryName skips the native load; certPackage is passed to Logger.readCertificate.
     */
    public MsaInitTask(Map initParams,String libraryName,String certPackage){
        this.initParams=initParams;
        this.libraryName=libraryName;
        this.certPackage=certPackage;
    }

    @Override
    public void run() {

		
		/**
			 * 安全联盟的aar的版本
		 */
        MsaVersion msaVersion=MsaVersion.V22_V25;
	
	// API 29 is Android 10; below it, the SDK is never touched.
	if (Build.VERSION.SDK_INT >= 29) {
		
            String mName=libraryName;
			if (mName != null) {
				try {
					System.loadLibrary(mName);
				} catch (Throwable e) {
					Logger.error("TrackingIO", e.getMessage());
				}
			}

            Class<?> clazz = null;
            try {
                // The newer package is tried first. Only if it is missing does the older one set
                // V13_V21, and if both are missing, clazz stays null.
                clazz = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
            } catch (Exception e) {
				try {
					clazz = Class.forName("com.bun.supplier.IIdentifierListener");
					msaVersion= MsaVersion.V13_V21;
				} catch (ClassNotFoundException ex) {
					
				}
            }

            Class<?> msaClass = null;
            try {
                msaClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            } catch (ClassNotFoundException e) {
            }

            if (msaClass != null) {
                try {
                    // getMethod throws rather than returning null, so the null check always
                    // passes. A missing InitCert lands in the empty NoSuchMethodException catch
                    // and keeps the version from the listener probe.
                    Method method = msaClass.getMethod("InitCert", Context.class, String.class);
                    if (method != null) {
						// Set before the certificate is read, so V26_ holds even when the invoke
						// below fails.
						msaVersion= MsaVersion.V26_;
                        String cert = Logger.readCertificate(Tracking.m_context,certPackage);
                        method.invoke(null, Tracking.m_context, cert);
                    }
                } catch (NoSuchMethodException e) {
                } catch (IllegalAccessException e) {
                    Logger.error("TrackingIO", e.getMessage() + " oaid读取证书失败");
                } catch (InvocationTargetException e) {
                    Logger.error("TrackingIO", e.getMessage() + " oaid读取证书失败");
                }
            }

            // Without both classes, init continues at once and no OAID is stored here.
            if (clazz == null || msaClass == null) {
                afterInit();
                return;  	
            }

            int retCode= 0;

            try {
				// 通过反射调用，避免编译期依赖 msa sdk
				if(msaVersion == MsaVersion.V13_V21) {
                    Class<?> clazz3 = Class.forName("com.bun.miitmdid.core.JLibrary");
                    Method m3 = clazz3.getMethod("InitEntry", Context.class);
                    m3.invoke(null, Tracking.m_context);
				}

                // A dynamic proxy implements the SDK's listener interface and forwards its calls
                // to OaidCallbackHandler with this task and the detected version.
                Object listener = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz},
                        new OaidCallbackHandler(this,msaVersion));

                long st=System.currentTimeMillis();
                Method m6 = msaClass.getMethod("InitSdk", Context.class, boolean.class, clazz);
                // The boxed result is unboxed to int; a null return throws and goes to the catch
                // below.
                retCode = (int) m6.invoke(null , Tracking.m_context, true, listener);
                /**
                 * 检测时间
                 */
                long consumeTime=System.currentTimeMillis()-st;

                // The result is discarded. If neither class exists, the ClassNotFoundException
                // reaches the outer catch, which stores unknown and calls afterInit even though
                // InitSdk has already returned.
                try {
                    Class.forName("com.bun.miitmdid.core.ErrorCode");
                } catch (Exception e) {
                    Class.forName("com.bun.miitmdid.core.InfoCode");
                }
                if ( retCode==1008612 ) {  // 不支持的设备
                    Log.e("TrackingIO", "不支持的设备");
                    OaidStore.setOaid("unknown", false);
                    afterInit();
                } else if ( retCode==1008613) {   // 加载配置文件出错
                    Log.e("TrackingIO", "加载配置文件出错");
                    OaidStore.setOaid("unknown", false);
                    afterInit();
                } else if ( retCode==1008611) {   // 不支持的设备厂商
                    Log.e("TrackingIO", "不支持的设备厂商");
                    OaidStore.setOaid("unknown", false);
                    afterInit();
                } else if ( retCode==1008615) {   // 反射调用出错
                    Log.e("TrackingIO", "反射调用出错");
                    OaidStore.setOaid("unknown", false);
                    afterInit();
                } else if (retCode==1008616) {  // oaid证书异常
                    Log.e("TrackingIO", "oaid证书异常");
                    OaidStore.setOaid("unknown", false);
                    afterInit();
                } else if (retCode==1008614) {  // 获取接口是异步的，结果会在回调中返回
                    Log.e("TrackingIO", "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程!!!");
                    // afterInit is deferred 5000 ms on the Tracking worker through AfterInitTask.
                    WorkerLooper.getInstance(ExecutorType.Tracking).postDelayed(new AfterInitTask(this),5000L);
                } else if (retCode == 1008610) {  // 获取接口成功
                    // Unlike every other branch, this one neither stores an OAID nor calls
                    // afterInit.
                    Log.e("TrackingIO", "oaid INIT_INFO_RESULT_OK");
                } else {
                    Log.e("TrackingIO", "unknown code of msa init:" + retCode);
                    afterInit();
                }

                Log.d("TrackingIO", "consume time:" + consumeTime  + "ms");
                Log.d("TrackingIO", "return value: " + retCode);

            } catch (Throwable e) {
                Logger.error("TrackingIO",e.getMessage());
                e.printStackTrace();
                OaidStore.setOaid("unknown", false);
                afterInit();
            }

        } else { // Android 10 以下
            Logger.error("TrackingIO","is not emui and android int < 29");
            afterInit();
        }
    }

    private void afterInit(){
		Tracking.afterInit(initParams);
    }

	public static Map getInitParams(MsaInitTask msaInitTask){
    	return msaInitTask.initParams;
	}
}
