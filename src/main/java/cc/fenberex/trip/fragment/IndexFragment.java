/*
 * Builds the home screen: a banner ViewPager of ad images, a search box, six animated category
 * tiles, six quick-link texts and two recommendation lists (routes and hotels). Banner data is
 * first read from a JSON cache file at Constants.INDEX_PICTURE_PATH when the view is created.
 * onCreate also requests fresh banner data, and onResponse rewrites the cache and rebuilds the
 * pager only when the server's "version" differs from the cached one. A second request, answered
 * by getRecommendListListener, fills both lists. A Timer started in onResume posts messages to a
 * Handler that advances the banner every five seconds, and onStop cancels it.
 */
package cc.fenberex.trip.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.AllListActivity;
import cc.fenberex.trip.activity.CarsSearchActivity;
import cc.fenberex.trip.activity.hotel.HotelDetailActivity;
import cc.fenberex.trip.activity.hotel.HotelListActivity;
import cc.fenberex.trip.activity.hotel.HotelSearchActivity;
import cc.fenberex.trip.activity.line.LineDetailActivity;
import cc.fenberex.trip.activity.line.LineListActivity;
import cc.fenberex.trip.activity.line.LineSearchActivity;
import cc.fenberex.trip.activity.RecommendActivity;
import cc.fenberex.trip.activity.TicketListActivity;
import cc.fenberex.trip.activity.TicketSearchActivity;
import cc.fenberex.trip.activity.TuanListActivity;
import cc.fenberex.trip.activity.visa.VisaSearchActivity;
import cc.fenberex.trip.adapter.IndexImagePageAdapter;
import cc.fenberex.trip.adapter.LineAdapter;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyScrollListView;
import cc.fenberex.trip.widget.PageIndicator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class IndexFragment extends BaseFragment implements Response.Listener<ResponseBean> {

	/**
	 * Set from getCurrentCity() in onCreate and used as the city or destination in the quick-link
	 * searches; being static, it is shared by all instances of this fragment.
	 */
	private static String cityName = "";
	private LinearLayout layoutHotel;
	private LinearLayout layoutLine;
	private LinearLayout layoutTicket;
	private LinearLayout layoutVisa;
	private LinearLayout layoutCars;
	private LinearLayout layoutTuan;
	/**
	 * Shared by the tile, quick-link and "more" listeners, each of which overwrites it before
	 * launching a screen.
	 */
	private Intent intent;
	private TextView textLocalPlay;
	private TextView textTripNote;
	private TextView textArroundDriver;
	private TextView textCheapHotel;
	private TextView textCheapLine;
	private TextView textHKMacao;
	private ViewPager viewPager;
	private static final int PIC_SIZE = 5;
	private PageIndicator indicator;
	private EditText editSearch;
	private ImageView imageSearch;
	private SearchInfo searchInfo;
	private TextView textMoreLine;
	private TextView textMoreHotel;
	private ArrayList<String> picList;
	private ArrayList<String> urlList;
	private IndexImagePageAdapter pagerAdapter;
	private MyScrollListView lineListView;
	private MyScrollListView hotelListView;
	private RelativeLayout layoutViewPager;
	private ScrollView scrollView;
	/**
	 * Created empty in onCreate; nothing here sets its fields before the "more hotels" link passes
	 * it on.
	 */
	private SearchInfo hotSearchInfo;
	/**
	 * Together with endCalendar, this forms a stay window starting now and lasting numDate days.
	 */
	private Calendar startCalendar;
	private Calendar endCalendar;
	private int numDate = 1;

	/**
	 * One animation object serves all six tiles; each tile click replaces its listener.
	 */
	ScaleAnimation animation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cityName = getCurrentCity();
		hotSearchInfo = new SearchInfo();
		startCalendar = Calendar.getInstance();
		endCalendar = Calendar.getInstance();
		// End starts as a copy of the start time and is moved forward by numDate days; DAY_OF_YEAR
		// rolls over year ends, so with numDate 1 a start of Dec 31 gives an end of Jan 1.
		endCalendar.setTime(startCalendar.getTime());
		endCalendar.add(Calendar.DAY_OF_YEAR, numDate);
		// The banner request goes out before the view exists; onResponse later touches viewPager
		// and indicator.
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v;
		// 初始化动画
		animation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		// Shrinks the tile to 80% around its centre for 100 ms; the tile listener launches the
		// next screen only when this ends.
		animation.setDuration(100);

		// 图片数据初始化集合
		picList = new ArrayList<String>();
		urlList = new ArrayList<String>();

		v = inflater.inflate(R.layout.fragment_index, null);

		layoutHotel = (LinearLayout) v.findViewById(R.id.layout_hotel);
		layoutLine = (LinearLayout) v.findViewById(R.id.layout_line);
		layoutTicket = (LinearLayout) v.findViewById(R.id.layout_ticket);
		layoutVisa = (LinearLayout) v.findViewById(R.id.layout_visa);
		layoutCars = (LinearLayout) v.findViewById(R.id.layout_cars);
		layoutTuan = (LinearLayout) v.findViewById(R.id.layout_tuan);

		textLocalPlay = (TextView) v.findViewById(R.id.tv_local_play);
		textTripNote = (TextView) v.findViewById(R.id.tv_travel_notes);
		textArroundDriver = (TextView) v.findViewById(R.id.tv_arround_driver);
		textCheapHotel = (TextView) v.findViewById(R.id.tv_cheap_hotel);
		textCheapLine = (TextView) v.findViewById(R.id.tv_cheap_line);
		textHKMacao = (TextView) v.findViewById(R.id.tv_hk_macao_ticket);
		textMoreLine = (TextView) v.findViewById(R.id.tv_more);
		textMoreHotel = (TextView) v.findViewById(R.id.tv_more_hotel);

		viewPager = (ViewPager) v.findViewById(R.id.viewpager);
		indicator = (PageIndicator) v.findViewById(R.id.indicator);
		editSearch = (EditText) v.findViewById(R.id.et_search);
		imageSearch = (ImageView) v.findViewById(R.id.iv_search);
		lineListView = (MyScrollListView) v.findViewById(R.id.lineListView);
		hotelListView = (MyScrollListView) v.findViewById(R.id.hotelListView);
		scrollView = (ScrollView) v.findViewById(R.id.scrollView);

		// Each tile gets its own listener instance, but all of them write the same intent field
		// and reuse the same animation.
		layoutHotel.setOnClickListener(new MyClickListenr());
		layoutLine.setOnClickListener(new MyClickListenr());
		layoutTicket.setOnClickListener(new MyClickListenr());
		layoutVisa.setOnClickListener(new MyClickListenr());
		layoutCars.setOnClickListener(new MyClickListenr());
		layoutTuan.setOnClickListener(new MyClickListenr());

		textLocalPlay.setOnClickListener(new onClickListenr());
		textTripNote.setOnClickListener(new onClickListenr());
		textArroundDriver.setOnClickListener(new onClickListenr());
		textCheapHotel.setOnClickListener(new onClickListenr());
		textCheapLine.setOnClickListener(new onClickListenr());
		textHKMacao.setOnClickListener(new onClickListenr());

		textMoreLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(getActivity(), LineListActivity.class);
				startActivity(intent);
			}
		});

		textMoreHotel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(getActivity(), HotelListActivity.class);
				// The same stay window is sent three ways: as Dates, as Calendars and as a day
				// count.
				intent.putExtra("search_info", hotSearchInfo);
				intent.putExtra(KeyIntentConstants.CITY_NAME, hotSearchInfo.getCity());
				intent.putExtra(KeyIntentConstants.DATE_START, startCalendar.getTime());
				intent.putExtra(KeyIntentConstants.DATE_END, endCalendar.getTime());
				intent.putExtra("start", startCalendar);
				intent.putExtra("end", endCalendar);
				intent.putExtra("number_day", numDate);
				startActivity(intent);
			}
		});

		// 点击搜索按钮
		imageSearch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This local intent shadows the field; the typed text is passed as the search key
				// unchanged, even when it is empty.
				Intent intent = new Intent(getActivity(), AllListActivity.class);
				searchInfo = new SearchInfo();
				searchInfo.setKey(editSearch.getText().toString());
				intent.putExtra("search_info", searchInfo);
				startActivity(intent);
			}
		});

		// 点击键盘输入框搜索
		editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the IME search action launches the search, but true is returned for every
				// action, so other editor actions are consumed without effect.
				switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH:
					Intent intent = new Intent(getActivity(), AllListActivity.class);
					searchInfo = new SearchInfo();
					searchInfo.setKey(editSearch.getText().toString());
					intent.putExtra("search_info", searchInfo);
					startActivity(intent);
				}
				return true;
			}
		});

		// 初始化数据
		String readJsonString = readJson();
		// If the cache file is missing, readJson returns a fallback with empty piclist and
		// urllist, so the pager starts with no pages until onResponse fills it.
		JSONObject adsJson = (JSONObject) JSONObject.parseObject(readJsonString.toString()).get("ads");
		picList = (ArrayList<String>) JSONArray.parseArray(adsJson.get("piclist").toString(), String.class);
		urlList = (ArrayList<String>) JSONArray.parseArray(adsJson.get("urllist").toString(), String.class);
		pagerAdapter = new IndexImagePageAdapter(getActivity(), picList, urlList);
		viewPager.setAdapter(pagerAdapter);
		indicator.setViewPager(viewPager);

		initList();

		// Scrolls back to the top after the lists and pager are attached, so the page opens at the
		// top.
		scrollView.smoothScrollTo(0, 0);
		return v;
	}

	/**
	 * 初始化数据
	 */
	public void initList() {
		// 获取推荐列表
		post(Url.GET_INDEX_LIST, new HashMap<String, String>(), new getRecommendListListener(), this);
	}

	/**
	 * 初始化ViewPager数据
	 */
	public void initData() {
		// 获取顶部图片
		post(Url.GET_IMAGE_LIST_INDEX, new HashMap<String, String>(), this, this);
	}

	/**
	 * viewPager切换
	 */
	private void nextPage() {
		// Wraps around to the first page: with 5 pages and page 4 showing, (4 + 1) % 5 = 0. The
		// adapter count must not be zero, or the modulo throws; the handler guards this by
		// checking picList first.
		int index = viewPager.getCurrentItem();
		index = (index + 1) % viewPager.getAdapter().getCount();
		viewPager.setCurrentItem(index);
	}

	class MyClickListenr implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The listener set below shows a loading Dialog while the animation runs, dismisses it
			// at the end and then starts whatever activity the switch stored in intent.
			v.startAnimation(animation);

			switch (v.getId()) {
			case R.id.layout_hotel:
				intent = new Intent(getActivity(), HotelSearchActivity.class);
				break;
			case R.id.layout_line:
				intent = new Intent(getActivity(), LineSearchActivity.class);
				break;
			case R.id.layout_ticket:
				intent = new Intent(getActivity(), TicketSearchActivity.class);
				break;
			case R.id.layout_cars:
				intent = new Intent(getActivity(), CarsSearchActivity.class);
				break;
			case R.id.layout_visa:
				intent = new Intent(getActivity(), VisaSearchActivity.class);
				break;
			case R.id.layout_tuan:
				intent = new Intent(getActivity(), TuanListActivity.class);
				break;
			}

			animation.setAnimationListener(new Animation.AnimationListener() {
				Dialog dialog;

				@Override
				public void onAnimationStart(Animation animation) {
					dialog = new Dialog(getActivity(), R.style.dialog_loading);
					dialog.setContentView(R.layout.dialog_null);
					dialog.show();
				}
				@Override
				public void onAnimationRepeat(Animation animation) {

				}
				@Override
				public void onAnimationEnd(Animation animation) {
					dialog.dismiss();
					startActivity(intent);
				}
			});
		}
	}

	/**
	 * 获取推荐线路
	 * 
	 */
	public class getRecommendListListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			// The status string is parsed as an int; any nonzero status leaves both lists
			// untouched.
			int code = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			JSONArray lineJSONArray;
			JSONArray hotelJSONArray;
			if (code == 0) {
				JSONObject descriptionJson = JSONObject.parseObject(response.getContent());

				// Both "linelist" and "hotellist" become ListInfo lists shown through LineAdapter
				// with the same "1" argument; only the detail screen opened on click differs.
				lineJSONArray = (JSONArray) descriptionJson.get("linelist");
				// Held as a final local so the click listener can map the clicked position
				// straight to its ListInfo and pass its id on.
				final ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON.parseArray(lineJSONArray.toString(),
						ListInfo.class);
				LineAdapter lineAdapter = new LineAdapter(getActivity(), temList, "1");
				lineListView.setAdapter(lineAdapter);
				lineListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						ListInfo listInfo = temList.get(position);
						Intent intent = new Intent(getActivity(), LineDetailActivity.class);
						intent.putExtra(KeyIntentConstants.ID, listInfo.getId());
						startActivity(intent);
					}
				});

				// Same steps as for routes, but a click opens HotelDetailActivity instead.
				hotelJSONArray = (JSONArray) descriptionJson.get("hotellist");
				final ArrayList<ListInfo> temList1 = (ArrayList<ListInfo>) JSON.parseArray(hotelJSONArray.toString(),
						ListInfo.class);
				LineAdapter hotelAdapter = new LineAdapter(getActivity(), temList1, "1");
				hotelListView.setAdapter(hotelAdapter);
				hotelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						ListInfo listInfo = temList1.get(position);
						Intent intent = new Intent(getActivity(), HotelDetailActivity.class);
						intent.putExtra(KeyIntentConstants.ID, listInfo.getId());
						startActivity(intent);
					}
				});
			}
		}
	}

	private final int NEXT_PAGE_MESSAGE = 0;
	/**
	 * A Handler made with no arguments binds to the Looper of the thread that creates the
	 * fragment, so page changes happen on that thread and not on the Timer thread.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEXT_PAGE_MESSAGE:
				// Skips advancing while no banner images are loaded, which keeps nextPage from
				// dividing by a zero page count.
				if (picList.size() != 0) {
					nextPage();
				}
				break;
			default:
				break;
			}
		};
	};
	private Timer timer;
	TimerTask timerTask;

	/**
	 * 执行定时任务
	 */
	public void executeTask() {
		// Cancels any earlier timer first, so repeated onResume calls never leave two timers
		// advancing the pager.
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's background thread and only posts a message; the page change
				// itself happens in handleMessage.
				Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
			}
		};
		// 延迟2000毫秒后启动timerTask，每5000毫秒一次
		timer.schedule(timerTask, 2000, 5000);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Restarts the banner timer each time the fragment resumes; onStop below stops it.
		executeTask();
	}

	/**
	 * 停止定时器任务
	 */
	@Override
	public void onStop() {
		super.onStop();
		// The field is cleared so that executeTask on the next resume starts from a fresh Timer.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Handles the banner request sent by initData; the recommendation request has its own
	 * listener.
	 */
	public void onResponse(ResponseBean response) {
		int code = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (code == 0) {
			// 把新的图片更新到本地
			String readJsonString = readJson();
			JSONObject adsJson1 = (JSONObject) JSONObject.parseObject(readJsonString.toString()).get("ads");
			// getString returns null when the cache lacks a "version" key, as with the empty
			// fallback; then serverVersion.equals(null) is false and the new data is always
			// written.
			String cachedVersion = adsJson1.getString("version");

			JSONObject descriptionJson = JSONObject.parseObject(response.getContent());
			JSONObject adsJson2 = (JSONObject) descriptionJson.get("ads");
			String serverVersion = adsJson2.getString("version");

			if (!serverVersion.equals(cachedVersion)) {
				// The whole response content is cached, not just "ads", and then read back from
				// the file, so if nothing could be written the pager is rebuilt from the old or
				// fallback data.
				writeJson(descriptionJson);
				JSONObject adsJson = (JSONObject) JSONObject.parseObject(readJson().toString()).get("ads");
				picList = (ArrayList<String>) JSONArray.parseArray(adsJson.get("piclist").toString(), String.class);
				urlList = (ArrayList<String>) JSONArray.parseArray(adsJson.get("urllist").toString(), String.class);
				pagerAdapter = new IndexImagePageAdapter(getActivity(), picList, urlList);
				viewPager.setAdapter(pagerAdapter);
				indicator.setViewPager(viewPager);
			}
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		// Delegates all error handling to BaseFragment.
		super.onErrorResponse(err);
	}

	/**
	 * 写JSON数据
	 */
	public void writeJson(JSONObject descriptionJson) {
		PrintStream out = null;
		// When external storage is not mounted nothing is written and the existing cache, if any,
		// stays as it is.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sdcard是否存在
			File file = new File(Constants.INDEX_PICTURE_PATH);
			try {
				// FileOutputStream truncates any existing file; PrintStream does not throw on
				// write errors but only sets an internal error flag, so a failed print goes
				// unreported here.
				out = new PrintStream(new FileOutputStream(file));
				out.print(descriptionJson.toString());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					out.close();
				}
			}
		}
	}

	/**
	 * 读取本地JSON数据
	 */
	public String readJson() {
		// Stays null when the file cannot be opened, which selects the fallback JSON below; a read
		// failing after this point returns whatever was read so far.
		StringBuilder stringBuilder = null;
		BufferedReader reader = null;
		File storage = new File(Constants.INDEX_PICTURE_PATH);
		try {
			InputStream in = new FileInputStream(storage);
			reader = new BufferedReader(new InputStreamReader(in));
			// 读取
			String line;
			stringBuilder = new StringBuilder();

			while ((line = reader.readLine()) != null) {
				// Line breaks are dropped when lines are joined; JSON parsing tolerates this
				// between tokens.
				stringBuilder.append(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Without a cached file, an empty ads list is returned.
		return stringBuilder != null ? stringBuilder.toString() : "{\"ads\":{\"piclist\":[],\"urllist\":[]}}";
	}

	/**
	 * Handles the quick-link texts; unlike the tiles, these launch at once with no animation or
	 * dialog.
	 */
	class onClickListenr implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.tv_local_play:
				intent = new Intent(getActivity(), TicketListActivity.class);
				SearchInfo info = new SearchInfo();
				info.setDestination(cityName);
				intent.putExtra("search_info", info);
				break;
			case R.id.tv_travel_notes:
				intent = new Intent(getActivity(), RecommendActivity.class);
				break;
			case R.id.tv_arround_driver:
				intent = new Intent(getActivity(), LineListActivity.class);
				SearchInfo info1 = new SearchInfo();
				info1.setDestination(cityName);
				intent.putExtra("search_info", info1);
				intent.putExtra(KeyIntentConstants.DESTINATION, cityName);
				break;
			case R.id.tv_cheap_hotel:
				intent = new Intent(getActivity(), HotelListActivity.class);
				SearchInfo info2 = new SearchInfo();
				info2.setCity(cityName);
				// The 0–150 price band is passed both inside SearchInfo and as the "check_price"
				// text.
				info2.setLowprice("0");
				info2.setHighprice("150");
				intent.putExtra("check_price", "0-150");
				intent.putExtra("search_info", info2);
				intent.putExtra(KeyIntentConstants.CITY_NAME, cityName);
				break;
			case R.id.tv_cheap_line:
				intent = new Intent(getActivity(), LineListActivity.class);
				SearchInfo info3 = new SearchInfo();
				// The cheap-route link uses a 0–200 band together with the current city as its
				// destination.
				info3.setLowprice("0");
				info3.setHighprice("200");
				info3.setDestination(cityName);
				intent.putExtra("search_info", info3);
				intent.putExtra(KeyIntentConstants.DESTINATION, cityName);
				break;
			case R.id.tv_hk_macao_ticket:
				intent = new Intent(getActivity(), TicketListActivity.class);
				SearchInfo info5 = new SearchInfo();
				// A fixed search key is used here, not the current city.
				info5.setKey("港中旅");
				intent.putExtra("search_info", info5);
				break;
			default:
				break;
			}
			startActivity(intent);
		}
	}
}
