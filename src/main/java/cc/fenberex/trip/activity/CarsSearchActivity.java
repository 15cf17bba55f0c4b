/*
 * Builds a car search screen that loads recommended cars and collects search filters. On creation
 * it posts an empty parameter map to the car index URL. It then fills a list from the "tuijian"
 * array in the reply, and tapping a row opens the detail screen. One SearchInfo object holds the
 * destination, kind and keyword: the city chooser result, the kind popup and the keyword box each
 * set part of it, and the search button sends it to the list screen. A failed request swaps the
 * main layout for an error image, whose case in onClick sends the request again.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.adapter.CarsAdapter;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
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

public class CarsSearchActivity extends BaseActivity implements Response.Listener<ResponseBean>{
	private ListView popupListView;
	private PopupListViewAdapter popupAdapter;
	private PopupWindow popupWindow;
	/**
	 * Destination used when no current city is known or when the city chooser returns an empty
	 * name.
	 */
	private static final String DEFLUST_CITY_NAME = "广州市";
	private TextView textCarsType,textCity,textMoreCar;
	private EditText textKey;
	private HashMap<String,String> map;
	/**
	 * Row 0 maps popup positions to kind codes: position 0 (no choice) maps to "", and positions 1
	 * to 3 map to "1" to "3". The same row sets the kind on selection and finds the checked row
	 * from the current kind.
	 */
	String[][] content = new String[][]{{"","1","2","3"}};
	public static final int CARS_TYPE_POPUPWINDOW=0;
	public static final int DESTINATION_SEARCH_CODE = 1;
	private LinearLayout layoutMain;
	public SearchInfo carsSearchInfo;
	private MyScrollListView listView;
	private ImageView loadingError;
	private ArrayList<ListInfo> carsList;
	private CarsAdapter adapter;
	private ArrayList<String> popupList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before initData because onResponse appends into this list.
		carsList = new ArrayList<>();
		initView();
		// Must exist before initData posts it; it stays empty, so the request carries no
		// parameters.
		map = new HashMap<>();
		initData();
		carsSearchInfo = new SearchInfo();
		// Falls back to the default city when getCurrentCity returns null or an empty string.
		if(getCurrentCity()==null || "".equals(getCurrentCity())){
			carsSearchInfo.setDestination(DEFLUST_CITY_NAME);
		}else{
			carsSearchInfo.setDestination(getCurrentCity());
		}
		textCity.setText(carsSearchInfo.getDestination());
		// Opens the list screen without a search_info extra, unlike the search button.
		textMoreCar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CarsSearchActivity.this,CarsListActivity.class);
				startActivity(intent);
			}
		});
	}

	private void initView(){
		setContentView(R.layout.activity_cars_search);
		listView = (MyScrollListView) findViewById(R.id.xListView);
		layoutMain = (LinearLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView)findViewById(R.id.loading_error);
		textCarsType = (TextView)findViewById(R.id.tv_cars_type);
		textCity = (TextView)findViewById(R.id.tv_city_car);
		textKey = (EditText)findViewById(R.id.ed_keyword);
		textMoreCar = (TextView)findViewById(R.id.tv_more);
	}
	
	public void initData(){
		showLoadingDialog(true);
		// The activity is passed twice, as the listener whose onResponse and onErrorResponse
		// handle the outcome.
		post(Url.GET_CARS_INDEX, map, this, this);
	}
	
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			initData();
			break;
		case R.id.layout_cars_type:
			showPopupWindow(CARS_TYPE_POPUPWINDOW);
			break;	
		case R.id.layout_city_car:
			Intent intentCity = new Intent(CarsSearchActivity.this,CityChooseActivity.class);
			intentCity.putExtra("city_name", carsSearchInfo.getDestination());
			startActivityForResult(intentCity, DESTINATION_SEARCH_CODE);
			break;
		case R.id.tv_search:
			Intent intent = new Intent(CarsSearchActivity.this,CarsListActivity.class);
			// The keyword is read at tap time, while the kind and destination were already stored
			// by the popup and the city chooser.
			carsSearchInfo.setKey(textKey.getText().toString());
			intent.putExtra("search_info", carsSearchInfo);
			startActivity(intent);
			break;
		}
	}
	
	private void showPopupWindow(final int whichPopupWindow) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_days_price, null);
		// The window and its list view are built on the first call and reused on every later one.
		if (null == popupWindow) {
			popupWindow = new PopupWindow(this);
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(layout);
			popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(R.style.popuStyle);
			popupListView = (ListView) layout.findViewById(R.id.listview);
			popupList = new ArrayList<String>();
		}
		switch (whichPopupWindow) {
		case CARS_TYPE_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			popupList.add(getResources().getString(R.string.cars_1));
			popupList.add(getResources().getString(R.string.cars_2));
			popupList.add(getResources().getString(R.string.cars_3));
			
			popupAdapter = new PopupListViewAdapter(this, popupList);
			// An empty kind checks row 0; otherwise the matching code is looked up, so kind "2"
			// checks row 2.
			if("".equals(carsSearchInfo.getKind())){
				popupAdapter.setCheckPosition(0);
			}else{
				for(int i=0;i<content[0].length;i++){
					if(carsSearchInfo.getKind().equals(content[0][i])){
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			
			break;
		}
		popupListView.setAdapter(popupAdapter);
		// Set on every show, so the listener sees the whichPopupWindow of this call.
		popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("NewApi")
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				popupAdapter.setCheckPosition(position);
				switch (whichPopupWindow) {
				case CARS_TYPE_POPUPWINDOW:
					// Row 0 clears both the label and the kind; any other row shows its text and
					// stores its code, so row 3 stores "3".
					if (position == 0) {
						textCarsType.setText("");
						carsSearchInfo.setKind("");
					} else {
						textCarsType.setText(popupList.get(position));
						carsSearchInfo.setKind(content[0][position]);
					}
					break;
				}
				popupWindow.dismiss();
			}
		});
		ColorDrawable cd = new ColorDrawable(0x00000000);
		popupWindow.setBackgroundDrawable(cd);
		// Dims the activity window to 0.4 alpha while the popup is open; the dismiss listener
		// restores 1 whether the popup closes by a tap, an outside touch or the back key.
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(textCarsType, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});
	}
	
	/**
	 * Back closes an open popup and consumes the key; every other case uses the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (null != popupWindow && popupWindow.isShowing()) {
				popupWindow.dismiss();
				result = true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so cancelling the chooser leaves the destination unchanged.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DESTINATION_SEARCH_CODE) {
				String cityName = data.getStringExtra("city_name");
				// A non-empty name is shown and stored, except that one special name stores an
				// empty destination while still being shown; an empty name resets both to the
				// default city.
				if(!"".equals(cityName)){
					if(cityName.equals("不限")){
						carsSearchInfo.setDestination("");
					}else{
						carsSearchInfo.setDestination(cityName);
					}
					textCity.setText(cityName);
				}else{
					textCity.setText(DEFLUST_CITY_NAME);
					carsSearchInfo.setDestination(DEFLUST_CITY_NAME);
				}
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// The status string is parsed as an int, and only 0 fills the list; any other status
		// leaves the list as it was.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if(status ==0){
			JSONArray array = (JSONArray)JSONObject.parseObject(response.getContent()).get("tuijian");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>)JSON.parseArray(array.toString(), ListInfo.class);
			// Items are appended to carsList, and the new adapter wraps that same list, so the
			// position in the click handler indexes the row that was tapped.
			carsList.addAll(temList);
			adapter = new CarsAdapter(CarsSearchActivity.this, carsList);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					ListInfo info = carsList.get(position);
					Intent intent = new Intent(CarsSearchActivity.this, CarsDetailActivity.class);
					intent.putExtra("product_id", info.getId());
					startActivity(intent);
				}
				
			});
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		// Reverses what onResponse does, hiding the content and showing the error image.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}	
	
}
