/*
 * Shows a paged, filterable list of travel line products loaded from the server, and opens a
 * product's detail screen when a row is tapped. All filters and the current page live in one
 * shared SearchInfo, which can arrive with the launching Intent. That SearchInfo is changed by the
 * destination picker, the three filter popups and pull-to-refresh or load-more. After each change
 * the code resets or advances the page and calls initData, which turns the SearchInfo into request
 * parameters and posts them. onResponse then replaces or appends rows depending on isLoadMore, and
 * onErrorResponse swaps the list for a retry image.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.LineAdapter;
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

/**
 * Acts as the XListView's refresh and load-more listener and as the Response.Listener for every
 * list request it posts.
 */
public class LineListActivity extends BaseActivity implements XListView.IXListViewListener,
		Response.Listener<ResponseBean> {

	/**
	 * Each order value sits at the same index as its label in the sort popup, through row 0 of
	 * content, and the empty value stands for the default order.
	 */
	private static final String ORDER_NORMAL = "";
	private static final String ORDER_ASC = "asc";
	private static final String ORDER_DESC = "desc";

	/**
	 * These ids select the popup in showPopupWindow and also serve as the row index into content:
	 * 0 is sort, 1 is days and 2 is price.
	 */
	public static final int SORT_POPUPWINDOW = 0;
	public static final int TRIP_DAYS_POPUPWINDOW = 1;
	public static final int PRICE_SPACE_POPUPWINDOW = 2;

	/**
	 * Keys of the request parameters that initData copies from lineSearchInfo into map.
	 */
	private static final String PARAM_PAGE = "page";
	private static final String PARAM_PSIZE = "psize";
	private static final String PARAM_TOTAL = "total";
	private static final String PARAM_ORDER = "order";
	private static final String PARAM_DAYS = "days";
	private static final String PARAM_LOW_PRICE = "lowprice";
	private static final String PARAM_HIGH_PRICE = "highprice";
	private static final String PARAM_ATTRID = "attrid";
	private static final String PARAM_KEY = "key";
	private static final String PARAM_DESTINATION = "destination";

	private LineAdapter adapter;
	private PopupWindow popupWindow;
	private ListView popupListView;
	private XListView listView;

	private ArrayList<ListInfo> lineList;
	private ArrayList<String> popupList;


	private PopupListViewAdapter popupAdapter;
	private HashMap<String, String> map;

	/**
	 * One-based page number, copied into lineSearchInfo as a string. It is reset to 1 on refresh
	 * and on every filter change, and only load-more raises it.
	 */
	private int pageCount = 1;
	/**
	 * Sent as psize. A first page holding fewer rows than this turns load-more off.
	 */
	private int pageSize = 10;
	/**
	 * Tells onResponse whether to append the new rows (true) or replace the list (false). Both
	 * handled statuses set it back to false.
	 */
	private boolean isLoadMore;

	private TextView textSort;
	private ImageView imgDestination;
	private ImageView imgTripDay;
	private ImageView imgpriceSpace;
	public static final int DESTINATION_SEARCH_CODE = 0;

	private ImageView loadingError;
	private TextView loadingNull;
	private RelativeLayout layoutMain;

	/**
	 * A destination ending in this character is sent without it, so initData strips it before
	 * building the request.
	 */
	private static final String filterString = "市";

	/**
	 * Single source of every request parameter. The popups, the destination result and paging all
	 * write into it before calling initData.
	 */
	private SearchInfo lineSearchInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();

		map = new HashMap<String, String>();
		lineList = new ArrayList<ListInfo>();

		/* 接收传入的查询条件 */
		lineSearchInfo = (SearchInfo) getIntent().getSerializableExtra("search_info");

		if (lineSearchInfo == null) {
			lineSearchInfo = new SearchInfo();
		}

		// The three icons mark which filters are active. The price icon depends only on the high
		// price being non-empty.
		lineSearchInfo.setPage("" + pageCount);
		if ("".equals(lineSearchInfo.getDestination())) {
			imgDestination.setVisibility(View.INVISIBLE);
		} else {
			imgDestination.setVisibility(View.VISIBLE);
		}
		if ("".equals(lineSearchInfo.getDays())) {
			imgTripDay.setVisibility(View.INVISIBLE);
		} else {
			imgTripDay.setVisibility(View.VISIBLE);
		}
		if ("".equals(lineSearchInfo.getHighprice())) {
			imgpriceSpace.setVisibility(View.INVISIBLE);
		} else {
			imgpriceSpace.setVisibility(View.VISIBLE);
		}

		initData();

		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Click positions are one higher than indexes in lineList, so position 1 opens
				// lineList.get(0).
				ListInfo info = lineList.get(position - 1);
				Intent intent = new Intent(LineListActivity.this, LineDetailActivity.class);
				intent.putExtra("product_id", info.getId());
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_list_line);
		textSort = (TextView) findViewById(R.id.tv_sort);
		imgDestination = (ImageView) findViewById(R.id.img_destination);
		imgTripDay = (ImageView) findViewById(R.id.img_trip_days);
		imgpriceSpace = (ImageView) findViewById(R.id.img_price_space);
		listView = (XListView) findViewById(R.id.xListView);
		layoutMain = (RelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
	}

	/**
	 * 网络请求
	 */
	public void initData() {
		// Load-more is switched back on for every request, so a new query can page again after a
		// short result or a status -1 turned it off.
		showLoadingDialog(true);
		listView.setPullLoadEnable(true);
		// The same map is reused, so it is cleared first and leaves no stale keys from an earlier
		// query.
		map.clear();
		String cityName = lineSearchInfo.getDestination();
		// The empty check keeps charAt off an empty string. The trimmed name is written back into
		// lineSearchInfo, so later requests and the city picker see it without the suffix.
		if (!cityName.equals("") && filterString.equals(String.valueOf(cityName.charAt(cityName.length() - 1)))) {
			lineSearchInfo.setDestination(cityName.substring(0, cityName.length() - 1));
		}
		map.put(PARAM_ATTRID, lineSearchInfo.getAttrid());
		map.put(PARAM_DESTINATION, lineSearchInfo.getDestination());
		map.put(PARAM_KEY, lineSearchInfo.getKey());
		map.put(PARAM_LOW_PRICE, lineSearchInfo.getLowprice());
		map.put(PARAM_HIGH_PRICE, lineSearchInfo.getHighprice());
		map.put(PARAM_DAYS, lineSearchInfo.getDays());
		map.put(PARAM_PAGE, lineSearchInfo.getPage());
		map.put(PARAM_PSIZE, pageSize + "");
		map.put(PARAM_TOTAL, lineSearchInfo.getTotal());
		map.put(PARAM_ORDER, lineSearchInfo.getOrder());
		// This activity is passed as both listeners, so results come back to onResponse and
		// onErrorResponse here.
		post(Url.GET_LINE_LIST, map, this, this);
	}

	/**
	 * Dispatches taps by view id: the error image retries the same request, the destination row
	 * opens the city picker with the current name, and the other three rows open their filter
	 * popup.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			initData();
			break;
		case R.id.layout_destination:
			Intent intent = new Intent(LineListActivity.this, CityListActivity.class);
			intent.putExtra("city_name", lineSearchInfo.getDestination());
			// The picked city comes back through onActivityResult under DESTINATION_SEARCH_CODE.
			startActivityForResult(intent, DESTINATION_SEARCH_CODE);
			break;
		case R.id.layout_sort: // 排序方式
			showPopupWindow(SORT_POPUPWINDOW);
			break;
		case R.id.layout_trip_days: // 行程天数
			showPopupWindow(TRIP_DAYS_POPUPWINDOW);
			break;
		case R.id.layout_price_space: // 价格区间
			showPopupWindow(PRICE_SPACE_POPUPWINDOW);
			break;
		default:
			break;
		}
	}

	// Request values matching each popup option
	String[][] content = { { ORDER_NORMAL, ORDER_ASC, ORDER_DESC },
			{ "", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10" },
			{ "", "0-200", "200-500", "500-2000", "2000-5000", "5000-10000", "10000-max" }

	};

	@Override
	public void onRefresh() {
		// Refresh restarts at page 1 in replace mode. stopRefresh runs as soon as the request is
		// sent, not when the response arrives.
		isLoadMore = false;
		pageCount = 1;
		lineSearchInfo.setPage("" + pageCount);
		initData();
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request. If the server answers with status -1, load-more
		// is disabled and the page number is left advanced.
		isLoadMore = true;
		pageCount++;
		lineSearchInfo.setPage("" + pageCount);
		initData();
		listView.stopLoadMore();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK with the destination request code is handled. Cancelled or other results
		// leave the filters untouched.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DESTINATION_SEARCH_CODE) {
				String cityName = data.getStringExtra("city_name");
				// An empty name and the literal "不限" both clear the destination and hide its icon.
				// Any other name becomes the new filter.
				if (!"".equals(cityName)) {
					if (cityName.equals("不限")) {
						lineSearchInfo.setDestination("");
						imgDestination.setVisibility(View.INVISIBLE);
					} else {
						lineSearchInfo.setDestination(cityName);
						imgDestination.setVisibility(View.VISIBLE);
					}
				} else {
					lineSearchInfo.setDestination("");
					imgDestination.setVisibility(View.INVISIBLE);
				}
				// A new destination always restarts from page 1.
				pageCount = 1;
				lineSearchInfo.setPage("" + pageCount);
				initData();
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 显示筛选弹窗
	 */
	private void showPopupWindow(final int whichPopupWindow) {

		// 加载popupWindow的布局文件，转换成View类型以便设置给PopupWindow
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this)
				.inflate(R.layout.popupwindow_select_days_price, null);

		// The window is built only once and then reused. Only the first inflated layout becomes
		// its content, so popupListView always belongs to that first layout, even though each call
		// inflates a new one.
		if (popupWindow == null) {
			// Initialize Popupwindow
			popupWindow = new PopupWindow(this);
			// 为了能够进行交互，设置焦点和可触摸
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(layout);
			// popupWindwo弹窗宽度
			popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
			// popupWindwo弹窗高度
			popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
			// popupWindow弹出和收起的动画
			popupWindow.setAnimationStyle(R.style.popuStyle);

			popupListView = (ListView) layout.findViewById(R.id.listview);

			// popupWindow弹窗的内容的数据
			popupList = new ArrayList<String>();
		}

		// Each case refills the shared popupList with that popup's labels and builds a new
		// adapter. It then ticks the row matching the current filter value in lineSearchInfo.
		switch (whichPopupWindow) {
		case SORT_POPUPWINDOW: // 排序
			popupList.clear();
			popupList.add(getResources().getString(R.string.sort_normal));
			popupList.add(getResources().getString(R.string.sort_asc));
			popupList.add(getResources().getString(R.string.sort_desc));

			popupAdapter = new PopupListViewAdapter(this, popupList);
			// Set tick position
			if ("".equals(lineSearchInfo.getOrder())) {
				popupAdapter.setCheckPosition(0);
			} else {
				// The sort row is found by matching the stored order against row 0 of content. For
				// example, "desc" ticks row 2.
				for (int i = 0; i < content[0].length; i++) {
					if (lineSearchInfo.getOrder().equals(content[0][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			break;

		case TRIP_DAYS_POPUPWINDOW: // 出行天数
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			popupList.add(getResources().getString(R.string.trip_days_1));
			popupList.add(getResources().getString(R.string.trip_days_2));
			popupList.add(getResources().getString(R.string.trip_days_3));
			popupList.add(getResources().getString(R.string.trip_days_4));
			popupList.add(getResources().getString(R.string.trip_days_5));
			popupList.add(getResources().getString(R.string.trip_days_6));
			popupList.add(getResources().getString(R.string.trip_days_7));
			popupList.add(getResources().getString(R.string.trip_days_8));
			popupList.add(getResources().getString(R.string.trip_days_9));
			popupList.add(getResources().getString(R.string.trip_days_10));

			popupAdapter = new PopupListViewAdapter(this, popupList);
			// Set tick position
			if ("".equals(lineSearchInfo.getDays())) {
				popupAdapter.setCheckPosition(0);
			} else {
				// Day labels line up with content[1], where the value at row i is the string of i,
				// so the stored days parse directly to the row: "3" ticks row 3.
				popupAdapter.setCheckPosition(Integer.valueOf(lineSearchInfo.getDays()));
			}
			break;
		case PRICE_SPACE_POPUPWINDOW: // 价格区间
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			popupList.add(getResources().getString(R.string.price_line_1));
			popupList.add(getResources().getString(R.string.price_line_2));
			popupList.add(getResources().getString(R.string.price_line_3));
			popupList.add(getResources().getString(R.string.price_line_4));
			popupList.add(getResources().getString(R.string.price_line_5));
			popupList.add(getResources().getString(R.string.price_line_6));

			popupAdapter = new PopupListViewAdapter(this, popupList);
			// Set tick position
			if ("".equals(lineSearchInfo.getLowprice())) {
				popupAdapter.setCheckPosition(0);
			} else {
				// The ticked price row comes from the stored pricelist index, which the item
				// listener sets to the chosen position, or to "0" when cleared.
				popupAdapter.setCheckPosition(Integer.valueOf(lineSearchInfo.getPricelist()));
			}
			break;
		}

		popupListView.setAdapter(popupAdapter);

		// Add listener to popup listview
		popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				switch (whichPopupWindow) {
				case SORT_POPUPWINDOW:
					// If choose the checked one,just dismiss
					if (position == popupAdapter.getCheckPosition()) {
						popupWindow.dismiss();
					} else {
						// Position 0 clears the order. Positions 1 and 2 take their value from row
						// 0 of content, and each choice also updates the sort label.
						switch (position) {
						case 0:
							/* 取消了重新选择排序方式的话就清除之前的状态 */
							lineSearchInfo.setOrder("");
							textSort.setText(getResources().getString(R.string.sort_normal));
							break;
						case 1:
							lineSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_asc));
							break;
						case 2:
							lineSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_desc));
							break;
						}
					}
					break;

				case TRIP_DAYS_POPUPWINDOW:
					// If choose the checked one,just dismiss
					if (position == popupAdapter.getCheckPosition()) {
						popupWindow.dismiss();
					} else {
						if (position == 0) {
							imgTripDay.setVisibility(View.INVISIBLE);
						} else {

							imgTripDay.setVisibility(View.VISIBLE);
						}
						// The days value comes straight from content[1]: position 5 gives "5", and
						// position 0 gives the empty value, which clears the filter.
						lineSearchInfo.setDays(content[1][position]);
					}
					break;
				case PRICE_SPACE_POPUPWINDOW:
					// If choose the checked one,just dismiss
					if (position == popupAdapter.getCheckPosition()) {
						popupWindow.dismiss();
					} else {
						if (position == 0) {
							lineSearchInfo.setLowprice("");
							lineSearchInfo.setHighprice("");
							lineSearchInfo.setPricelist("0");
							imgpriceSpace.setVisibility(View.INVISIBLE);
						} else {
							// The range is split on "-": position 3, "500-2000", gives low "500"
							// and high "2000", and the last row gives "10000" and "max".
							String lowPrice = content[2][position].split("-")[0];
							String highPrice = content[2][position].split("-")[1];
							lineSearchInfo.setLowprice(lowPrice);
							lineSearchInfo.setHighprice(highPrice);
							lineSearchInfo.setPricelist(position + "");
							imgpriceSpace.setVisibility(View.VISIBLE);
						}
					}
					break;
				}
				// After any selection the list restarts from page 1 with the updated filters, and
				// the popup is then closed.
				pageCount = 1;
				lineSearchInfo.setPage("" + pageCount);
				initData();
				popupWindow.dismiss();
			}
		});

		// 0x000000 has zero alpha, so the popup background is fully transparent.
		ColorDrawable cd = new ColorDrawable(0x000000);
		// 设置弹出窗体的背景
		popupWindow.setBackgroundDrawable(cd);

		// 设置背景颜色变暗
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity window while the popup shows. The dismiss listener restores it.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);

		// 显示popupWindow
		popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();

		// Resets the window alpha to fully opaque whenever the popup closes, whether by item
		// choice, outside touch or the back key.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// Set screen luster after popupWindow disappeared
				WindowManager.LayoutParams lp = getWindow().getAttributes();
				lp.alpha = 1f;
				getWindow().setAttributes(lp);
			}
		});
	}

	@Override
	public void onResponse(ResponseBean response) {
		// The status string is parsed as an int. 0 carries data, -1 means there are no rows for
		// this request, and any other status only hides the dialog and sets the empty view.
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			JSONObject json = JSONObject.parseObject(response.getContent());
			JSONArray arry = (JSONArray) json.get("list");
			// Rows come from the "list" array inside the response content and are parsed into
			// ListInfo objects.
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON.parseArray(arry.toString(), ListInfo.class);
			if (!isLoadMore) {
				lineList.clear();
				lineList.addAll(temList);
				adapter = new LineAdapter(this, lineList, "1");
				listView.setAdapter(adapter);
				// A short first page means there is nothing more to load. For example, 7 rows with
				// a page size of 10 turns load-more off.
				if (pageCount == 1) {
					if (lineList.size() < pageSize) {
						listView.setPullLoadEnable(false);
					}
				}
			} else {
				lineList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1) {
			// During load-more, -1 only stops further paging and keeps the rows already shown.
			// Otherwise the list is emptied, and an adapter is created if none is set yet, so the
			// empty view can appear.
			if (isLoadMore) {
				listView.setPullLoadEnable(false);
			} else {
				lineList.clear();
				if (listView.getAdapter() == null) {
					adapter = new LineAdapter(this, lineList, "1");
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
		// Hides the list and shows the error image. Tapping that image calls initData again
		// through onClick, using the same lineSearchInfo.
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes an open filter popup and consumes the key. With no popup showing, the
		// key falls through to the default handling.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:// 点击手机上的返回键的响应事件
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				result = true;
				break;
			}
			// No popup showing: fall through to the default handling
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
}
