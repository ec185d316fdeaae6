/*
 * Saves one event to the local database, flagged 1 if it is to be uploaded and 0 otherwise. For
 * uploads it then sends the same JSON to the endpoint at the given priority, with a RecordCallback
 * that carries the new row id, the channel and the params.
 */
package com.reyun.tracking.sdk;

import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.utils.Flusher;
import com.reyun.tracking.utils.RecordCallback;

import java.util.Map;

import org.json.JSONObject;

/**
 * 	record save runnable
 *
 */

public final class RecordSaveTask implements Runnable {

	public final String channel;
	public final Map params;
	public final String eventName;
	public final JSONObject jsonObject;
	public final boolean shouldUpload;
	public final String endpoint;
	public final int priority;


	public RecordSaveTask(String eventName,JSONObject jsonObject,boolean shouldUpload,String endpoint,int priority,String channel,Map params ) {
		this.eventName=eventName;
		this.jsonObject=jsonObject;
		this.shouldUpload=shouldUpload;
		this.endpoint=endpoint;
		this.priority=priority;
		this.channel=channel;
		this.params=params;
	}

	public void run() {
		try {
			long insertId=0;
			insertId= Tracking.addRecordToDbase(eventName,jsonObject,shouldUpload==true?1:0);
			/**
			 * send when we need
			 */
			if(shouldUpload){
				Flusher.send(Tracking.m_context,endpoint, jsonObject,priority, new RecordCallback(channel,Tracking.m_context,insertId,params), ExecutorType.Tracking);
			}

		} catch (Exception iex) {
			iex.printStackTrace();
		}
	}
}
