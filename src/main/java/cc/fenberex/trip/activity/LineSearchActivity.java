/*
 * Shows the line search page: on creation it posts an index request and lists the recommended
 * lines from the "tuijian" array of the response. Tapping a line opens LineDetailActivity with its
 * ID. The search icon and the keyboard search action copy the typed text into a shared SearchInfo
 * and open LineListActivity with it. The category shortcuts in onClick each build a new SearchInfo
 * with one fixed filter. A failed request swaps the page for a retry image that posts the index
 * request again.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.LineAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyScrollListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 线路查询页
 */
public class LineSearchActivity extends BaseActivity implements
		Response.Listener<ResponseBean> {

	private EditText textSearch;

	private ImageView textQuery;

	private TextView textMoreLine;

	private MyScrollListView listView;

	private LinearLayout layoutMain;

	/** 加载失败提示 **/
	private ImageView loadingError;

	private LineAdapter adapter;

	/**
	 * Backs the list view; item clicks index into it by position.
	 */
	private ArrayList<ListInfo> lineList;

	/**
	 * Stays empty, so the index request is posted with no parameters.
	 */
	private HashMap<String, String> map;

	/** 线路搜索 **/
	private SearchInfo lineSearchInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before initData, because the response handler appends to it.
		lineList = new ArrayList<ListInfo>();
		initView();
		map = new HashMap<String, String>();
		lineSearchInfo = new SearchInfo();
		initData();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                ListInfo info = lineList.get(position);
                Intent intent = new Intent(LineSearchActivity.this,
                        LineDetailActivity.class);
                intent.putExtra("product_id", info.getId());
                startActivity(intent);
            }
        });

        textQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LineSearchActivity.this,
                        LineListActivity.class);
                lineSearchInfo.setKey(textSearch.getText()
                        .toString());
                intent.putExtra("search_info", lineSearchInfo);
                startActivity(intent);
            }
        });

        // Returns true for every editor action, so actions other than search are consumed without
        // effect.
        textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        Intent intent = new Intent(LineSearchActivity.this,
                                LineListActivity.class);
                        lineSearchInfo
                                .setKey(textSearch.getText().toString());
                        intent.putExtra("search_info", lineSearchInfo);
                        startActivity(intent);
                        break;
                }
                return true;
            }
        });

        // Opens the full list with no search_info extra, so no filter is passed.
        textMoreLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LineSearchActivity.this,
                        LineListActivity.class);
                startActivity(intent);
            }
        });

	}

	public void initView() {
		setContentView(R.layout.activity_line_search);
		listView = (MyScrollListView) findViewById(R.id.xListView);
		layoutMain = (LinearLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		textSearch = (EditText) findViewById(R.id.et_search);
		textQuery = (ImageView) findViewById(R.id.iv_search);
		textMoreLine = (TextView) findViewById(R.id.tv_more);
	}

	public void initData() {
		showLoadingDialog(true);
		post(Url.GET_LINE_INDEX, map, this, this);
	}

	/**
	 * Each shortcut sends a new SearchInfo with a single field set: an attribute ID, a destination
	 * (the current city or a fixed ID), or a fixed keyword.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			// Retries with the same empty map.
			initData();
			break;
		case R.id.tv_self_driver_trip:
			Intent intent0 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo0 = new SearchInfo();
			lineSearchInfo0.setAttrid("144");
			intent0.putExtra("search_info", lineSearchInfo0);
			startActivity(intent0);
			break;
		case R.id.tv_arround_trip:
			Intent intent1 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo1 = new SearchInfo();
			lineSearchInfo1.setDestination(getCurrentCity());
			intent1.putExtra("search_info", lineSearchInfo1);
			startActivity(intent1);
			break;
		case R.id.tv_group_trip:
			Intent intent2 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo2 = new SearchInfo();
			lineSearchInfo2.setAttrid("1");
			intent2.putExtra("search_info", lineSearchInfo2);
			startActivity(intent2);
			break;
		case R.id.tv_ship_trip:
			Intent intent3 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo3 = new SearchInfo();
			lineSearchInfo3.setKey("邮轮");
			intent3.putExtra("search_info", lineSearchInfo3);
			startActivity(intent3);
			break;
		case R.id.tv_inland_trip:
			Intent intent4 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo4 = new SearchInfo();
			lineSearchInfo4.setDestination("36");
			intent4.putExtra("search_info", lineSearchInfo4);
			startActivity(intent4);
			break;
		case R.id.tv_outland_trip:
			Intent intent5 = new Intent(this, LineListActivity.class);
			SearchInfo lineSearchInfo5 = new SearchInfo();
			lineSearchInfo5.setDestination("37");
			intent5.putExtra("search_info", lineSearchInfo5);
			startActivity(intent5);
			break;
		default:
			break;
		}
	}

	/**
	 * Non-zero statuses only hide the loading state and show nothing else.
	 */
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			JSONObject jsonObject = JSONObject.parseObject(response
					.getContent());
			JSONArray list = (JSONArray) jsonObject.get("tuijian");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON
					.parseArray(list.toString(), ListInfo.class);
			// Appends to lineList rather than replacing it, so each successful response adds its
			// items after any already there. A new adapter is bound each time.
			lineList.addAll(temList);
			adapter = new LineAdapter(LineSearchActivity.this, lineList, "1");
			listView.setAdapter(adapter);
		}
	}

	/**
	 * Hides the page and shows the retry image that onClick handles under loading_error.
	 */
	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}
}
