/*
 * Turns each message's ListHolder into a JSON object that holds a source tag and the holder's
 * label as a data array. It posts that object to the batch endpoint on the Tracking executor, with
 * a callback that holds both this handler and the holder.
 */
package com.reyun.tracking.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.reyun.tracking.common.ExecutorType;
import com.reyun.tracking.utils.Flusher;
import com.reyun.tracking.utils.ListHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 	batch send handler
 *
 */

public final  class BatchSendHandler extends Handler {

	public BatchSendHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message message) {

		ListHolder listHolder=(ListHolder)message.obj;

		JSONObject jsonObject=new JSONObject();
		try{
			jsonObject.put("from", "tkio");
			// If label cannot become a JSONArray, the object is still posted with only its from
			// field.
			JSONArray jsonArray= new JSONArray(listHolder.label);
			jsonObject.put("data", jsonArray);
		}catch (JSONException jsonException){
			jsonException.printStackTrace();
		}

		BatchSendCallback l=new BatchSendCallback(this,listHolder);

		Flusher.post(Tracking.m_context,"receive/batch",jsonObject,l,ExecutorType.Tracking);

	}
}
