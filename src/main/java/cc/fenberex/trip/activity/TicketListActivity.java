/*
 * Shows a paged list of tickets from the server, filtered by destination, play type, price range
 * and sort order, all held in one SearchInfo. onCreate takes an optional SearchInfo from the
 * intent, sets the filter markers and calls initData, which copies every filter into the shared
 * map and posts it. onResponse then replaces or appends the parsed ListInfo rows, depending on
 * isLoadMore. Pull-to-refresh, load-more, the destination picker result and each popup choice
 * change ticketSearchInfo and pageCount first and only then call initData, because the request is
 * built from that state. One PopupWindow is created on first use and reused for all three filter
 * menus.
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
import android.view.ViewGroup.LayoutParams;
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
 * The activity receives both the list's pull callbacks and the Volley responses to its own
 * requests.
 */
public class TicketListActivity extends BaseActivity implements XListView.IXListViewListener, Response.Listener<ResponseBean> {

	// 请求码
	public static final int DESTINATION_SEARCH_CODE = 0;

	/**
	 * Each popup kind also picks a row of content: SORT_POPUPWINDOW uses content[0],
	 * SPOT_TYPE_POPUPWINDOW uses content[1] and PRICE_SPACE_POPUPWINDOW uses content[2].
	 */
	public static final int SORT_POPUPWINDOW = 0;
	public static final int SPOT_TYPE_POPUPWINDOW = 1;
	public static final int PRICE_SPACE_POPUPWINDOW = 2;

	// 排序
	private static final String ORDER_NORMAL = "";
	/**
	 * These are the values sent as the order parameter. Their index in content[0] matches the row
	 * position in the sort popup, so position 1 sends "asc".
	 */
	private static final String ORDER_ASC = "asc";
	private static final String ORDER_DESC = "desc";

	private static final String filterString = "市";
	// 保存类型信息
	String[][] content = {

	{ ORDER_NORMAL, ORDER_ASC, ORDER_DESC }, // 排序类别
			{ "", "森林", "温泉", "购物", "亲子", "蜜月", "美食", "都市", "古城古镇", "乐园" }, // 玩乐类型
			{ "", "0-30", "30-50", "50-100", "100-200", "200-500", "500-800", "800-1500", "1500-max" } // 价格区间
	};

	private TextView textSort;
	private ImageView imgDestination;
	private ImageView imgSpotType;
	private ImageView imgpriceSpace;
	private XListView listView;
	private LineAdapter adapter;
	private HashMap<String, String> map;
	private ArrayList<ListInfo> ticketList;
	/**
	 * Page numbers start at 1. Refresh, a new destination and every popup pick reset the page to
	 * 1; load-more raises it by one before each request.
	 */
	private int pageCount = 1;// 当前加载的页面(默认加载10条)
	private int pageSize = 10;// 每一页显示的行数为：10
	private RelativeLayout layoutMain; // 主界面
	private ImageView loadingError;
	private TextView loadingNull;
	/**
	 * Tells onResponse whether to append to ticketList or replace it. initData sets it from
	 * pageCount, and it is cleared after each response with status 0 or -1.
	 */
	private boolean isLoadMore;
	private PopupWindow popupWindow;
	private PopupListViewAdapter popupAdapter;
	private ArrayList<String> popupList;
	private ListView popupListView;
	private SearchInfo ticketSearchInfo;

	// 参数key
	private static final String PARAM_DESTINATION = "destination";
	private static final String PARAM_KEY = "key";// 关键字
	private static final String PARAM_LOW_PRICE = "lowprice";// 低价格
	private static final String PARAM_HIGH_PRICE = "highprice";// 高价格
	private static final String PARAM_DAYS = "days";// 游玩天数
	private static final String PARAM_PAGE = "page";// 页数
	private static final String PARAM_PSIZE = "psize";// 每页显示的行数
	private static final String PARAM_TYPE = "type";// 玩乐类型
	private static final String PARAM_TOTAL = "total";
	private static final String PARAM_ORDER = "order";// 排序

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initView();

		map = new HashMap<String, String>();
		ticketList = new ArrayList<ListInfo>();

		// The "search_info" extra is optional; without it, an empty SearchInfo is used and the
		// filters start blank.
		ticketSearchInfo = (SearchInfo) getIntent().getSerializableExtra("search_info");
		if (ticketSearchInfo == null) {
			ticketSearchInfo = new SearchInfo();
		}
		// initData reads the page from ticketSearchInfo, so it must be set before the first
		// request is built.
		ticketSearchInfo.setPage("" + pageCount);

		// 根据已有的筛选条件显示标记
		if ("".equals(ticketSearchInfo.getDestination())) {
			imgDestination.setVisibility(View.INVISIBLE);
		} else {
			// Each marker is hidden only when its field is exactly the empty string.
			imgDestination.setVisibility(View.VISIBLE);
		}

		// 玩乐类型
		if ("".equals(ticketSearchInfo.getType())) {
			imgSpotType.setVisibility(View.INVISIBLE);
		} else {
			imgSpotType.setVisibility(View.VISIBLE);
		}

		// 价格
		if ("".equals(ticketSearchInfo.getHighprice())) {
			// The price marker follows highprice, while the price popup preselects its row from
			// lowprice. The popup always sets the two together.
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
				// List positions are one ahead of ticketList indices, so position 1 opens
				// ticketList.get(0).
				ListInfo line = ticketList.get(position - 1);
				Intent intent = new Intent(TicketListActivity.this, TicketDetailActivity.class);
				intent.putExtra("product_id", line.getId());
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_list_ticket);
		textSort = (TextView) findViewById(R.id.tv_sort);
		imgDestination = (ImageView) findViewById(R.id.img_destination);
		imgSpotType = (ImageView) findViewById(R.id.img_spot_type);
		imgpriceSpace = (ImageView) findViewById(R.id.img_price_space);
		listView = (XListView) findViewById(R.id.xListView);
		layoutMain = (RelativeLayout) findViewById(R.id.layout_main);

		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
	}

	public void initData() {

		// 显示加载动画
		showLoadingDialog(true);

		// Load-more is turned on for every request; onResponse turns it off when a short first
		// page or a -1 status shows there is nothing more.
		listView.setPullLoadEnable(true);
		// Any page after the first counts as an append, even when onLoadMore did not set the flag.
		isLoadMore = pageCount > 1;
		// The same map is reused for every request, so it is cleared and then all ten keys are
		// written again.
		map.clear();
		String cityName = ticketSearchInfo.getDestination();
		// Drops a trailing "市" before sending the request, so "杭州市" is sent as "杭州". The empty
		// check keeps charAt from running at index -1. The stripped name is written back into
		// ticketSearchInfo, so CityChooseActivity receives it as well.
		if (!cityName.equals("") && filterString.equals(String.valueOf(cityName.charAt(cityName
				.length() - 1)))) {
			ticketSearchInfo.setDestination(cityName
					.substring(0, cityName.length() - 1));
		}
		map.put(PARAM_DESTINATION, ticketSearchInfo.getDestination());
		map.put(PARAM_KEY, ticketSearchInfo.getKey());
		map.put(PARAM_LOW_PRICE, ticketSearchInfo.getLowprice());
		map.put(PARAM_HIGH_PRICE, ticketSearchInfo.getHighprice());
		map.put(PARAM_DAYS, ticketSearchInfo.getDays());
		map.put(PARAM_PAGE, ticketSearchInfo.getPage());
		map.put(PARAM_PSIZE, "" + pageSize);
		map.put(PARAM_TYPE, ticketSearchInfo.getType() + "");
		map.put(PARAM_TOTAL, ticketSearchInfo.getTotal());
		map.put(PARAM_ORDER, ticketSearchInfo.getOrder());

		// The result comes back through onResponse below.
		post(Url.GET_TICKET_LIST, map, this, this);
	}

	/**
	 * Each part of the filter bar opens its own picker. Tapping the error image repeats the
	 * request with the same filters and page.
	 */
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.loading_error:// 重新加载
			initData();
			break;

		case R.id.layout_destination: // 选择目的地

			Intent intentCity = new Intent(TicketListActivity.this, CityChooseActivity.class);
			intentCity.putExtra("city_name", ticketSearchInfo.getDestination());
			// The chosen city comes back in onActivityResult under DESTINATION_SEARCH_CODE.
			startActivityForResult(intentCity, DESTINATION_SEARCH_CODE);

			break;
		case R.id.layout_sort: // 排序
			showPopupWindow(SORT_POPUPWINDOW);
			break;
		case R.id.layout_price_space: // 价格区间
			showPopupWindow(PRICE_SPACE_POPUPWINDOW);
			break;
		case R.id.layout_spot_type: // 玩乐类型
			showPopupWindow(SPOT_TYPE_POPUPWINDOW);
			break;
		}

	}

	@Override
	public void onRefresh() {
		// Refresh always starts again from page 1. stopRefresh runs as soon as the request is
		// posted, not when the response arrives.
		pageCount = 1;
		ticketSearchInfo.setPage("" + pageCount);
		initData();
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		isLoadMore = true;
		// The increment comes first, so from page 1 this requests page 2, and pageCount stays at 2
		// afterwards.
		ticketSearchInfo.setPage("" + (++pageCount));
		initData();
		listView.stopLoadMore();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled; any other result code leaves the filters and the list as they
		// are.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DESTINATION_SEARCH_CODE) {
				String cityName = data.getStringExtra("city_name");
				// An empty name and the 不限 label both clear the destination filter and hide its
				// marker.
				if (!"".equals(cityName)) {
					if (cityName.equals("不限")) {
						ticketSearchInfo.setDestination("");
						imgDestination.setVisibility(View.INVISIBLE);
					} else {
						ticketSearchInfo.setDestination(cityName);
						imgDestination.setVisibility(View.VISIBLE);
					}
				} else {
					ticketSearchInfo.setDestination("");
					imgDestination.setVisibility(View.INVISIBLE);
				}
				// A new destination restarts the list at page 1 before it reloads.
				pageCount = 1;
				ticketSearchInfo.setPage("" + pageCount);
				initData();
			}
			break;
		}
	}

	private void showPopupWindow(final int whichPopupWindow) {

		LinearLayout popupView = (LinearLayout) LayoutInflater.from(TicketListActivity.this).inflate(
				R.layout.popupwindow_select_days_price, null);

		// The window, its ListView and popupList are created once; later calls only refill
		// popupList and replace the adapter.
		if (popupWindow == null) {
			popupWindow = new PopupWindow(TicketListActivity.this);
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(popupView);
			popupWindow.setWidth(LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			popupWindow.setAnimationStyle(R.style.popuStyle);
			popupListView = (ListView) popupView.findViewById(R.id.listview);
			popupList = new ArrayList<String>();
		}

		switch (whichPopupWindow) {

		case SORT_POPUPWINDOW: // 排序 content[0]

			popupList.clear();
			popupList.add(getResources().getString(R.string.sort_normal));
			popupList.add(getResources().getString(R.string.sort_asc));
			popupList.add(getResources().getString(R.string.sort_desc));

			popupAdapter = new PopupListViewAdapter(TicketListActivity.this, popupList);

			// An empty order checks row 0. Otherwise the matching index in content[0] is checked,
			// so "desc" checks row 2.
			if ("".equals(ticketSearchInfo.getOrder())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[0].length; i++) {
					if (ticketSearchInfo.getOrder().equals(content[0][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}

			break;

		case SPOT_TYPE_POPUPWINDOW: // 玩乐类型 content[1]

			popupList.clear();
			// 不限
			popupList.add(getResources().getString(R.string.no_choice));
			popupList.add(getResources().getString(R.string.type_spot_1));
			popupList.add(getResources().getString(R.string.type_spot_2));
			popupList.add(getResources().getString(R.string.type_spot_3));
			popupList.add(getResources().getString(R.string.type_spot_4));
			popupList.add(getResources().getString(R.string.type_spot_5));
			popupList.add(getResources().getString(R.string.type_spot_6));
			popupList.add(getResources().getString(R.string.type_spot_7));
			popupList.add(getResources().getString(R.string.type_spot_8));
			popupList.add(getResources().getString(R.string.type_spot_9));

			popupAdapter = new PopupListViewAdapter(TicketListActivity.this, popupList);

			// The stored type is matched against content[1] to find the row to check, with ""
			// meaning row 0.
			if ("".equals(ticketSearchInfo.getType())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[1].length; i++) {
					if (ticketSearchInfo.getType().equals(content[1][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}

			break;

		case PRICE_SPACE_POPUPWINDOW: // 价格区间 content[2]

			popupList.clear();

			popupList.add(getResources().getString(R.string.no_choice)); // 不限
			popupList.add(getResources().getString(R.string.price_ticket_1));
			popupList.add(getResources().getString(R.string.price_ticket_2));
			popupList.add(getResources().getString(R.string.price_ticket_3));
			popupList.add(getResources().getString(R.string.price_ticket_4));
			popupList.add(getResources().getString(R.string.price_ticket_5));
			popupList.add(getResources().getString(R.string.price_ticket_6));
			popupList.add(getResources().getString(R.string.price_ticket_7));
			popupList.add(getResources().getString(R.string.price_ticket_8));

			popupAdapter = new PopupListViewAdapter(TicketListActivity.this, popupList);

			if ("".equals(ticketSearchInfo.getLowprice())) {
				popupAdapter.setCheckPosition(0);
			} else {
				// The checked price row comes from the stored pricelist index rather than from the
				// prices. A pricelist of "3" checks the "50-100" row.
				popupAdapter.setCheckPosition(Integer.valueOf(ticketSearchInfo.getPricelist()));
			}

		}

		popupListView.setAdapter(popupAdapter);
		// The listener is set again on every show and captures whichPopupWindow, so one ListView
		// serves all three menus.
		popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				switch (whichPopupWindow) {

				case SORT_POPUPWINDOW:

					// Tapping the row that is already checked dismisses the window. Control still
					// falls through to the page reset and initData below, so the list reloads page
					// 1 either way.
					if (position == popupAdapter.getCheckPosition()) {

						popupWindow.dismiss();

					} else {
						switch (position) {
						case 0: // 不限

							ticketSearchInfo.setOrder(ORDER_NORMAL);
							textSort.setText(getResources().getString(R.string.sort_normal));
							break;
						case 1: // 价格升序

							// content[0][1] is "asc" and content[0][2] is "desc", so the position
							// picks the order value directly.
							ticketSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_asc));
							break;
						case 2: // 价格降序

							ticketSearchInfo.setOrder(content[0][position]);
							textSort.setText(getResources().getString(R.string.sort_desc));
							break;

						}
					}
					break;

				case SPOT_TYPE_POPUPWINDOW:

					if (position == popupAdapter.getCheckPosition()) {

						popupWindow.dismiss();

					} else {
						if (position == 0) {
							imgSpotType.setVisibility(View.INVISIBLE);
						} else {
							imgSpotType.setVisibility(View.VISIBLE);
						}
						// Position 0 stores "", meaning no type filter; position 2 stores
						// content[1][2].
						ticketSearchInfo.setType(content[1][position]);
					}

					break;

				case PRICE_SPACE_POPUPWINDOW:

					if (position == popupAdapter.getCheckPosition()) {

						popupWindow.dismiss();

					} else {
						if (position == 0) { // 不限

							ticketSearchInfo.setLowprice("");
							ticketSearchInfo.setHighprice("");
							ticketSearchInfo.setPricelist(0 + "");

							imgpriceSpace.setVisibility(View.INVISIBLE);
						} else {

							// Each range is split on "-": "50-100" gives low "50" and high "100".
							// The last row, "1500-max", sends "max" as the high price.
							String lowPrice = content[2][position].split("-")[0].toString();
							String highPrice = content[2][position].split("-")[1].toString();
							ticketSearchInfo.setLowprice(lowPrice);
							ticketSearchInfo.setHighprice(highPrice);
							// The position is kept as pricelist so the next time the price popup
							// opens it can check this row.
							ticketSearchInfo.setPricelist(position + "");

							imgpriceSpace.setVisibility(View.VISIBLE);
						}
					}
					break;
				}
				// Any pick restarts paging, because a new filter makes the earlier pages
				// meaningless.
				pageCount = 1;
				ticketSearchInfo.setPage(pageCount + "");
				initData();

				popupWindow.dismiss();
			}

		});

		ColorDrawable cd = new ColorDrawable(00000000);
		popupWindow.setBackgroundDrawable(cd);

		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The activity window is dimmed to 0.4 alpha while the popup is open; the dismiss listener
		// below sets it back to 1.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();

		// The listener runs on every dismissal, whether from a row tap, a touch outside or the
		// back key in onKeyDown, so the dimming is always undone.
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
		// A response of any status brings the main layout back and hides the error image shown by
		// onErrorResponse.
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);

		// Status 0 carries data and -1 is treated as no results. Any other value leaves the list
		// unchanged apart from the empty view.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			JSONObject jb = JSONObject.parseObject(response.getContent());
			// The response content is a JSON object whose "list" array is parsed into ListInfo
			// rows.
			JSONArray list = (JSONArray) jb.get("list");
			ArrayList<ListInfo> temList;

			temList = (ArrayList<ListInfo>) JSON.parseArray(list.toString(), ListInfo.class);

			if (isLoadMore) {
				// On load-more the new rows are appended, and the existing adapter is told the
				// data changed.
				ticketList.addAll(temList);
				adapter.notifyDataSetChanged();
			} else {
				ticketList.clear();
				ticketList.addAll(temList);
				// A fresh page gets a new adapter over the same ticketList.
				adapter = new LineAdapter(TicketListActivity.this, ticketList, "13");
				listView.setAdapter(adapter);
				if (pageCount == 1) { // 第一页，
					// A first page shorter than pageSize has no more rows to load. With 7 rows and
					// a pageSize of 10, load-more is turned off.
					if (ticketList.size() < pageSize) { // 数量小于页面显示最大值
						listView.setPullLoadEnable(false);
					}

				}

			}

			isLoadMore = false;
		} else if (status == -1) {
			if (isLoadMore) {
				// A -1 during load-more means no further pages, so load-more is turned off and the
				// rows already shown stay.
				listView.setPullLoadEnable(false);
			} else {
				ticketList.clear();
				// An adapter is attached even to an empty list, so the list can switch to the
				// empty view set below.
				if (listView.getAdapter() == null) {
					adapter = new LineAdapter(TicketListActivity.this, ticketList, "13");
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}

			isLoadMore = false;

		}
		// loadingNull appears whenever the adapter holds no rows, for example after a -1 on a
		// fresh request.
		listView.setEmptyView(loadingNull);

	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		// A failed request swaps the main layout for the error image; tapping that image calls
		// initData again through onClick.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back first closes an open popup and consumes the event, so the activity stays open
			// until a second press.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

}
