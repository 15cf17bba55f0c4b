/*
 * Asks the server whether a newer app version exists. Each start records the intent's action,
 * using "start_action" for a null intent, and posts the installed version code with the type
 * "android". If the reply's versioncode is higher, NewVersionDialogActivity opens with the
 * download URL, must-update flag, log and version name. Otherwise a "latest version" toast appears
 * only when the action was "setting_action". The service stops after any reply or error.
 */
package cc.fenberex.trip.service;

import android.content.Intent;
import android.os.IBinder;

import cc.fenberex.trip.activity.NewVersionDialogActivity;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.http.ResponseBean;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

public class DownloadNewAPPService extends BaseService implements Response.Listener<ResponseBean>{
	
	static final String DOWNLOAD_URL = "DownURL";
	
	static final String VERSION_CODE = "VerNumber";
	
	static final String PARAM_VERSION_TYPE = "versiontype";
	
	static final String PARAM_VERSION_CODE = "versioncode";

	private HashMap<String,String> map;
	
	String action = "";

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	public void initData() {
		// Clearing leaves only these two fields plus the ones post adds.
		map.clear();
		map.put(PARAM_VERSION_CODE, getCurrentVersionCode()+"");
		map.put(PARAM_VERSION_TYPE, "android");
		post(Url.GET_NEW_VERSION, map, this, this);
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		// The map must exist before initData runs, so it is built on each start.
		map = new HashMap<String, String>();
		if (intent==null) {
			action = "start_action";
		}else{
			action = intent.getAction();
		}
		initData();
	}

	@Override
	public void onResponse(ResponseBean response) {
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			JSONObject obj = JSONObject.parseObject(response.getContent());
			// versioncode and mustupdate must come back as JSON integers for these casts.
			int versionCode = (Integer)obj.get("versioncode");
			String versionurl = (String)obj.get("versionurl");
			int mustupdate = (Integer)obj.get("mustupdate");
			String log = (String)obj.get("versionlog");	//对话框的版本更新说明
			String versionname = (String)obj.get("versionname");		//版本名称
			// For example, a server value of 13 against an installed 12 opens the dialog.
			if (versionCode>getCurrentVersionCode()) {
				Intent intent =new Intent(this,NewVersionDialogActivity.class);
				intent.putExtra("download_url", versionurl);
				intent.putExtra("download_must", mustupdate);
				intent.putExtra("download_log", log);
				intent.putExtra("download_version_name", versionname);
				// A service has no task of its own, so it needs FLAG_ACTIVITY_NEW_TASK to start an
				// activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}else{
				if ("setting_action".equals(action)) {
					toast("当前已是最新版本");
				}
			}
		}
		// The service stops after a response here, or after an error in onErrorResponse.
		stopSelf();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);
		stopSelf();
	}

}
