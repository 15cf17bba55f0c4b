/*
 * Shows a list of recommended items. initData posts an empty parameter map to the hot-random
 * endpoint, and onResponse turns the reply's "list" array into RecommendTypeInfo objects for a
 * HotItemGirdAdapter. A network error replaces the content with a retry image whose tap calls
 * initData again, and any later response swaps them back.
 */
package cc.fenberex.trip.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotItemGirdAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.RecommendTypeInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class RecommendActivity extends BaseActivity implements Response.Listener<ResponseBean>
{
	private  HashMap<String, String> map;
	private ListView listView;
	private TextView title;
	private LinearLayout layoutMain;
	private ImageView loadingError;
	private SearchInfo searchInfo;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hot_item);
		title = (TextView) findViewById(R.id.tv_title);
		title.setText("猜你喜欢");
		listView = (ListView) findViewById(R.id.listView);
		layoutMain = (LinearLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingError.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				initData();
			}
		});
		// Never filled, so every request carries no parameters.
		map = new HashMap<String, String>();
		initData();
	}
	
	public void initData()
	{
		showLoadingDialog(true);		
		post(Url.GET_HOT_RAND, map, this, this);
	}

	@Override
	public void onResponse(ResponseBean response)
	{
		dimissLoadingDialog();
		// The content is shown again on any response, including one with a non-zero status, which
		// leaves the list as it was.
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		int status = Integer.valueOf(response.getStatus());
		String message =response.getMsg();
		if(status == 0)
		{
			String	jsonDataString = response.getContent();
			JSONObject json = JSONObject.parseObject(jsonDataString);
			// Expects the content to be a JSON object whose "list" key holds an array; fastjson
			// maps each element to a RecommendTypeInfo.
			JSONArray array = (JSONArray) json.get("list");
			ArrayList<RecommendTypeInfo> typeList = (ArrayList<RecommendTypeInfo>) JSON.parseArray(array.toString(), RecommendTypeInfo.class);
			HotItemGirdAdapter girdAdapter = new HotItemGirdAdapter(RecommendActivity.this, typeList);
			listView.setAdapter(girdAdapter);
		}
	}
	
	@Override
	public void onErrorResponse(VolleyError err)
	{
		super.onErrorResponse(err);
		// Hides the list and shows the retry image.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}
}
