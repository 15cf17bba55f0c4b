/*
 * Shows a ticket search screen. On creation it posts a request to Url.GET_TICKET_INDEX with an
 * empty parameter map. When the reply has status 0, it lists the items from the reply's "tuijian"
 * array. Each action leaves for TicketListActivity or TicketDetailActivity: typed text and three
 * category views travel as the SearchInfo key, three other views travel as its type, and a list
 * tap sends the item's id as "product_id". The error image repeats the same request, and
 * onErrorResponse swaps the main layout for that image.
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

public class TicketSearchActivity extends BaseActivity implements
		Response.Listener<ResponseBean> {

	private MyScrollListView listView;

	/**
	 * Backs both the adapter and the item-click handler, so a position in the list view indexes
	 * straight into this list.
	 */
	private ArrayList<ListInfo> lineList;
	/**
	 * Request parameters; nothing is ever put into this map here, so the index request carries no
	 * fields.
	 */
	private HashMap<String, String> map;
	private LineAdapter adapter;
	private LinearLayout layoutMain;
	private ImageView loadingError, textQuery;
	private EditText textSearch;
	private TextView textMoreTicket;

	private SearchInfo ticketSearchInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		map = new HashMap<String, String>();
		initData();

		// onResponse appends into this list and the item-click handler reads from it, so it must
		// exist before either runs.
		lineList = new ArrayList<ListInfo>();
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				ListInfo info = lineList.get(position);
				Intent intent = new Intent(TicketSearchActivity.this,
						TicketDetailActivity.class);
				// The item's id is the only data handed to the detail screen.
				intent.putExtra("product_id", info.getId());
				startActivity(intent);
			}
		});
		textQuery.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ticketSearchInfo = new SearchInfo();
				Intent intent = new Intent(TicketSearchActivity.this,
						TicketListActivity.class);
				// A fresh SearchInfo per click carries only the typed text as its key; an empty
				// box sends an empty key.
				ticketSearchInfo.setKey(textSearch.getText().toString());
				intent.putExtra("search_info", ticketSearchInfo);
				startActivity(intent);
			}
		});

		textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				// Only the keyboard's search action opens the list, but returning true for every
				// action consumes all of them, including the ones this switch ignores.
				switch (actionId) {

				case EditorInfo.IME_ACTION_SEARCH:
					ticketSearchInfo = new SearchInfo();
					Intent intent = new Intent(TicketSearchActivity.this,
							TicketListActivity.class);
					ticketSearchInfo.setKey(textSearch.getText().toString());
					intent.putExtra("search_info", ticketSearchInfo);
					startActivity(intent);

					break;

				default:
					break;
				}
				return true;
			}
		});

		textMoreTicket.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No search_info extra is added, so the list screen opens without a key or a type.
				Intent intent = new Intent(TicketSearchActivity.this,
						TicketListActivity.class);
				startActivity(intent);
			}
		});
	}

	public void initView() {
		setContentView(R.layout.activity_ticket_search);
		listView = (MyScrollListView) findViewById(R.id.xListView);
		layoutMain = (LinearLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		textSearch = (EditText) findViewById(R.id.et_search);
		textQuery = (ImageView) findViewById(R.id.iv_search);
		textMoreTicket = (TextView) findViewById(R.id.tv_more);
	}

	public void initData() {
		showLoadingDialog(true);
		post(Url.GET_TICKET_INDEX, map, this, this);
	}

	/**
	 * Dispatches by view id. The first three category views set the SearchInfo key from a string
	 * resource, the last three set its type instead, and the error image repeats the index
	 * request.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			initData();
			break;

		case R.id.tv_changlong:
			ticketSearchInfo = new SearchInfo();
			Intent intent = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setKey(getResources()
					.getString(R.string.changlong));
			intent.putExtra("search_info", ticketSearchInfo);
			startActivity(intent);
			break;

		case R.id.tv_wenquan:
			ticketSearchInfo = new SearchInfo();
			Intent intent1 = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setKey(getResources().getString(R.string.wenquan));
			intent1.putExtra("search_info", ticketSearchInfo);
			startActivity(intent1);
			break;

		case R.id.tv_chepiao:
			ticketSearchInfo = new SearchInfo();
			Intent intent2 = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setKey(getResources().getString(R.string.chepiao));
			intent2.putExtra("search_info", ticketSearchInfo);
			startActivity(intent2);
			break;
		case R.id.tv_qinzi:
			ticketSearchInfo = new SearchInfo();
			Intent intent3 = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setType(getResources().getString(R.string.qinzi));
			intent3.putExtra("search_info", ticketSearchInfo);
			startActivity(intent3);
			break;
		case R.id.tv_miyue:
			ticketSearchInfo = new SearchInfo();
			Intent intent4 = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setType(getResources().getString(R.string.miyue));
			intent4.putExtra("search_info", ticketSearchInfo);
			startActivity(intent4);
			break;
		case R.id.tv_leyuan:
			ticketSearchInfo = new SearchInfo();
			Intent intent5 = new Intent(TicketSearchActivity.this,
					TicketListActivity.class);
			ticketSearchInfo.setType(getResources().getString(R.string.leyuan));
			intent5.putExtra("search_info", ticketSearchInfo);
			startActivity(intent5);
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
		// Integer.valueOf throws NumberFormatException on a non-numeric status. Only status 0 adds
		// items; any other status leaves the main layout shown with nothing added.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();

		if (status == 0) {
			JSONObject object = JSONObject.parseObject(response.getContent());
			JSONArray list = (JSONArray) object.get("tuijian");
			// The "tuijian" array is turned back into a string and bound to ListInfo. If the reply
			// lacks that key, list is null and toString throws.
			ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON
					.parseArray(list.toString(), ListInfo.class);

			// Items are appended, not replaced, so each successful retry adds its batch after the
			// earlier ones. A new adapter is then built over the whole list.
			lineList.addAll(temList);
			adapter = new LineAdapter(this, lineList, "13");
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		// After the base handling, the main layout is hidden and the error image is shown, so a
		// tap on the image can retry.
		loadingError.setVisibility(View.VISIBLE);
		layoutMain.setVisibility(View.GONE);
	}
}
