/*
 * A search form for group buys: it collects a destination city, a type code and a keyword into a
 * SearchInfo and passes it to TuanListActivity. The city starts as the current city or a fixed
 * default. It changes through the result of CityChooseActivity. The type is picked from a bottom
 * popup list whose positions map to codes in content[0].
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
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.entity.SearchInfo;

import java.util.ArrayList;

public class TuanSearchActivity extends BaseActivity {
	/**
	 * The fallback destination, used when no current city is known or the city picker returns an
	 * empty name.
	 */
	private static final String DEFLUST_CITY_NAME = "广州市";
	public static final int DESTINATION_SEARCH_CODE = 1;

	private TextView textTuanType, textCity;
	private EditText textKey;

	private PopupWindow popupWindow;
	private PopupListViewAdapter popupAdapter;
	private ListView popupListView;
	private ArrayList<String> popupList;
	public SearchInfo tuanSearchInfo;
	public static final int TUAN_TYPE_POPUPWINDOW = 0;
	/**
	 * Type codes indexed by popup position. Position 0 ("no choice") maps to "", and positions 1
	 * and 2 map to "200" and "201".
	 */
	String[][] content = {{"", "200", "201"}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();

		tuanSearchInfo = new SearchInfo();
		// The current city is used only when it is non-null and non-empty.
		if (getCurrentCity() != null && !"".equals(getCurrentCity())) { // 设置默认值
			tuanSearchInfo.setDestination(getCurrentCity());
		} else
			tuanSearchInfo.setDestination(DEFLUST_CITY_NAME);
		textCity.setText(tuanSearchInfo.getDestination());
	}

	private void initView() {
		setContentView(R.layout.activity_tuan_search);
		textTuanType = (TextView) findViewById(R.id.tv_tuan_type);
		textCity = (TextView) findViewById(R.id.tv_city_car);
		textKey = (EditText) findViewById(R.id.ed_keyword);
	}

	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layout_city_car:
				Intent intent = new Intent(this, CityChooseActivity.class);
				intent.putExtra("city_name", tuanSearchInfo.getDestination());
				startActivityForResult(intent, DESTINATION_SEARCH_CODE);
				break;

			case R.id.layout_tuan_type:
				showPopupWindow(TUAN_TYPE_POPUPWINDOW);
				break;

			case R.id.tv_search:
				Intent in = new Intent(this, TuanListActivity.class);
				// The keyword is read at the moment of search, so edits made after choosing a city
				// or type are included.
				tuanSearchInfo.setKey(textKey.getText().toString());
				in.putExtra("search_info", tuanSearchInfo);
				startActivity(in);
				break;
		}
	}

	private void showPopupWindow(final int whichPopupWindow) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_days_price, null);
		// The popup window and its list view are built on the first call and reused afterwards.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(this);
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(layout);
			popupWindow.setWidth(LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(R.style.popuStyle);
			popupListView = (ListView) layout.findViewById(R.id.listview);
			popupList = new ArrayList<String>();
		}

		switch (whichPopupWindow) {
			case TUAN_TYPE_POPUPWINDOW: // 团购类型
				popupList.clear();
				popupList.add(getResources().getString(R.string.no_choice));
				popupList.add(getResources().getString(R.string.tuan_1));
				popupList.add(getResources().getString(R.string.tuan_2));
				popupAdapter = new PopupListViewAdapter(this, popupList);
				// Restores the checked row from the stored code: an empty attrid checks row 0, and
				// otherwise the matching index in content[0] is checked, e.g. "201" gives row 2.
				if ("".equals(tuanSearchInfo.getAttrid())) {
					popupAdapter.setCheckPosition(0);
				} else {
					for (int i = 0; i < content[0].length; i++) {
						if (tuanSearchInfo.getAttrid().equals(content[0][i])) {
							popupAdapter.setCheckPosition(i);
							break;
						}
					}
				}
				break;
		}
		popupListView.setAdapter(popupAdapter);
		popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				popupAdapter.setCheckPosition(position);
				switch (whichPopupWindow) {
					case TUAN_TYPE_POPUPWINDOW:
						// Row 0 clears both the label and the code, so the search carries no type
						// filter.
						if (position == 0) {
							textTuanType.setText("");
							tuanSearchInfo.setAttrid("");
						} else {
							textTuanType.setText(popupList.get(position));
							tuanSearchInfo.setAttrid(content[0][position]);
						}
						break;
				}
				popupWindow.dismiss();
			}
		});

		// The colour has a zero alpha byte, so the background is fully transparent. Setting a
		// background drawable also lets outside touches dismiss the popup.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindow.setBackgroundDrawable(cd);
		LayoutParams lp = getWindow().getAttributes();
		// Dims the activity to 40% while the popup shows; the dismiss listener sets alpha back to
		// 1.0.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(textTuanType, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1.0f;
				getWindow().setAttributes(lp);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Back first closes an open popup and consumes the key. Only when no popup is
				// showing does it reach the default handling.
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					flag = super.onKeyDown(keyCode, event);
				}
				break;

			default:
				flag = super.onKeyDown(keyCode, event);
				break;
		}

		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the city picker is handled. "不限" (no limit) stores an empty
		// destination while still showing that text, and an empty name falls back to the default
		// city.
		switch (resultCode) {
			case RESULT_OK:
				if (requestCode == DESTINATION_SEARCH_CODE) {
					String cityName = data.getStringExtra("city_name");
					if (!"".equals(cityName)) {
						if (cityName.equals("不限")) {
							tuanSearchInfo.setDestination("");
						} else {
							tuanSearchInfo.setDestination(cityName);
						}
						textCity.setText(cityName);
					} else {
						textCity.setText(DEFLUST_CITY_NAME);
						tuanSearchInfo.setDestination(DEFLUST_CITY_NAME);
					}
				}
				break;
		}
	}
}
