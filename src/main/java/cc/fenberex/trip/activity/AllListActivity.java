/*
 * Shows paged search results for every product type, filtered by a keyword and a type id held in
 * the SearchInfo passed in the launching intent. onCreate, the search box, pull-to-refresh,
 * load-more and the type popup all set pageCount and the page in searchInfo, then call initData,
 * which posts the query. onResponse either replaces or appends to hotelList, depending on
 * isLoadMore. Tapping a row opens the detail screen chosen by the row's typeid, passing a stay
 * from today to numDate days later.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.adapter.AllListAdapter;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.AllListInfo;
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
import java.util.Calendar;
import java.util.HashMap;

/**
 * 
 * 类说明：所有分类结果列表
 * 
 */
public class AllListActivity extends BaseActivity implements IXListViewListener, Listener<ResponseBean>
{
	/** 页数 */
	private int pageCount = 1;
	/** 父类【产品分类】接口 */
	private static final String PARAM_TYPEID = "typeid";
	/** 关键字data */
	private static final String PARAM_KEY = "keyword";
	/** 页面编号 */
	private static final String PARAM_PAGE = "page";
	/** 数据总量 */
	private static final String PARAM_TOTAL = "total";
	/** 页面限制数量 */
	private static final String PARAM_PSIZE = "psize";
	/**
	 * Sent as psize; a first page with fewer rows than this turns off load-more.
	 */
	private int pageSize = 10;
	/** 搜索data */
	private SearchInfo searchInfo;
	/** 天数 */
	private int numDate = 1;
	/**
	 * endCalendar is set in onCreate to numDate days after the start; both are passed to detail
	 * screens.
	 */
	private Calendar startCalendar, endCalendar;

	/**
	 * Shared with the adapter, so appending rows and calling notifyDataSetChanged is enough to
	 * show a new page.
	 */
	private ArrayList<AllListInfo> hotelList;
	private XListView listView;
	private AllListAdapter adapter;
	/**
	 * Reused for every request, so initData clears it before filling it.
	 */
	private HashMap<String, String> map;
	/** 是否是加载 */
	private boolean isLoadMore;
	/** 主布局 */
	private LinearLayout layoutMain;
	private LinearLayout layoutType;
	private ListView popupListView;
	/** 加载失败 */
	private ImageView loadingError;
	private TextView loadingNull;// 没有更多
	private PopupWindow popupWindow;
	private PopupListViewAdapter popupAdapter;
	private ArrayList<String> popupList;
	private EditText editSearch;
	private TextView textType;
	/**
	 * Index i holds the type id for popup row i; the order must match the popup labels and the
	 * switch in the popup click handler.
	 */
	String[] content = { "", "2", "1", "5", "8", "3", "13" };// 产品分类

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The end date is the current time plus numDate days; for example, with numDate 1, the
		// 10th gives the 11th.
		Calendar cal = Calendar.getInstance();
		startCalendar = (Calendar) cal.clone();
		cal.setTime(startCalendar.getTime());
		cal.add(Calendar.DAY_OF_YEAR, numDate);
		endCalendar = cal;
		initView();
		map = new HashMap<String, String>();
		hotelList = new ArrayList<AllListInfo>();
		Intent intent = getIntent();
		if (intent != null)
		{
			searchInfo = (SearchInfo) intent.getSerializableExtra("search_info");
		}
		editSearch.setText(searchInfo.getKey());
		startCalendar = Calendar.getInstance();
		// The first request asks for page "1"; the page travels to the server as a string inside
		// searchInfo.
		searchInfo.setPage(pageCount + "");

		initData();

		listView.setPullRefreshEnable(true);
		listView.setXListViewListener(this);
		listView.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// List positions run one ahead of hotelList, so position 1 reads element 0.
				AllListInfo info = hotelList.get(position - 1);
				Intent intent = null;
				if (info.getTypeid().equals("2"))
				{
					intent = new Intent(AllListActivity.this, HotelDetailActivity.class);

				} else if (info.getTypeid().equals("1"))
				{
					intent = new Intent(AllListActivity.this, LineDetailActivity.class);
				} else if (info.getTypeid().equals("5"))
				{
					intent = new Intent(AllListActivity.this, TicketDetailActivity.class);
				} else if (info.getTypeid().equals("8"))
				{
					intent = new Intent(AllListActivity.this, VisaDetailActivity.class);
				} else if (info.getTypeid().equals("3"))
				{
					intent = new Intent(AllListActivity.this, CarsDetailActivity.class);
				} else if (info.getTypeid().equals("13"))
				{
					intent = new Intent(AllListActivity.this, TuanDetailActivity.class);
				}
				// A typeid outside the six handled values opens nothing.
				if (intent == null)
				{
					return;
				}
				intent.putExtra("product_id", info.getId());
				intent.putExtra(KeyIntentConstants.ID, info.getId());
				intent.putExtra("start", startCalendar);
				intent.putExtra("end", endCalendar);
				intent.putExtra("number_day", numDate);
				startActivity(intent);
			}
		});
	}

	public void initView()
	{
		setContentView(R.layout.activity_list_all);

		listView = (XListView) findViewById(R.id.xListView);
		layoutMain = (LinearLayout) findViewById(R.id.layout_main);
		layoutType = (LinearLayout) findViewById(R.id.layout_type);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		loadingNull = (TextView) findViewById(R.id.loading_null);
		editSearch = (EditText) findViewById(R.id.ed_search);
		textType = (TextView) findViewById(R.id.tv_type);

		editSearch.setOnEditorActionListener(new OnEditorActionListener()
		{

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				switch (actionId)
				{
				// A search restarts at page 1 with the trimmed text, so the response replaces the
				// list rather than appending.
				case EditorInfo.IME_ACTION_SEARCH:
					searchInfo.setKey(editSearch.getText().toString().trim());
					pageCount = 1;
					searchInfo.setPage(pageCount + "");
					initData();
					break;

				default:
					break;
				}
				// Returning true consumes every editor action, including the ones that are
				// ignored.
				return true;
			}
		});
	}

	public void initData()
	{
		showLoadingDialog(true);
		// Load-more is turned back on for each request; onResponse turns it off again when no more
		// pages are expected.
		listView.setPullLoadEnable(true);
		map.clear();
		// A first-page request (refresh, search or type change) replaces the list.
		if (pageCount == 1)
		{
			isLoadMore = false;
		}
		map.put(PARAM_TYPEID, searchInfo.getType());
		map.put(PARAM_KEY, searchInfo.getKey());
		map.put(PARAM_PAGE, searchInfo.getPage());
		map.put(PARAM_TOTAL, searchInfo.getTotal());
		map.put(PARAM_PSIZE, pageSize + "");
		// This activity is both the success and the error listener, so the request ends in
		// onResponse or onErrorResponse.
		post(Url.GET_SRARCH_LIST_INDEX, map, this, this);
	}

	@Override
	public void onRefresh()
	{
		pageCount = 1;
		searchInfo.setPage(pageCount + "");
		initData();
		// post only queues the request, so the refresh header is stopped before the response is
		// handled.
		listView.stopRefresh();
	}

	@Override
	public void onLoadMore()
	{
		isLoadMore = true;
		// The counter is raised before the request; for example, from 1 to 2, so page "2" is asked
		// for and appended.
		searchInfo.setPage((++pageCount) + "");
		initData();
		listView.stopLoadMore();
	}

	public void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.loading_error:
			// Retries with the current page and isLoadMore unchanged, so a failed load-more asks
			// for the same page again.
			initData();
			break;
		case R.id.tv_type:
			showPopupWindow();
			break;
		}
	}

	private void showPopupWindow()
	{
		// Only the view inflated on the first call becomes the popup content, and popupListView
		// stays bound to it.
		View popupMenuView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_product_type, null);
		if (popupWindow == null)
		{
			popupWindow = new PopupWindow(this);
			popupWindow.setFocusable(true);
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setContentView(popupMenuView);
			popupWindow.setWidth(LayoutParams.WRAP_CONTENT);
			popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
			popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.light_green));
			popupListView = (ListView) popupMenuView.findViewById(R.id.listview);

			popupList = new ArrayList<String>();
		}
		popupList.clear();
		popupList.add(getResources().getString(R.string.type_all));
		popupList.add(getResources().getString(R.string.title_hotel_list));
		popupList.add(getResources().getString(R.string.title_line_list));
		popupList.add(getResources().getString(R.string.title_ticket_list));
		popupList.add(getResources().getString(R.string.title_visa_list));
		popupList.add(getResources().getString(R.string.title_cars_list));
		popupList.add(getResources().getString(R.string.title_tuan_list));
		popupAdapter = new PopupListViewAdapter(this, popupList, "all");
		// Marks the row whose content entry equals the current type; the empty type marks row 0
		// ("all").
		if (!content[0].equals(searchInfo.getType()))
		{
			for (int i = 0; i < content.length; i++)
			{
				if (searchInfo.getType().equals(content[i]))
				{
					popupAdapter.setCheckPosition(i);
					break;
				}
			}
		} else
		{
			popupAdapter.setCheckPosition(0);
		}
		popupListView.setAdapter(popupAdapter);

		popupListView.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			@SuppressLint("NewApi")
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Choosing the row that is already marked just closes the popup, with no new
				// request.
				if (position == popupAdapter.getCheckPosition())
				{
					popupWindow.dismiss();
				} else
				{
					textType.setText(popupList.get(position));
					String type = "";
					// Maps the row to a type id in the same order as content; for example, row 3
					// gives "5".
					switch (position)
					{
					case 0:
						type = "";
						break;
					case 1:
						type = "2";
						break;
					case 2:
						type = "1";
						break;
					case 3:
						type = "5";
						break;
					case 4:
						type = "8";
						break;
					case 5:
						type = "3";
						break;
					case 6:
						type = "13";
						break;

					}
					searchInfo.setType(type);
					pageCount = 1;
					searchInfo.setPage(pageCount + "");
					initData();
					popupWindow.dismiss();
				}
			}
		});
		// The popup drops down under the type bar.
		popupWindow.showAsDropDown(layoutType);
		popupWindow.update();
	}

	@Override
	public void onResponse(ResponseBean response)
	{
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// The status string must be numeric; 0 means rows were returned and -1 means no rows. Any
		// other value only hides the dialog.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();

		if (status == 0)
		{
			JSONObject object = JSONObject.parseObject(response.getContent());
			JSONArray json = (JSONArray) object.get("list");
			ArrayList<AllListInfo> temList = (ArrayList<AllListInfo>) JSON.parseArray(json.toString(), AllListInfo.class);
			if (!isLoadMore)
			{
				hotelList.clear();
				hotelList.addAll(temList);

				adapter = new AllListAdapter(this, hotelList);
				listView.setAdapter(adapter);
				// For example, a first page of 7 rows with pageSize 10 means there is no further
				// page.
				if (pageCount == 1 && hotelList.size() < pageSize)
				{
					listView.setPullLoadEnable(false);
				}
			} else
			{
				hotelList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1)
		{
			// No rows while loading more means the end is reached; no rows on a fresh query
			// empties the list.
			if (isLoadMore)
			{
				listView.setPullLoadEnable(false);

			} else
			{
				hotelList.clear();
				if (listView.getAdapter() == null)
				{
					adapter = new AllListAdapter(this, hotelList);
					listView.setAdapter(adapter);
				} else
				{
					adapter.notifyDataSetChanged();
				}
			}
			isLoadMore = false;
		}
		// loadingNull is shown whenever the list has no rows.
		listView.setEmptyView(loadingNull);

	}

	@Override
	public void onErrorResponse(VolleyError err)
	{
		super.onErrorResponse(err);
		// The error image replaces the whole list area until it is tapped to retry.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			// Back closes an open type popup first, and only otherwise leaves the screen.
			if (popupWindow != null && popupWindow.isShowing())
			{
				popupWindow.dismiss();
				return true;
			}
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
