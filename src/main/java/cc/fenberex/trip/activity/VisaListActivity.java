/*
 * Shows a paged list of visa products fetched from the server, filtered by country, visa type and
 * city and ordered by a sort choice. The filter state lives in a SearchInfo taken from the
 * launching intent, with parallel id and name tables that map popup rows to filter ids. Each
 * refresh, load-more, filter or sort change updates that state and calls initData, which posts the
 * request with this activity as both listener and error listener. onResponse then either replaces
 * or appends to visaList, depending on isLoadMore.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.adapter.VisaAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.entity.TwoBean;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.XListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

public class VisaListActivity extends BaseActivity implements XListView.IXListViewListener, Response.Listener<ResponseBean> {
	private XListView listView;
	private TextView textSort;
	/**
	 * Set before each request and read by onResponse to choose between appending and replacing;
	 * onResponse resets it to false.
	 */
	private boolean isLoadMore;
	private VisaAdapter adapter;
	private ArrayList<ListInfo> visaList;
	private ImageView imgVisaType;
	private ImageView imgVisaCity;
	private ImageView imgVisaCountry;
	/**
	 * The three filter constants equal the row of ids and kindNames that their popup reads.
	 */
	public static final int TYPE_POPUPWINDOW = 1;
	public static final int CITY_POPUPWINDOW = 2;
	public static final int COUNTRY_POPUPWINDOW = 0;
	public static final int SORT_POPUPWINDOW = 3;
	private PopupListViewAdapter popupAdapter;
	private PopupWindow popupWindow;
	private ListView popupListView;
	private ArrayList<String> popupList;
	/**
	 * Starts at 1, is incremented by onLoadMore and is reset to 1 by a refresh or a filter change.
	 */
	private int pageCount = 1;
	private int pageSize = 10;
	private RelativeLayout layoutMain;
	private TextView loadingNull;
	private ImageView loadingError;
	// Row 0: countries, row 1: visa types, row 2: cities
	private String[][] ids;
	/**
	 * Parallel to ids: kindNames[r][i] is the label shown for the id ids[r][i].
	 */
	private String[][] kindNames;
	/**
	 * Reused for every request and cleared first, so no stale parameter carries over.
	 */
	private HashMap<String, String> map;
	private SearchInfo visaSearchInfo;
	private static final String PARAM_TYPE = "kind";
	private static final String PARAM_CITY = "city";
	private static final String PARAM_COUNTRY = "id";
	private static final String PARAM_PAGE = "page";
	private static final String PARAM_PSIZE = "psize";
	private static final String PARAM_TOTAL = "total";
	private static final String PARAM_ORDER = "order";
	private static final String ORDER_NORMAL = "";
	private static final String ORDER_ASC = "asc";
	private static final String ORDER_DESC = "desc";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		map = new HashMap<String, String>();
		visaList = new ArrayList<ListInfo>();
		Intent intent = getIntent();
		// The intent must carry extras holding both TwoBean values, or these lines throw before
		// the screen loads.
		TwoBean idsBean = (TwoBean) getIntent().getExtras().get("ids");
		TwoBean kindNameBean = (TwoBean) getIntent().getExtras().get("kindname");
		ids = idsBean.ss;
		kindNames = kindNameBean.ss;
		visaSearchInfo = (SearchInfo) intent.getSerializableExtra("search_info");
		if (visaSearchInfo == null) {
			visaSearchInfo = new SearchInfo();
		}
		visaSearchInfo.setPage(pageCount + "");
		// A marker icon shows only while its filter is set; only an empty string counts as unset.
		if ("".equals(visaSearchInfo.getType())) {
			imgVisaType.setVisibility(View.INVISIBLE);
		} else {
			imgVisaType.setVisibility(View.VISIBLE);
		}
		if ("".equals(visaSearchInfo.getCity())) {
			imgVisaCity.setVisibility(View.INVISIBLE);
		} else {
			imgVisaCity.setVisibility(View.VISIBLE);
		}
		if ("".equals(visaSearchInfo.getKindid())) {
			imgVisaCountry.setVisibility(View.INVISIBLE);
		} else {
			imgVisaCountry.setVisibility(View.VISIBLE);
		}

		initData();
		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// List positions are one ahead of visaList, so position 1 opens visaList.get(0).
				ListInfo info = visaList.get(position - 1);
				Intent intent = new Intent(VisaListActivity.this, VisaDetailActivity.class);
				intent.putExtra("product_id", info.getId());
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_list_visa);
		textSort = (TextView) findViewById(R.id.tv_sort);
		imgVisaType = (ImageView) findViewById(R.id.img_visa_type);
		imgVisaCity = (ImageView) findViewById(R.id.img_visa_city);
		imgVisaCountry = (ImageView) findViewById(R.id.img_visa_country);
		listView = (XListView) findViewById(R.id.xListView);
		layoutMain = (RelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
	}

	public void initData() {
		showLoadingDialog(true);
		// Load-more is re-enabled on every request; onResponse may turn it off again.
		listView.setPullLoadEnable(true);
		map.clear();
		map.put(PARAM_TYPE, visaSearchInfo.getType());
		map.put(PARAM_CITY, visaSearchInfo.getCity());
		map.put(PARAM_COUNTRY, visaSearchInfo.getKindid());
		map.put(PARAM_PAGE, visaSearchInfo.getPage());
		map.put(PARAM_PSIZE, pageSize + "");
		map.put(PARAM_TOTAL, visaSearchInfo.getTotal());
		map.put(PARAM_ORDER, visaSearchInfo.getOrder());

		// Passes this twice, so onResponse handles success and onErrorResponse handles failure.
		post(Url.GET_VISA_LIST, map, this, this);
	}

	/**
	 * Dispatches clicks by view id: the error image retries the current request, and the other ids
	 * open the matching popup.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			initData();
			break;
		case R.id.layout_sort:
			showPopupWindow(SORT_POPUPWINDOW);
			break;
		case R.id.layout_visa_type:
			showPopupWindow(TYPE_POPUPWINDOW);
			break;
		case R.id.layout_visa_city:
			showPopupWindow(CITY_POPUPWINDOW);
			break;
		case R.id.layout_visa_country:
			showPopupWindow(COUNTRY_POPUPWINDOW);
			break;
		}
	}

	@Override
	public void onRefresh() {
		isLoadMore = false;
		pageCount = 1;
		visaSearchInfo.setPage(pageCount + "");
		initData();
		// Stops the refresh header as soon as the request is queued, not when the response
		// arrives.
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore() {
		isLoadMore = true;
		// Pre-increment: after the first page, pageCount becomes 2 and page "2" is requested.
		visaSearchInfo.setPage(++pageCount + "");
		initData();
		listView.stopLoadMore();
	}

	/**
	 * Order values indexed by sort popup row: row 0 is the normal order, row 1 is asc, row 2 is
	 * desc.
	 */
	String content[][] = { { ORDER_NORMAL, ORDER_ASC, ORDER_DESC } };

	private void showPopupWindow(final int whichPopupWindow) {
		// A new layout is inflated on each call, but only the first one becomes the popup content
		// and supplies popupListView.
		LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_days_price, null);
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
		case COUNTRY_POPUPWINDOW:
			// Row 0 is the no-choice entry, so kindNames[0][i] lands in row i + 1. If the current
			// kindid equals ids[0][2], row 3 is checked. If no id matches, no check position is
			// set.
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			for (int i = 0; i < kindNames[0].length; i++) {
				popupList.add(kindNames[0][i]);
			}
			popupAdapter = new PopupListViewAdapter(VisaListActivity.this, popupList);
			if ("".equals(visaSearchInfo.getKindid())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < kindNames[0].length; i++) {
					if (visaSearchInfo.getKindid().equals(ids[0][i])) {
						popupAdapter.setCheckPosition(i + 1);
						break;
					}
				}
			}
			break;
		case TYPE_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			for (int i = 0; i < kindNames[1].length; i++) {
				popupList.add(kindNames[1][i]);
			}
			popupAdapter = new PopupListViewAdapter(VisaListActivity.this, popupList);
			if ("".equals(visaSearchInfo.getType())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < kindNames[1].length; i++) {
					if (visaSearchInfo.getType().equals(ids[1][i])) {
						popupAdapter.setCheckPosition(i + 1);
						break;
					}
				}
			}
			break;
		case CITY_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.no_choice));
			for (int i = 0; i < kindNames[2].length; i++) {
				popupList.add(kindNames[2][i]);
			}
			popupAdapter = new PopupListViewAdapter(VisaListActivity.this, popupList);
			if ("".equals(visaSearchInfo.getCity())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < kindNames[2].length; i++) {
					if (visaSearchInfo.getCity().equals(ids[2][i])) {
						popupAdapter.setCheckPosition(i + 1);
						break;
					}
				}
			}
			break;
		case SORT_POPUPWINDOW:
			popupList.clear();
			popupList.add(getResources().getString(R.string.sort_normal));
			popupList.add(getResources().getString(R.string.sort_asc));
			popupList.add(getResources().getString(R.string.sort_desc));
			popupAdapter = new PopupListViewAdapter(VisaListActivity.this, popupList);
			// Sort rows map straight onto content[0], with no no-choice offset.
			if ("".equals(visaSearchInfo.getOrder())) {
				popupAdapter.setCheckPosition(0);
			} else {
				for (int i = 0; i < content[0].length; i++) {
					if (visaSearchInfo.getOrder().equals(content[0][i])) {
						popupAdapter.setCheckPosition(i);
						break;
					}
				}
			}
			break;
		}

		popupListView.setAdapter(popupAdapter);
		// The listener is replaced on each show, so it always acts on the popup kind passed to
		// this call.
		popupListView.setOnItemClickListener(new OnItemClickListener() {

			@SuppressLint("NewApi")
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				switch (whichPopupWindow) {
				case COUNTRY_POPUPWINDOW:
					// Row 0 clears the filter; any other row picks ids[0][position - 1], undoing
					// the no-choice offset.
					if (position == 0) {
						visaSearchInfo.setKindid("");
						imgVisaCountry.setVisibility(View.INVISIBLE);
					} else {
						visaSearchInfo.setKindid(ids[0][position - 1]);
						imgVisaCountry.setVisibility(View.VISIBLE);
					}
					break;
				case TYPE_POPUPWINDOW:
					if (position == 0) {
						visaSearchInfo.setType("");
						imgVisaType.setVisibility(View.INVISIBLE);
					} else {
						visaSearchInfo.setType(ids[1][position - 1]);
						imgVisaType.setVisibility(View.VISIBLE);
					}
					break;
				case CITY_POPUPWINDOW:
					if (position == 0) {
						visaSearchInfo.setCity("");
						imgVisaCity.setVisibility(View.INVISIBLE);
					} else {
						visaSearchInfo.setCity(ids[2][position - 1]);
						imgVisaCity.setVisibility(View.VISIBLE);
					}
					break;
				case SORT_POPUPWINDOW:
					// Only the sort popup skips a reload when the already-checked row is chosen
					// again; the filter popups always reload.
					if (position == popupAdapter.getCheckPosition()) {
						popupWindow.dismiss();
						return;
					}
					switch (position) {
					case 0:
						visaSearchInfo.setOrder("");
						textSort.setText(getResources().getString(R.string.sort_normal));
						break;
					case 1:
						visaSearchInfo.setOrder(content[0][position]);
						textSort.setText(getResources().getString(R.string.sort_asc));
						break;
					case 2:
						visaSearchInfo.setOrder(content[0][position]);
						textSort.setText(getResources().getString(R.string.sort_desc));
						break;
					}
					break;
				}
				// Any selection restarts from page 1 in replace mode, so the old pages are cleared
				// when the response arrives.
				isLoadMore = false;
				pageCount = 1;
				visaSearchInfo.setPage(pageCount + "");
				initData();
				popupWindow.dismiss();
			}
		});
		// A transparent background drawable; PopupWindow needs a background for outside touches to
		// dismiss it on older platform versions.
		ColorDrawable cd = new ColorDrawable(0);
		popupWindow.setBackgroundDrawable(cd);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// Dims the activity window to 40% while the popup shows; the dismiss listener restores
		// full opacity.
		lp.alpha = 0.4f;
		getWindow().setAttributes(lp);
		popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		popupWindow.setOnDismissListener(new OnDismissListener() {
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
		// The status must be a numeric string, or Integer.valueOf throws NumberFormatException.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			// The content is a JSON object whose "list" array is mapped to ListInfo entries.
			JSONArray list = (JSONArray) JSONObject.parseObject(response.getContent()).get("list");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON.parseArray(list.toString(), ListInfo.class);
			// On a first page or new filter, the list is replaced and a new adapter is set; on
			// load-more, the page is appended and the existing adapter is notified.
			if (!isLoadMore) {
				visaList.clear();
				visaList.addAll(temList);
				adapter = new VisaAdapter(VisaListActivity.this, visaList);
				listView.setAdapter(adapter);

				// Only a short first page turns off load-more. With pageSize 10, a first page of 7
				// items disables it; a short later page does not.
				if (pageCount == 1 && visaList.size() < pageSize) {
					listView.setPullLoadEnable(false);
				}
			} else {
				visaList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1) {
			if (isLoadMore == true) {
				listView.setPullLoadEnable(false);
			} else {
				visaList.clear();
				// An adapter is created only if none was ever set, so the cleared list is always
				// displayed.
				if (listView.getAdapter() == null) {
					adapter = new VisaAdapter(VisaListActivity.this, visaList);
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			isLoadMore = false;
		}
		// When visaList is empty, loadingNull is shown in place of the list.
		listView.setEmptyView(loadingNull);
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		// Swaps the main layout for the error image, whose click retries through onClick.
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes an open popup first. Otherwise it falls through to the default case and
			// gets normal back handling.
			if (popupWindow != null && popupWindow.isShowing()) {
				popupWindow.dismiss();
				result = true;
				break;
			}
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}
}
