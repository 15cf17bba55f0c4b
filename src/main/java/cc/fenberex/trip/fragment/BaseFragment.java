/*
 * Keeps the signed-in user's fields and the current city in a private "configure" preferences
 * file, sends Volley requests through one queue shared by every instance, and manages a reusable
 * loading dialog. onCreate must run before any preference accessor or request helper, because they
 * all read the field it sets. post and postFile add the stored token, the device id, the version
 * code and the platform to each request before queueing it. The default error handler hides the
 * dialog and shows a network error toast. Resume and pause report page start and page end to the
 * analytics agent.
 */
package cc.fenberex.trip.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.http.CustomRequest;
import cc.fenberex.trip.http.MultipartRequest;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.util.DialogUtil;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.HashMap;

public class BaseFragment extends Fragment implements Response.ErrorListener {
    private Dialog mLoadingDialog;

    /**
     * Built lazily from the application context so the queue is not tied to one activity; being
     * static, every fragment instance shares the same queue.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Synchronized so that two first callers cannot each create a queue.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    // 请求相关
    private static final String PARAM_MID = "mid";
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_HEADER = "header";
    private static final String PARAM_NICKNAME = "nickname";
    private static final String PARAM_PHONE = "phone";
    private static final String PARAM_ADDRESS = "address";
    private static final String LOGIN_FLAG = "isLogin";
    public static final String LOGIN_REQUEST_INDEX = "com.fenberex.beiiimobile.index";

    /**
     * Assigned in onCreate and null before then, so every getter, setter and request helper below
     * throws if it is called earlier.
     */
    public SharedPreferences sharedPreferences;

    // 点击高亮
    public final static View.OnTouchListener TouchLight = new View.OnTouchListener() {
        public final float[] BT_SELECTED = new float[] { 1, 0, 0, 0, 50, 0,
                1, 0, 0, 50, 0, 0, 1, 0, 50, 0, 0, 0, 1, 0 };
        public final float[] BT_NOT_SELECTED = new float[] { 1, 0, 0, 0, 0, 0,
                1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0 };

        public boolean onTouch(View view,
                MotionEvent event) {
            // The view must have a background drawable, otherwise getBackground() returns null and
            // this throws.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.getBackground().setColorFilter(
                        new ColorMatrixColorFilter(BT_SELECTED));
                view.setBackgroundDrawable(view
                        .getBackground());
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getBackground().setColorFilter(
                        new ColorMatrixColorFilter(BT_NOT_SELECTED));
                view.setBackgroundDrawable(view
                        .getBackground());
            } else {
                // Any other action, such as MOVE or CANCEL, also clears the tint, so dragging
                // across the view drops the highlight.
                view.getBackground().setColorFilter(
                        new ColorMatrixColorFilter(BT_NOT_SELECTED));
                view.setBackgroundDrawable(view
                        .getBackground());
            }
            // Returning false leaves the event unconsumed, so the view's own click handling still
            // runs.
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getActivity().getSharedPreferences("configure",
                Context.MODE_PRIVATE);
    }

    /**
     * Writes all six login fields in one synchronous commit, so a getter called right after sees
     * them. A null string removes that key, and its getter then returns the empty default.
     */
    public void setLoginValue(boolean b, String mid, String token,
            String nickname, String phone, String header) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(LOGIN_FLAG, b);
        editor.putString(PARAM_MID, mid);
        editor.putString(PARAM_TOKEN, token);
        editor.putString(PARAM_NICKNAME, nickname);
        editor.putString(PARAM_PHONE, phone);
        editor.putString(PARAM_HEADER, header);
        editor.commit();
    }

    public void setHeader(String header) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PARAM_HEADER, header);
        editor.commit();
    }

    /**
     * This and the getters below return false or the empty default when nothing has been stored
     * yet.
     */
    public boolean getLoginValue() {
        return sharedPreferences.getBoolean(LOGIN_FLAG, false);
    }

    public String getMID() {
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

    public void setCurrentCity(String str) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PARAM_ADDRESS, str);
        editor.commit();
    }

    public String getCurrentCity() {
        return sharedPreferences.getString(PARAM_ADDRESS, "");
    }

    /**
     * Toast提示信息
     * 
     **/
    protected void toast(CharSequence msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void toast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts mid, token, deviceid, version and platform into the caller's own map, overwriting any
     * keys with the same names, then queues a POST whose parsed ResponseBean reaches listener.
     */
    protected void post(final String url,
            final HashMap<String, String> params,
            Response.Listener<ResponseBean> listener, Response.ErrorListener errorListener) {

        params.put(PARAM_MID, getMID());
        params.put(PARAM_TOKEN, getToken());

        MyApplication myApplication = (MyApplication) getActivity()
                .getApplication();
        params.put("deviceid", MyApplication.getDeviceID());
        params.put("version", String.valueOf(getCurrentVersionCode()));
        params.put("platform", "android");

        CustomRequest myRequest = new CustomRequest(Request.Method.POST, url, params,
                listener, errorListener);

        // The timeout is 5 * 100000 = 500,000 ms with one retry, and the backoff multiplier of 1.0
        // keeps the retry at that same timeout.
        myRequest.setRetryPolicy(new DefaultRetryPolicy(5 * 100000, 1, 1.0f));

        RequestQueue requestQueue = getRequestQueue(getActivity());
        requestQueue.add(myRequest);
    }

    /**
     * Multipart variant that sends file under fileKey beside the text params. Unlike post it adds
     * the token but not mid, and it sets no retry policy here.
     */
    protected void postFile(final String url,
            final HashMap<String, String> params, String fileKey, File file,
            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        params.put(PARAM_TOKEN, getToken());

        MyApplication myApplication = (MyApplication) getActivity()
                .getApplication();
        params.put("deviceid", MyApplication.getDeviceID());
        params.put("version", String.valueOf(getCurrentVersionCode()));
        params.put("platform", "android");

        MultipartRequest multipartRequest = new MultipartRequest(url,
                errorListener, listener, fileKey, file, params);

        RequestQueue requestQueue = getRequestQueue(getActivity());
        requestQueue.add(multipartRequest);
    }

    protected void showLoadingDialog(boolean cancelable) {
        showLoadingDialog(cancelable, null);
    }

    /**
     * The dialog is created once and then reused. Cancelable, the dismiss listener and the key
     * listener are replaced on every call, so passing a null listener clears the previous one.
     */
    protected void showLoadingDialog(boolean cancelable,
            DialogInterface.OnDismissListener onDismissListener) {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogUtil.createLoadingDialog(getActivity());
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.setOnDismissListener(onDismissListener);
        mLoadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                    KeyEvent event) {
                // The back key is consumed, so it never dismisses the dialog, even when cancelable
                // is true.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
        mLoadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so callers may call it
     * more than once.
     */
    protected void dimissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every subclass reports the same fixed page name, so all of them are counted under one
        // page.
        MobclickAgent.onPageStart("MainScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MainScreen");
    }

    /**
     * Default ErrorListener for requests: it hides the dialog and toasts the network error string,
     * leaving the rest of the screen unchanged.
     */
    @Override
    public void onErrorResponse(VolleyError err) {
        dimissLoadingDialog();
        toast(R.string.network_err);
    }

    /**
     * 此方法描述的是：当前版本号
     * 
     * 
     */
    public int getCurrentVersionCode() {
        PackageManager manager = getActivity().getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(getActivity().getPackageName(), 16384);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns 10000 when the package lookup fails, so the version parameter always has a
        // value.
        return info != null ? info.versionCode : 10000;
    }

}
