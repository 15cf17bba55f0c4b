/*
 * Registers a new account from a phone number and a password typed twice. onClick validates the
 * three fields, register posts the mobile number and password, and onResponse stores the returned
 * login values and hands the caller a result. The index passed in by the caller is returned
 * unchanged with that result.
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
import cc.fenberex.trip.util.MyCheckUtil;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;

import java.util.HashMap;

//快速注册Activity
public class RegisterActivity extends BaseActivity implements Response.Listener<ResponseBean>
{
	private static final String PARAM_TOKEN = "token";
	private static final String PARAM_MOBILE = "mobile";
	private static final String PARAM_PASSWORD = "password";
	private static final String PARAM_NICKNAME = "nickname";
	private static final String PARAM_MID = "mid";
	private static final String PARAM_HEADER = "litpic";
	/**
	 * Extra set to true on the result intent after a successful registration.
	 */
	public static final String LOGIN_SUSSCESS = "cc.fenberex.trip.susscess";
	EditText et_phonenum;//手机号码
	EditText et_psw;//密码
	EditText et_repsw;//重复密码
	TextView tv_Submit;
	private int loginRequestIndex;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Defaults to 4 when the caller passes no index; onResponse returns it as-is.
		loginRequestIndex  = getIntent().getIntExtra("com.fenberex.beiiimobile.index", 4);
		setContentView(R.layout.activity_my_register);
		et_phonenum = (EditText) findViewById(R.id.et_phonenum);
		et_psw = (EditText) findViewById(R.id.et_psw);
		et_repsw = (EditText) findViewById(R.id.et_repsw);
		tv_Submit =(TextView) findViewById(R.id.tv_submit);
		tv_Submit.setOnTouchListener(TouchLight);
	}
	
	/**
	 * Kept as fields because onResponse stores phoneText as the mobile number.
	 */
	private String phoneText;
	private String passwordText;
	private String rePasswordText;
	
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.tv_submit:
			phoneText = et_phonenum.getText().toString().trim();
			passwordText = et_psw.getText().toString().trim();
			rePasswordText = et_repsw.getText().toString().trim();
			   // Checks run in this order: the phone number, then both passwords against the
			   // password rule, then equality. Only the first failure is toasted; for example, a
			   // valid phone with two valid but different passwords gets my_not_samepsw.
			   boolean isphone = MyCheckUtil.isMobileNO(phoneText);
			   boolean ispsw1 = MyCheckUtil.isPsw(passwordText);
			   boolean ispsw2 = MyCheckUtil.isPsw(rePasswordText);
			    if(isphone)
			    {
			    	if(ispsw1&&ispsw2)
			    	{
			    		if(passwordText.equals(rePasswordText))
			    		{
			    			register(phoneText, passwordText);
			    		}else 
			    		{
			    			toast(R.string.my_not_samepsw);
			    		}
			    	}else 
			    	{
			    		toast(R.string.my_psw_rule);
			    	}
			    }else 
			    {
			    	toast(R.string.my_phone_rule);
			    }
			
			break;
		}
	}
	
	
	public void register(String phoneText,String passwordText)
	{
		showLoadingDialog(true);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(PARAM_MOBILE, phoneText);
		map.put(PARAM_PASSWORD, passwordText);
		post(Url.REGISTER, map, this, this);
	}

	@Override
	public void onResponse(ResponseBean response)
	{
		dimissLoadingDialog();
		JSONObject json = new JSONObject();
		int status = Integer.valueOf(response.getStatus());
		String message =response.getMsg();
		if(status == 0)
		{
			toast(R.string.login_success);
		    String	jsonDataString = response.getContent();
		    json = JSONObject.parseObject(jsonDataString);
			// Values are read as strings under the keys mid, token, nickname and litpic; a missing
			// key gives null.
			String mid =(String) json.get(PARAM_MID);
			String token =(String) json.get(PARAM_TOKEN);
			String nickname =(String) json.get(PARAM_NICKNAME);
			// The stored mobile is the number the user typed, not one taken from the reply.
			String mobile = phoneText;
			String header =(String) json.get(PARAM_HEADER);
			setLoginValue(true, mid, token, nickname, mobile, header);
			// The launching intent is reused as the result, so it carries its own extras plus the
			// success flag and the index.
			Intent intent = getIntent();
			intent.putExtra(LOGIN_SUSSCESS, true);
			intent.putExtra("com.fenberex.beiiimobile.index", loginRequestIndex);
			setResult(RESULT_OK, intent);
			finish();
		}else
		{
			// On a non-zero status, the server's message is shown and the screen stays open.
			toast(message);	
		}
	}
}
