/*
 * Plain holder of init values; every field is public and starts null.
 */
package com.reyun.tracking.sdk;

import java.util.Map;

public class InitParameters {
	public String cyid=null;
	
	public String appKey=null;
	
	public  String channelId=null;
	
	public  String oaidLibraryString=null;
	
	public  String assetFileName=null;
	
	public String oaid=null;
	
	public Map startupParams;
	
}
