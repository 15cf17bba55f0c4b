/*
 * Sends one request to Url.GET_FIRST with an empty map, so only the fields that post adds are
 * sent. A non-zero status shows the server's message as a toast.
 */
package cc.fenberex.trip.service;

import android.content.Intent;
import android.os.IBinder;

import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.http.ResponseBean;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

public class FirstService extends BaseService implements Response.Listener<ResponseBean>{

	private HashMap<String, String> map;

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void initData() {
		post(Url.GET_FIRST, map, this, this);
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		// A fresh map on each start, so fields from an earlier request are not reused.
		map = new HashMap<String, String>();
		initData();
	}

	@Override
	public void onResponse(ResponseBean response) {
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
		}else{
			toast(msg);
		}
		// The service stops after any parsed response, whatever its status, or after an error.
		stopSelf();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		stopSelf();
	}
}
