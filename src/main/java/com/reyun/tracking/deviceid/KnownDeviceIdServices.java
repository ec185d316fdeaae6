/*
 * Groups string constants per device vendor or identifier provider: package names, service intent
 * actions, service and interface class names, content URIs, method names, and system property keys
 * and values. The class has no logic. Each entry's position in its array is the only structure,
 * and the entries get their meaning from the code that reads them.
 */
package com.reyun.tracking.deviceid;

public class KnownDeviceIdServices {
	/**
	 * Every array here is public, static and non-final, so any caller can reassign it or overwrite
	 * its entries.
	 */
	public static String[] asusIdentifiers={
			"com.asus.msa.SupplementaryDID", 
			"com.asus.msa.action.ACCESS_DID", 
			"com.asus.msa.SupplementaryDID", 
			"com.asus.msa.SupplementaryDID.SupplementaryDIDService", 
			"com.asus.msa.SupplementaryDID.IDidAidlInterface"
	};
	
	
	public static String[] huaweiIdentifiers={ 
			"com.huawei.hwid",
			"com.uodis.opendevice.OPENIDS_SERVICE",
			"com.uodis.opendevice.aidl.OpenDeviceIdentifierService",
	};
	
	
	public static String[] zuiIdentifiers={
			"com.zui.deviceidservice",
			"com.zui.deviceidservice.DeviceidService",
			"com.zui.deviceidservice.IDeviceidInterface"
	};
	
	public static String[] meizuIdentifiers={
			"com.meizu.flyme.openidsdk",
			"content://com.meizu.flyme.openidsdk/",
			"oaid"
	};
	
	
	public static String[] nubiaIdentifiers={
			"content://cn.nubia.identity/identity",
			"getOAID",
			"id"
	};
	
	/**
	 * The trailing comma adds no element, so this array holds five entries.
	 */
	public static String[] heytapIdentifiers={
			"com.heytap.openid",
			"action.com.heytap.openid.OPEN_ID_SERVICE",
			"com.heytap.openid.IdentifyService",
			"com.heytap.openid.IOpenID",
			"OUID",
	};
	
	
	public static String[] samsungIdentifiers={
			"com.samsung.android.deviceidservice",
			"com.samsung.android.deviceidservice.DeviceIdService",
			"com.samsung.android.deviceidservice.IDeviceIdService",
	};
	
	
	public static String[] vivoIdentifiers={
			"content://com.vivo.vms.IdProvider/IdentifierId/OAID",
    };
	
	
	public static String[] idProviderIdentifiers={
			"com.android.id.impl.IdProviderImpl",
			"getOAID"
    };
	
	
	public static String[] mdidIdentifiers={
			"com.mdid.msa",
			"com.mdid.msa.service.MsaIdService",
			"com.bun.msa.action.bindto.service",
			"com.bun.msa.param.pkgname",
			"com.bun.lib.MsaIdInterface"
	};
	
	
	public static String[] googleIdentifiers={
			"com.android.vending",
			"com.google.android.gms.ads.identifier.service.START",
			"com.google.android.gms",
			"com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
	};
	
	/**
	 * Mixes system property keys, literal values and the class name android.os.SystemProperties in
	 * one array.
	 */
	public static String[] freemeIdentifiers={
			"ro.build.freeme.label",
			"FREEMEOS",
			"ro.ssui.product",
			"unknown",
			"android.os.SystemProperties",
	};
}
