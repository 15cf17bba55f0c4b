/*
 * Shows a paged discovery list. Building the view the first time fetches page 1, and scrolling to
 * the end fetches the next page and appends it. Tapping a row fetches that product and opens the
 * detail activity that matches its type id. List pages and list errors come back through this
 * fragment's own listener methods, which switch between the list layout and a retry image, while
 * product details come back through getProductListener. pageCount and isLoadMore are shared state
 * between the load calls and onResponse.
 */
package cc.fenberex.trip.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.CarsDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.TicketDetailActivity;
import cc.fenberex.trip.activity.TuanDetailActivity;
import cc.fenberex.trip.activity.visa.VisaDetailActivity;
import cc.fenberex.trip.adapter.DiscoveryAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.entity.AllListInfo;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.XListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class DiscoveryFragment extends BaseFragment implements
		Response.Listener<ResponseBean>,
		cc.fenberex.trip.widget.XListView.IXListViewListener {
	public static final int PAGE_INDEX = 3;
	private View rootView;
	private RelativeLayout layoutMain;
	private XListView listView;
	private DiscoveryAdapter adapter;
	private ArrayList<ListInfo> hotList;
	private HashMap<String, String> map;
	private ImageView loadingError;
	/**
	 * Number of days between the two calendars; with 1, the end date is the start date plus one
	 * day.
	 */
	private int numDate = 1;
	private Calendar startCalendar;
	private Calendar endCalendar;
	private boolean isLoadMore;
	private int pageCount = 1;
	/**
	 * If page 1 holds fewer than this many items there is no further page, and load-more is
	 * switched off.
	 */
	private int pageSize = 5;

	private static WebView mWebView;
	private static boolean isBack = false;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflated view is kept across view recreations. It is detached from its old parent so
		// it can be returned again, and no new fetch is made.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(R.layout.fragment_discovery, null);

			// Both calendars are fixed when the view is first built and are never updated. For
			// example, if it is built on day D, start is D and end is D+1 at the same time of day.
			Calendar calendarStar = Calendar.getInstance();
			startCalendar = (Calendar) calendarStar.clone();
			Calendar calendarEnd = Calendar.getInstance();
			calendarEnd.setTime(startCalendar.getTime());
			calendarEnd.add(Calendar.DAY_OF_YEAR, numDate);
			endCalendar = calendarEnd;
			hotList = new ArrayList<ListInfo>();
			listView = (XListView) rootView.findViewById(R.id.xListView);
			layoutMain = (RelativeLayout) rootView
					.findViewById(R.id.layout_main);
			loadingError = (ImageView) rootView
					.findViewById(R.id.loading_error);
			loadingError.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					initData();
				}
			});
			map = new HashMap<String, String>();
			pageCount = 1;
			initData();

			listView.removeHeaderView(null);
			listView.setPullRefreshEnable(false);
			listView.setXListViewListener(this);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The index is offset by one, so list position 1 maps to hotList index 0.
					ListInfo info = hotList.get(position - 1);
					map.clear();
					map.put("id", info.getId());
					showLoadingDialog(true);
					post(Url.GET_DISCOVERY_PRODUCT, map, new getProductListener(),
							new Response.ErrorListener() {
								@Override
								public void onErrorResponse(VolleyError err) {
									DiscoveryFragment.super.onErrorResponse(err);
								}
							});
				}
			});
		}
		return rootView;
	}

	/**
	 * Requests the page held in pageCount. Load-more is enabled again on each call because
	 * onResponse may have switched it off.
	 */
	public void initData() {
		showLoadingDialog(true);
		listView.setPullLoadEnable(true);
		map.clear();
		map.put("page", pageCount + "");
		post(Url.GET_DISCOVERY_LIST, map, this, DiscoveryFragment.this);
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {
		// isLoadMore is set before the request so that onResponse appends instead of replacing.
		// stopLoadMore runs as soon as the request is queued, not when the response arrives.
		isLoadMore = true;
		pageCount++;
		initData();
		listView.stopLoadMore();
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			initData();
			break;
		}
	}

	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);

		// The status must be numeric, or Integer.valueOf throws NumberFormatException. Statuses
		// other than 0 and -1 leave the list and isLoadMore untouched.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			JSONObject jsonObject = JSONObject.parseObject(response
					.getContent());
			JSONArray jsonArray = (JSONArray) jsonObject.get("list");
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON
					.parseArray(jsonArray.toString(), ListInfo.class);
			// A fresh load replaces the list and sets a new adapter. For example, page 1 with 3
			// items is below pageSize 5, so load-more is switched off.
			if (!isLoadMore) {
				hotList.clear();
				hotList.addAll(temList);
				adapter = new DiscoveryAdapter(getActivity(),hotList);
				listView.setAdapter(adapter);
				if (pageCount == 1 && hotList.size() < pageSize) {
					listView.setPullLoadEnable(false);
				}
			} else {
				// Appends to the same list the adapter already holds, so notifying it is enough.
				hotList.addAll(temList);
				adapter.notifyDataSetChanged();
			}
			isLoadMore = false;
		} else if (status == -1) {
			// During load-more, status -1 means there are no more pages, so load-more stops and
			// pageCount keeps its incremented value. On a fresh load it empties the list and
			// creates an adapter only if none is set yet.
			if (isLoadMore) {
				listView.setPullLoadEnable(false);
			} else {
				hotList.clear();
				if (listView.getAdapter() == null) {
					adapter = new DiscoveryAdapter(getActivity(),hotList);
					listView.setAdapter(adapter);
				} else {
					adapter.notifyDataSetChanged();
				}
			}
			isLoadMore = false;
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		// After the base handler runs, the list is swapped for the retry image. Tapping it calls
		// initData again with the current pageCount, so the same page is requested.
		super.onErrorResponse(err);
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}

	/**
	 * Handles the response of the product fetch started by a row tap. The dialog is dismissed for
	 * every status, and a non-zero status does nothing more.
	 */
	public class getProductListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			
			if (status == 0) {
				JSONObject jsonObject = JSONObject.parseObject(response.getContent());
				JSONObject object=(JSONObject) jsonObject.get("product");
				AllListInfo info=JSON.parseObject(object.toString(), AllListInfo.class);
				Intent intent=null;
				// Each typeid string selects one detail activity, for example "2" opens
				// HotelDetailActivity. Any other value leaves intent null, and nothing opens.
				if(info.getTypeid().equals("2")){
					intent=new Intent(getActivity(), HotelDetailActivity.class);
				}else if(info.getTypeid().equals("1")){
					intent=new Intent(getActivity(), LineDetailActivity.class);
				}else if(info.getTypeid().equals("5")){
					intent=new Intent(getActivity(), TicketDetailActivity.class);
				}else if(info.getTypeid().equals("8")){
					intent=new Intent(getActivity(), VisaDetailActivity.class);
				}else if(info.getTypeid().equals("3")){
					intent=new Intent(getActivity(), CarsDetailActivity.class);
				}else if(info.getTypeid().equals("13")){
					intent=new Intent(getActivity(), TuanDetailActivity.class);
				}
				if (intent == null) {
					return;
				}
				// The same id is passed under both "product_id" and KeyIntentConstants.ID,
				// together with both calendars and the day count.
				intent.putExtra("product_id", info.getId());
				intent.putExtra(KeyIntentConstants.ID, info.getId());
				intent.putExtra("start", startCalendar);
				intent.putExtra("end", endCalendar);
				intent.putExtra("number_day", numDate);
				startActivity(intent);
			}
		}

	}

}
