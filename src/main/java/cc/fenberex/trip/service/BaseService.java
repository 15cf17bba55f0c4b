/*
 * Base for background services, holding login values and a first-install flag in a private
 * "configure" preferences file and sending Volley requests. All requests share one lazily created
 * queue that onDestroy stops. post adds session, device and version fields to the caller's map
 * before queueing, while get sends the map unchanged. sharedPreferences is set in onCreate, so the
 * preference methods work only after it has run. Subclasses pass themselves as listeners and
 * override onErrorResponse, which does nothing here.
 */
package cc.fenberex.trip.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.widget.Toast;

import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.http.CustomRequest;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.util.ToastHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

public class BaseService extends Service implements Response.ErrorListener{

	private static final String LOGIN_FLAG = "isLogin";
	
	private static final String PARAM_MID = "mid";
	
	private static final String PARAM_TOKEN = "token";
	
	private static final String PARAM_NICKNAME = "nickname";
	
	private static final String PARAM_PHONE = "phone";
	
	private static final String PARAM_HEADER = "header";
	
	private static final String PARAM_FIRST_INSTALL = "isFirstInstall";
	
	/**
	 * Null until onCreate runs.
	 */
	public SharedPreferences sharedPreferences;

	/**
	 * Created on first use; onDestroy stops it and sets it to null, so a later request builds a
	 * new queue.
	 */
	private RequestQueue requestQueue;
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returns null, so these services are started rather than bound.
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		sharedPreferences = getSharedPreferences("configure", Context.MODE_PRIVATE);
	}

	@Override
	public void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
			requestQueue = null;
		}
		super.onDestroy();
	}

	private RequestQueue getRequestQueue() {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(this);
		}
		return requestQueue;
	}
	
	/**
	 * All six values are written in one commit, which writes synchronously; its boolean result is
	 * ignored.
	 */
	public void setLoginValue(boolean flag,String mid,String token,String nickname,String phone,String header) {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(LOGIN_FLAG, flag);
		editor.putString(PARAM_MID, mid);
		editor.putString(PARAM_TOKEN, token);
		editor.putString(PARAM_NICKNAME, nickname);
		editor.putString(PARAM_PHONE, phone);
		editor.putString(PARAM_HEADER, header);
		editor.commit();
	}
	
	public void setUnFirstInstall() {
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(PARAM_FIRST_INSTALL, false);
		editor.commit();
	}
	
	public boolean getFirstInstall() {
		// Reads true until setUnFirstInstall has stored false.
		return sharedPreferences.getBoolean(PARAM_FIRST_INSTALL, true);
	}
	
	public boolean getLoginValue() {
		return sharedPreferences.getBoolean(LOGIN_FLAG, false);
	}
	
	public String getMID() {
		// The string getters return an empty string for keys that were never stored.
		return sharedPreferences.getString(PARAM_MID, "");
	}
	
	public String getToken() {
		return sharedPreferences.getString(PARAM_TOKEN, "");
	}
	
	public String getNickname() {
		return sharedPreferences.getString(PARAM_NICKNAME, "");
	}
	
	public String getPhone() {
		return sharedPreferences.getString(PARAM_PHONE, "");
	}
	
	public String getHeader() {
		return sharedPreferences.getString(PARAM_HEADER, "");
	}
	
	@Override
	public void onErrorResponse(VolleyError err) {
	}
	
	protected void post(String url, HashMap<String, String> map, 
			Response.Listener<ResponseBean> listener, Response.ErrorListener errListener) {
		// These puts change the caller's map and replace any same-named keys, and the fields stay
		// in the map after the call, so a reused map carries them into later requests.
		map.put("mid", getMID());
		map.put("token", getToken());
		map.put("deviceid", ((MyApplication)getApplication()).getDeviceID());
		// The version code is sent as a decimal string, e.g. 12 becomes "12".
		map.put("version", getCurrentVersionCode() + "");
		map.put("platform","android");
		Request<ResponseBean> req = new CustomRequest(Request.Method.POST,
				url, map,
				listener, errListener);
		// All calls share one RequestQueue, stopped when the service is destroyed.
		getRequestQueue().add(req);
	}
	protected void get(String url, HashMap<String, String> map, 
			Response.Listener<ResponseBean> listener, Response.ErrorListener errListener) {
		// Unlike post, no session or device fields are added.
		Request<ResponseBean> req = new CustomRequest(
				url, map,
				listener, errListener);
		getRequestQueue().add(req);
	}
	
	protected void toast(CharSequence msg) {
		ToastHelper.showToast(this, msg, Toast.LENGTH_SHORT);
	}
	
	protected void toast(int resId) {
		ToastHelper.showToast(this, resId, Toast.LENGTH_SHORT);
	}
	
	public int getCurrentVersionCode() { 
		// 10000 is returned only if the package lookup throws.
		int version = 10000; 
				try { 
					PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS); 
					version  = packageInfo.versionCode; 
				} catch (PackageManager.NameNotFoundException e) { 
					e.printStackTrace(); 
				} 
				return version; 
	} 
}
