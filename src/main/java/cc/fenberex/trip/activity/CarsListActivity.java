/*
 * Shows a paged, filterable list of cars loaded from the server. One SearchInfo holds the filters
 * and the current page. initData copies it into a parameter map and posts it to Url.GET_CARS_LIST,
 * passing the activity itself as the listeners. onResponse replaces the list or appends to it,
 * depending on the isLoadMore flag set before the request. The city picker, the sort and kind
 * popups, and pull-to-refresh all reset the page to 1 before calling initData, while pull-up moves
 * to the next page.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.adapter.CarsAdapter;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.XListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class CarsListActivity extends BaseActivity implements XListView.IXListViewListener,
		Response.Listener<ResponseBean> {

	/**
	 * 目的地查询
	 */
	private static final String PARAM_DESTINATION = "destination";
	/**
	 * 排序
	 */
	private static final String PARAM_ORDER = "order";
	/**
	 * 车辆类型
	 */
	private static final String PARAM_KIND = "kind";
	/**
	 * 关键字
	 */
	private static final String PARAM_KEY = "key";
	/**
	 * 查询结果页数
	 */
	private static final String PARAM_PAGE = "page";
	/**
	 * 每页条数
	 */
	private static final String PARAM_PSIZE = "psize";
	/**
	 * Sent to the server with the value of carsSearchInfo.getTotal().
	 */
	private static final String PARAM_TOTAL = "total";
	/**
	 * 升序排列
	 */
	private static final String ORDER_ASC = "asc";
	/**
	 * 默认
	 */
	private static final String ORDER_NORMAL = "";
	/**
	 * 降序排列
	 */
	private static final String ORDER_DESC = "desc";
	/**
	 * 默认城市广州市
	 */
	private static final String DEFLUST_CITY_NAME = "广州市";
	/**
	 * 排序弹出框
	 */
	public static final int SORT_POPUPWINDOW = 0;
	/**
	 * 车辆类型弹出框
	 */
	public static final int TYPE_POPUPWINDOW = 1;
	/**
	 * 请求目的地的requestCode
	 */
	public static final int DESTINATION_SEARCH_CODE = 2;
	/**
	 * 查询结果起始页
	 */
	private int pageCount = 1;
	/** 每页条数 */
	private int pageSize = 10;

	/**
	 * Each row is indexed by popup position: row 0 holds the order values for the sort popup and
	 * row 1 the kind values for the kind popup. For example, picking kind position 2 sends kind
	 * "2".
	 */
	String[][] content = { { ORDER_NORMAL, ORDER_ASC, ORDER_DESC }, { "", "1", "2", "3" } };

	/** 车辆排序按钮 */
	private TextView textSort;
	/** 目的地图标 */
	private ImageView imgDestination;
	/** 车辆类型图标 */
	private ImageView imgCarType;
	/** 列表控件 */
	private XListView listView;
	private CarsAdapter adapter;
	private ArrayList<ListInfo> carsList;
	private SearchInfo carsSearchInfo;
	private ImageView loadingError;
	private TextView loadingNull;
	private RelativeLayout layoutMain;
	/**
	 * True only from onLoadMore until its response arrives; it tells onResponse to append the
	 * results instead of replacing them.
	 */
	private boolean isLoadMore;
	private PopupListViewAdapter popupAdapter;
	private PopupWindow popupWindow;
	private ListView popupListView;
	private ArrayList<String> popupList;
	private HashMap<String, String> map;

	/**
	 * Trailing character stripped from the destination before it is sent, so "广州市" is sent as
	 * "广州".
	 */
	private static final String filterString = "市";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		map = new HashMap<>();
		carsList = new ArrayList<>();
		// The search_info extra is optional; without it, a fresh SearchInfo is used. initData
		// calls length() on the destination, so the destination must not be null.
		carsSearchInfo = (SearchInfo) getIntent().getSerializableExtra("search_info");
		if (carsSearchInfo == null) {
			carsSearchInfo = new SearchInfo();
		}
		carsSearchInfo.setPage(pageCount + "");
		// The marker icons are shown only while a destination or kind filter is set.
		if ("".equals(carsSearchInfo.getDestination())) {
			imgDestination.setVisibility(View.INVISIBLE);
		} else {
			imgDestination.setVisibility(View.VISIBLE);
		}
		if ("".equals(carsSearchInfo.getKind())) {
			imgCarType.setVisibility(View.INVISIBLE);
		} else {
			imgCarType.setVisibility(View.VISIBLE);
		}
		initData();
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position is offset by the list header
				ListInfo info = carsList.get(position - 1);
				// Opens the detail screen for the tapped car by its id.
				Intent intent = new Intent(CarsListActivity.this, CarsDetailActivity.class);
				intent.putExtra("product_id", info.getId());
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_list_cars);
		textSort = (TextView) findViewById(R.id.tv_sort);
		imgDestination = (ImageView) findViewById(R.id.img_destination);
		imgCarType = (ImageView) findViewById(R.id.img_cars_type);
		listView = (XListView) findViewById(R.id.xListView);
		layoutMain = (RelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
	}

	/**
	 * Shows the loading dialog and turns pull-load back on, because an earlier response may have
	 * turned it off. On page 1, isLoadMore is cleared so the response replaces the list.
	 */
	public void initData() {
		showLoadingDialog(true);
		listView.setPullLoadEnable(true);
		map.clear();
		if (pageCount == 1)
			isLoadMore = false;
		String cityName = carsSearchInfo.getDestination();
		// Strips the trailing "市" only when the name is longer than one character, so a bare "市"
		// is kept. The shortened name is written back into carsSearchInfo, so the city picker
		// later receives it in that form.
		if (cityName.length() > 1 && filterString.equals(String.valueOf(cityName.charAt(cityName.length() - 1)))) {
			carsSearchInfo.setDestination(cityName.substring(0, cityName.length() - 1));
		}
		map.put(PARAM_KEY, carsSearchInfo.getKey());
		map.put(PARAM_KIND, carsSearchInfo.getKind());
		map.put(PARAM_DESTINATION, carsSearchInfo.getDestination());
		map.put(PARAM_PAGE, carsSearchInfo.getPage());
		map.put(PARAM_PSIZE, pageSize + "");
		map.put(PARAM_TOTAL, carsSearchInfo.getTotal());
		map.put(PARAM_ORDER, carsSearchInfo.getOrder());
		post(Url.GET_CARS_LIST, map, this, this);
	}

	/**
	 * The retry image reloads the current page without resetting it; the other cases open a filter
	 * popup or the city picker.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.loading_error: {
			initData();
			break;
		}
		case R.id.layout_cars_type: {
			showPopupWindow(TYPE_POPUPWINDOW);
			break;
		}
		case R.id.layout_destination: {
			Intent intent = new Intent(this, CityChooseActivity.class);
			intent.putExtra("city_name", carsSearchInfo.getDestination());
			startActivityForResult(intent, DESTINATION_SEARCH_CODE);
			break;
		}
		case R.id.layout_sort: {
			showPopupWindow(SORT_POPUPWINDOW);
			break;
		}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DESTINATION_SEARCH_CODE) {
				// data must not be null on RESULT_OK. An empty name falls back to the default city
				// with its icon hidden, and "不限" clears the destination filter.
				String str = data.getStringExtra("city_name");
				if (!"".equals(str)) {
					if (str.equals("不限")) {
						carsSearchInfo.setDestination("");
						imgDestination.setVisibility(View.INVISIBLE);
					} else {
						carsSearchInfo.setDestination(str);
						imgDestination.setVisibility(View.VISIBLE);
					}
				} else {
					carsSearchInfo.setDestination(DEFLUST_CITY_NAME);
					imgDestination.setVisibility(View.INVISIBLE);
				}
				// A new destination starts again from page 1.
				pageCount = 1;
				carsSearchInfo.setPage(pageCount + "");
				initData();
			}
			break;
		case RESULT_CANCELED:
			break;
		}
	}

	@Override
	public void onRefresh() {
		pageCount = 1;
		carsSearchInfo.setPage(pageCount + "");
		initData();
		// The refresh header closes as soon as the request is posted, while the loading dialog
		// covers the wait for the response.
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		isLoadMore = true;
		// Pre-increment, so from page 1 the request asks for page "2".
		carsSearchInfo.setPage((++pageCount) + "");
		initData();
		listView.stopLoadMore();
	}

	@SuppressWarnings("deprecation")
	private void showPopupWindow(final int whichPopupWindow) {
		// The popup and its list view are created once and reused for both filters, so only the
		// layout inflated on the first call is used.
		LinearLayout loginLayout = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.popupwindow_select_days_price, null);
		if (popupWindow == null) {
			popupWindow = new PopupWindow(this);
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(loginLayout);
			popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(R.style.popuStyle);
			popupListView = (ListView) loginLayout.findViewById(R.id.listview);
			popupList = new ArrayList<String>();
		}
		switch (whichPopupWindow) {
		case SORT_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.sort_normal));
			popupList.add(getResources().getString(R.string.sort_asc));
			popupList.add(getResources().getString(R.string.sort_desc));
			popupAdapter = new PopupListViewAdapter(this, popupList);
			// Checks the entry whose content value matches the current order, so "desc" checks
			// position 2. If no value matches, the adapter keeps its own default.
			if ("".equals(carsSearchInfo.getOrder())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[0].length; i++) {
					if (carsSearchInfo.getOrder().equals(content[0][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			break;
		case TYPE_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			popupList.add(getResources().getString(R.string.cars_1));
			popupList.add(getResources().getString(R.string.cars_2));
			popupList.add(getResources().getString(R.string.cars_3));
			popupAdapter = new PopupListViewAdapter(this, popupList);
			if ("".equals(carsSearchInfo.getKind())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[1].length; i++) {
					if (carsSearchInfo.getKind().equals(content[1][i])) {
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
				switch (whichPopupWindow) {
				case TYPE_POPUPWINDOW:
					if (position == 0) {
						carsSearchInfo.setKind("");
						imgCarType.setVisibility(View.INVISIBLE);
					} else {
						// The position indexes content[1] directly, so position 3 sends kind "3".
						// Kind picks always reload, even when the pick is unchanged.
						carsSearchInfo.setKind(content[1][position]);
						imgCarType.setVisibility(View.VISIBLE);
					}
					break;
				case SORT_POPUPWINDOW:
					// Tapping the already checked sort entry only closes the popup and skips the
					// reload.
					if (position == popupAdapter.getCheckPosition()) {
						popupWindow.dismiss();
						return;
					} else {
						switch (position) {
						case 0:
							carsSearchInfo.setOrder(ORDER_NORMAL);
							textSort.setText(getResources().getString(R.string.sort_normal));
							break;
						case 1:
							carsSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_asc));
							break;
						case 2:
							carsSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_desc));
							break;
						}
					}
					break;
				}
				// Any filter change restarts paging from the first page.
				pageCount = 1;
				carsSearchInfo.setPage(pageCount + "");
				initData();
				popupWindow.dismiss();
			}
		});
		// Transparent background (color 0) for the popup window.
		ColorDrawable cd = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(cd);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity to 40% opacity while the popup is shown; the dismiss listener restores
		// full opacity.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		// 弹出窗口消失时恢复窗口透明度
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});
	}

	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// Integer.valueOf throws if the status is not numeric. Status 0 carries results, and -1 is
		// treated as no more data.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			// The content is a JSON object whose "list" array is mapped onto ListInfo.
			JSONArray list = (JSONArray) JSONObject.parseObject(response.getContent()).get("list");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON.parseArray(list.toString(), ListInfo.class);

			if (!isLoadMore) {
				carsList.clear();
				carsList.addAll(temList);
				adapter = new CarsAdapter(this, carsList);
				listView.setAdapter(adapter);
				// A short first page means there are no further pages. For example, 7 items with
				// pageSize 10 turns pull-load off.
				if (pageCount == 1 && carsList.size() < pageSize) {
					listView.setPullLoadEnable(false);
				}
			} else {
				carsList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1) {
			// A -1 during load-more ends paging. Otherwise the list is emptied, creating the
			// adapter if none is attached yet.
			if (isLoadMore) {
				listView.setPullLoadEnable(false);
			} else {
				carsList.clear();
				if (listView.getAdapter() == null) {
					adapter = new CarsAdapter(this, carsList);
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			isLoadMore = false;
		}
		// loadingNull is shown whenever the adapter holds no rows.
		listView.setEmptyView(loadingNull);
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandle = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				isHandle = true;
			}
			break;
		}
		return isHandle ? isHandle : super.onKeyDown(keyCode, event);
	}
}
