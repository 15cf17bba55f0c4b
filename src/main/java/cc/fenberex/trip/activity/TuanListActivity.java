/*
 * Shows a paged product list fetched from the server, with pull-to-refresh, load-more, a
 * destination picker and two popup filters for sort order and type. onCreate reads a SearchInfo
 * from the intent, then initData copies its fields into a parameter map and posts it to
 * Url.GET_TUAN_LIST. The server answer arrives in onResponse, which either replaces or appends to
 * tuanList depending on isLoadMore. Each filter change, refresh or new destination resets
 * pageCount to 1, writes it into tuanSearchInfo and calls initData again, so the page sent is
 * always the one stored in tuanSearchInfo.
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
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.activity.common.CityChooseActivity;
import cc.fenberex.trip.adapter.LineAdapter;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.XListView;
import cc.fenberex.trip.widget.XListView.IXListViewListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The instance is handed to post as its callbacks, so server results come back to onResponse and
 * onErrorResponse below.
 */
public class TuanListActivity extends BaseActivity implements IXListViewListener,
		Listener<ResponseBean> {

	/**
	 * Suffix that initData strips from the end of the destination name before sending it.
	 */
	private static final String filterString = "市";
	// 提交服务器的key名称
	private static final String PARAM_KEY = "key";
	private static final String PARAM_DESTINATION = "destination";
	private static final String PARAM_ATTRID = "typeid";
	private static final String PARAM_PAGE = "page";
	private static final String PARAM_PSIZE = "psize";
	private static final String PARAM_TOTAL = "total";
	private static final String PARAM_ORDER = "order";
	/**
	 * Fallback destination used when the city chooser returns an empty name; initData later sends
	 * it as "广州" because of the suffix stripping.
	 */
	private static final String DEFLUST_CITY_NAME = "广州市";

	private static final String ORDER_NORMAL = "";
	private static final String ORDER_ASC = "asc";
	private static final String ORDER_DESC = "desc";

	private TextView textSort;
	private ImageView imgDestination;
	private ImageView imgTuanType;
	private TextView loadingNull;
	private ImageView loadingError;
	private RelativeLayout layoutMain;

	/**
	 * One-based page index, mirrored into tuanSearchInfo as a string before every request.
	 */
	private int pageCount = 1;
	private int pageSize = 10;
	/**
	 * True only between onLoadMore and the next response; onResponse uses it to choose between
	 * appending and replacing, then resets it.
	 */
	private boolean isLoadMore;
	private XListView listView;
	private LineAdapter adapter;
	private ArrayList<ListInfo> tuanList;
	private HashMap<String, String> map;

	private PopupListViewAdapter popupAdapter;
	private SearchInfo tuanSearchInfo;
	public static final int DESTINATION_SEARCH_CODE = 2;

	private PopupWindow popupWindow;
	private ListView popupListView;
	private ArrayList<String> popupList;
	// 弹出窗口的类型
	public static final int SORT_POPUPWINDOW = 0;
	public static final int TYPE_POPUPWINDOW = 1;

	// 第一行：排序方式（默认、升序、降序）；第二行：类型id
	String[][] content = { { "", "asc", "desc" }, { "1", "2", "5" } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();

		map = new HashMap<String, String>();
		tuanList = new ArrayList<ListInfo>();

		tuanSearchInfo = (SearchInfo) getIntent().getSerializableExtra(
				"search_info");
		if (tuanSearchInfo == null)
			tuanSearchInfo = new SearchInfo();
		// The icons next to destination and type are shown only when the incoming search already
		// carries a non-empty value.
		tuanSearchInfo.setPage(pageCount + "");
		if ("".equals(tuanSearchInfo.getDestination()))
			imgDestination.setVisibility(View.INVISIBLE);
		else
			imgDestination.setVisibility(View.VISIBLE);

		if ("".equals(tuanSearchInfo.getAttrid()))
			imgTuanType.setVisibility(View.INVISIBLE);
		else
			imgTuanType.setVisibility(View.VISIBLE);

		// Must run after tuanSearchInfo is set up, because initData reads every search field from
		// it.
		initData();
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = null;
				// List positions are offset by one from tuanList, so the first product sits at
				// position 1.
				ListInfo line = tuanList.get(position - 1);

				String typeId = line.getTypeid();

				// Type ids match content[1]; any other id leaves intent null and the click is
				// ignored.
				if (typeId.equals("1")) {
					intent = new Intent(TuanListActivity.this,
							LineDetailActivity.class);
				} else if (typeId.equals("2")) {
					intent = new Intent(TuanListActivity.this,
							HotelDetailActivity.class);
				} else if (typeId.equals("5")) {
					intent = new Intent(TuanListActivity.this,
							TicketDetailActivity.class);
				}
				if (intent == null) {
					return;
				}
				// The same id is sent under two keys so either detail screen can read it.
				intent.putExtra("product_id", line.getId());
				intent.putExtra(KeyIntentConstants.ID, line.getId());
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_list_tuan);
		textSort = (TextView) findViewById(R.id.tv_sort);
		imgDestination = (ImageView) findViewById(R.id.img_destination);
		imgTuanType = (ImageView) findViewById(R.id.img_tuan_type);
		listView = (XListView) findViewById(R.id.xListView);

		layoutMain = (RelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
	}

	public void initData() {
		// The dialog is closed again in onResponse.
		showLoadingDialog(true);
		// A page-1 request always replaces the list rather than appending to it.
		if (pageCount == 1)
			isLoadMore = false;
		// Load-more is re-enabled before each request; onResponse turns it off when the first page
		// is short or a load-more gets status -1.
		listView.setPullLoadEnable(true);
		// The map is reused across requests, so it is cleared to drop the previous parameters.
		map.clear();
		String cityName = tuanSearchInfo.getDestination();
		// Strips a trailing "市" only when the name is longer than one character, e.g. "广州市"
		// becomes "广州" while a lone "市" is kept. The stripped name is written back into
		// tuanSearchInfo, so later requests and CityChooseActivity get it too.
		if (cityName.length() > 1
				&& filterString.equals(String.valueOf(cityName.charAt(cityName
						.length() - 1)))) {
			tuanSearchInfo
					.setDestination(cityName.substring(0, cityName.length() - 1));
		}
		map.put(PARAM_KEY, tuanSearchInfo.getKey());
		map.put(PARAM_DESTINATION, tuanSearchInfo.getDestination());
		map.put(PARAM_ATTRID, tuanSearchInfo.getAttrid());
		map.put(PARAM_PAGE, tuanSearchInfo.getPage());
		map.put(PARAM_PSIZE, pageSize + "");
		map.put(PARAM_TOTAL, tuanSearchInfo.getTotal());
		map.put(PARAM_ORDER, tuanSearchInfo.getOrder());

		// The request is asynchronous; this returns before onResponse runs.
		post(Url.GET_TUAN_LIST, map, this, this);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			// Retrying re-sends the current search unchanged, including its page number.
			initData();
			break;
		case R.id.layout_destination:
			Intent intent = new Intent(TuanListActivity.this,
					CityChooseActivity.class);
			intent.putExtra("city_name", tuanSearchInfo.getDestination());
			startActivityForResult(intent, DESTINATION_SEARCH_CODE);
			break;
		case R.id.layout_sort:
			showPopupWindow(SORT_POPUPWINDOW);
			break;
		case R.id.layout_tuan_type:
			showPopupWindow(TYPE_POPUPWINDOW);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled chooser leaves the search as it was; only RESULT_OK for the destination
		// request triggers a reload.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DESTINATION_SEARCH_CODE) {
				String cityName = data.getStringExtra("city_name");
				// Three outcomes: "不限" clears the destination filter, an empty name falls back to
				// DEFLUST_CITY_NAME with the icon hidden, and any other name is used as returned.
				if (!"".equals(cityName)) {
					if (cityName.equals("不限")) {
						tuanSearchInfo.setDestination("");
						imgDestination.setVisibility(View.INVISIBLE);
					} else {
						tuanSearchInfo.setDestination(cityName);
						imgDestination.setVisibility(View.VISIBLE);
					}
				} else {
					tuanSearchInfo.setDestination(DEFLUST_CITY_NAME);
					imgDestination.setVisibility(View.INVISIBLE);
				}
				// A new destination starts again from the first page.
				pageCount = 1;
				tuanSearchInfo.setPage(pageCount + "");
				initData();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		pageCount = 1;
		tuanSearchInfo.setPage(pageCount + "");
		initData();
		// Called right after the request is posted, so the header stops before the data arrives.
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		isLoadMore = true;
		// Pre-increment: from page 1 this requests page 2 with isLoadMore set, so the results are
		// appended.
		tuanSearchInfo.setPage((++pageCount) + "");
		initData();
		listView.stopLoadMore();
	}

	private void showPopupWindow(final int whichPopupWindow) {
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.popupwindow_select_days_price, null);
		// The window and its list view are built once on the first call and shared by both popups;
		// each call refills popupList and creates a fresh adapter.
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
		case SORT_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.sort_normal));
			popupList.add(getResources().getString(R.string.sort_asc));
			popupList.add(getResources().getString(R.string.sort_desc));
			popupAdapter = new PopupListViewAdapter(this, popupList);
			// The checked row is found by matching the current order against content[0]; an empty
			// order checks row 0, and an unmatched value sets no check.
			if ("".equals(tuanSearchInfo.getOrder())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[0].length; i++) {
					if (tuanSearchInfo.getOrder().equals(content[0][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			break;
		case TYPE_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.tuan_1));
			popupList.add(getResources().getString(R.string.tuan_2));
			popupList.add(getResources().getString(R.string.tuan_3));
			popupAdapter = new PopupListViewAdapter(this, popupList);
			if ("".equals(tuanSearchInfo.getAttrid())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[1].length; i++) {
					if (tuanSearchInfo.getAttrid().equals(content[1][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			break;

		}

		popupListView.setAdapter(popupAdapter);
		// The listener is replaced on each show so it sees the whichPopupWindow of the popup just
		// opened.
		popupListView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				switch (whichPopupWindow) {
				case SORT_POPUPWINDOW:
					// Choosing the already-checked sort only dismisses here; the page reset and
					// request below still run.
					if (position == popupAdapter.getCheckPosition()){
						popupWindow.dismiss();
					} else {
						switch (position) {
						case 0:
							tuanSearchInfo.setOrder(ORDER_NORMAL);
							textSort.setText(getResources()
									.getString(R.string.sort_normal));
							break;
						case 1:
							tuanSearchInfo
									.setOrder(content[0][position]);
							textSort.setText(getResources().getString(
									R.string.sort_asc));
							break;
						case 2:
							tuanSearchInfo
									.setOrder(content[0][position]);
							textSort.setText(getResources().getString(
									R.string.sort_desc));
							break;
						}
					}
					
					break;
				case TYPE_POPUPWINDOW:

					// The picked row maps directly to a type id, e.g. position 2 gives "5"; any
					// pick shows the type icon.
					tuanSearchInfo.setAttrid(content[1][position]);
					imgTuanType.setVisibility(View.VISIBLE);
					break;
				}
				// Every pick restarts from page 1 and reloads the list.
				pageCount = 1;
				tuanSearchInfo.setPage(pageCount + "");
				initData();
				popupWindow.dismiss();
			}
		});

		// A ColorDrawable of 0x000000 has zero alpha, so the popup background is fully
		// transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		popupWindow.setBackgroundDrawable(cd);

		// 设置背景半透明
		LayoutParams lp = getWindow().getAttributes();
		// Dims the activity to 40% opacity while the popup is open; the dismiss listener sets it
		// back to 1.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		popupWindow.setOnDismissListener(new OnDismissListener() {
			// 在dismiss中恢复透明度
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

		// A non-numeric status throws NumberFormatException here.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();

		// Status 0 carries data and -1 means no results; any other status leaves the list and
		// isLoadMore untouched.
		if (status == 0) {

			JSONObject object = JSONObject.parseObject(response.getContent());
			// Content is expected to be a JSON object whose "list" array maps element by element
			// onto ListInfo.
			JSONArray list = (JSONArray) object.get("list");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON
					.parseArray(list.toString(), ListInfo.class);

			if (!isLoadMore) {
				tuanList.clear();
				tuanList.addAll(temList);
				adapter = new LineAdapter(this, tuanList, "13");
				listView.setAdapter(adapter);
				// A first page shorter than pageSize means nothing more to load, e.g. 7 items with
				// pageSize 10 disables load-more.
				if (pageCount == 1 && tuanList.size() < pageSize) {
					listView.setPullLoadEnable(false);
				}
			} else {
				tuanList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1) {
			// On load-more, -1 means the pages ran out, so the list is kept and load-more
			// disabled; on a fresh search the list is emptied.
			if (isLoadMore) {
				listView.setPullLoadEnable(false);
			} else {
				tuanList.clear();
				if (listView.getAdapter() == null) {
					adapter = new LineAdapter(this, tuanList,
							"13");
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			isLoadMore = false;
		}

		// The list view shows loadingNull whenever its adapter has no items.
		listView.setEmptyView(loadingNull);
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		// The error image replaces the whole main layout; tapping it calls initData through
		// onClick.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back first closes an open popup and consumes the key; otherwise the default handling
			// applies.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				return true;
			}
			break;
		}
		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
