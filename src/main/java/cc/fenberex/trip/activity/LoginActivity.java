/*
 * Collects a phone number and password, replaces the password with its MD5 digest and posts both
 * to Url.LOGIN, with this activity handling the response. On a zero status it stores the returned
 * member values through setLoginValue and finishes with RESULT_OK. The result is the launching
 * intent, carrying the success flag and the index extra it received. Registration is started for
 * result with request code 0, and a RESULT_OK from it closes this screen the same way without
 * calling the server. The phoneText field is shared between onClick and onResponse, so the stored
 * phone is the value trimmed at the last login tap.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.util.MD5;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;

import java.util.HashMap;

/**
 * 描述：登陆界面
 */

public class LoginActivity extends BaseActivity implements Response.Listener<ResponseBean> {
    /**
     * Keys for the login request map and for the fields read from the parsed response content.
     */
    private static final String PARAM_TOKEN = "token";
    private static final String PARAM_MOBILE = "mobile";
    private static final String PARAM_PASSWORD = "password";
    private static final String PARAM_MID = "mid";
    private static final String PARAM_HEADER = "litpic";
    private static final String PARAM_NICKNAME = "nickname";
    public static final int LOGIN_CODE = 0;
    /**
     * Boolean extra set to true on the result intent after a completed login or registration.
     */
    public static final String LOGIN_SUSSCESS = "cc.fenberex.trip.susscess";

    EditText et_phonenum, et_password;
    TextView tv_login, tv_forget, tv_register;
    private String phoneText, passwordText;
    /**
     * Index supplied by the caller, forwarded unchanged to registration and returned in every
     * result intent.
     */
    private int loginRequestIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 4 when the caller supplies no index extra.
        loginRequestIndex = getIntent().getIntExtra("com.fenberex.beiiimobile.index", 4);
        setContentView(R.layout.activity_my_login);
        et_phonenum = (EditText) findViewById(R.id.et_phonenum);
        et_password = (EditText) findViewById(R.id.et_password);
        tv_login = (TextView) findViewById(R.id.tv_login);
        tv_login.setOnTouchListener(TouchLight);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // Both inputs are trimmed, so input made only of spaces counts as empty and shows
                // the matching toast instead of sending a request.
                phoneText = et_phonenum.getText().toString().trim();
                passwordText = et_password.getText().toString().trim();
                if (phoneText.length() < 1) {
                    toast(R.string.string_dialog_null_input_account);
                } else if (passwordText.length() < 1) {
                    toast(R.string.string_dialog_null_input_password);
                } else {
                    // The hash overwrites passwordText, so the plain password is not kept in the
                    // field afterwards.
                    passwordText = MD5.toMd5(passwordText);
                    login(phoneText, passwordText);
                }
                break;
            case R.id.tv_register:
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                intent.putExtra("com.fenberex.beiiimobile.index",loginRequestIndex);
                // Request code 0 is the only one onActivityResult reacts to.
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from request code 0 closes the screen; other results leave it open for a
        // normal login.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 0) {
                    toast(R.string.register_success);
                    // The launching intent is reused as the result, so the caller's own extras
                    // come back together with the success flag and index.
                    Intent intent = getIntent();
                    intent.putExtra(LOGIN_SUSSCESS,true);
                    intent.putExtra("com.fenberex.beiiimobile.index",loginRequestIndex);
                    setResult(RESULT_OK, intent);
                    this.finish();
                }
                break;
        }
    }

    /**
     * Shows the loading dialog, sends mobile and hashed password, and passes this activity for
     * both listener arguments of post.
     */
    public void login(String phoneText, String passwordText) {
        showLoadingDialog(true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put(PARAM_MOBILE, phoneText);
        map.put(PARAM_PASSWORD, passwordText);
        post(Url.LOGIN, map, this, this);
    }

    @Override
    public void onResponse(ResponseBean response) {
        dimissLoadingDialog();
        JSONObject object = new JSONObject();
        // The status string is parsed as an int; a non-numeric value throws NumberFormatException.
        int status = Integer.valueOf(response.getStatus());
        String msg = response.getMsg();
        if (status == 0) {
            toast(R.string.login_success);
            // Each value is cast to String, so a field the server sends as another JSON type
            // throws ClassCastException.
            object = JSONObject.parseObject(response.getContent());
            String mid = (String) object.get(PARAM_MID);
            String token = (String) object.get(PARAM_TOKEN);
            String nickname = (String) object.get(PARAM_NICKNAME);
            // The phone comes from the text entered at click time, not from the response.
            String phone = phoneText;
            String header = (String) object.get(PARAM_HEADER);

            setLoginValue(true, mid, token, nickname, phone, header);
            Intent intent = getIntent();
            intent.putExtra(LOGIN_SUSSCESS,true);
            intent.putExtra("com.fenberex.beiiimobile.index",loginRequestIndex);
            setResult(RESULT_OK, intent);
            this.finish();

        } else {
            // Any non-zero status shows the server message and keeps the screen open for another
            // try.
            toast(msg);
        }
    }
}
