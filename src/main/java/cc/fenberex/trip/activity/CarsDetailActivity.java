/*
 * Shows a car product's details for the id passed as the "product_id" intent extra. The id is
 * posted to the detail endpoint, and onResponse fills the text views and builds an image pager. A
 * Timer posts to a main-thread Handler so the pager advances every two seconds, and then the
 * priced list for the chosen date is requested. Choosing a date through DateChooseActivity
 * re-requests that list. The share button opens a popup whose platform callbacks are relayed
 * through UIHandler into handleMessage, which toasts the outcome and dismisses the popup.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.sharesdk.ShareModel;
import cc.fenberex.sharesdk.SharePopupWindow;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;
import cc.fenberex.trip.adapter.SuitCarsAdapter;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.CarsDetailInfo;
import cc.fenberex.trip.entity.PriceInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyScrollListView;
import cc.fenberex.trip.widget.PageIndicator;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mob.tools.utils.UIHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/** 用车详情 */
public class CarsDetailActivity extends BaseActivity implements Response.Listener<ResponseBean>,PlatformActionListener,Handler.Callback {
	/**
	 * onActivityResult matches this code for the date picker; onClick launches the picker with the
	 * literal 1, which equals it.
	 */
	public static final int DATE_CHOOSE_CODE = 1;

	/**
	 * Carries the chosen date as a string of epoch seconds built by getTimeStamp.
	 */
	private static final String PARAM_DATE_CHECK_IN = "usedate";
	private static final String PARAM_LINE_ID = "id";

	private LinearLayout dialogLoadingRoom;
	private AnimationDrawable spinner;
	private ImageView imageDialog;

	private TextView textName, textSupplier,textCarType,textSeatNum,textCarInfo,textCarTips,textDate,textPhone;

	private ScrollView layoutMain;
	private ImageView loadingError;

	/**
	 * Sent as the "id" parameter and handed to each list adapter through setHotelId.
	 */
	private String CarsId;
	/**
	 * One parameter map is reused for every request; the list request clears it and adds the date,
	 * so a later retry of the detail request still carries "usedate".
	 */
	private HashMap<String, String> map;

	private ViewPager viewPager;

	private final int NEXT_PAGE_MESSAGE = 0;
	private Timer timer;
	/**
	 * Stays null until a successful detail response, which onClickForward relies on to refuse
	 * sharing.
	 */
	private ArrayList<String> picList;

	private MyScrollListView listViewSuit;
	private SuitCarsAdapter adapter;

	private CarsDetailInfo info;

	/**
	 * Holds the selected use date; it starts at the current time and is shared with each list
	 * adapter.
	 */
	private Calendar startCalendar;
	private ArrayList<PriceInfo> roomList;
	private SimpleDateFormat format;

	/** 分享窗口 */
	private SharePopupWindow share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		roomList = new ArrayList<PriceInfo>();
		initView();

		// initView must run first because it assigns imageDialog; the cast requires that view's
		// background to be an AnimationDrawable.
		spinner = (AnimationDrawable) imageDialog.getBackground();

		CarsId = getIntent().getStringExtra("product_id");
		map = new HashMap<String, String>();
		map.put(PARAM_LINE_ID, CarsId);
		initData(map);

		startCalendar = Calendar.getInstance();
		// Used only for display, e.g. the fifth of March shows as "03月05日".
		format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
		textDate.setText(format.format(startCalendar.getTime()));
	}

	public void initView() {
		setContentView(R.layout.activity_cars_detail);

		textName = (TextView) findViewById(R.id.tv_name);
		textSupplier = (TextView) findViewById(R.id.tv_supplier_name);
		textCarType = (TextView) findViewById(R.id.tv_car_type);
		textSeatNum = (TextView) findViewById(R.id.tv_seat_num);
		textCarInfo = (TextView) findViewById(R.id.tv_introduction);
		textCarTips = (TextView) findViewById(R.id.tv_tips);
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		layoutMain = (ScrollView) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		listViewSuit = (MyScrollListView) findViewById(R.id.listView);

		dialogLoadingRoom = (LinearLayout) findViewById(R.id.dialog_loading_room);
		imageDialog = (ImageView) findViewById(R.id.spinnerImageView);
		textDate = (TextView) findViewById(R.id.tv_date_check_in);
		textPhone = (TextView) findViewById(R.id.tv_quamevo_phone);
	}

	public void initData(HashMap<String, String> map) {
		// The matching dismissal is in onResponse.
		showLoadingDialog(true);
		post(Url.GET_CARS_DETAIL, map, this, this);
	}

	/**
	 * handler类接收消息
	 */
	private final Handler handler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case NEXT_PAGE_MESSAGE:
				// Messages only arrive after executeTask, which runs once picList is set, so this
				// skips the page step when no pictures came back.
				if (picList.size() != 0) {
					nextPage();
				}
				break;
			default:
				break;
			}
		}
	};

	private void nextPage() {
		int currentItem = viewPager.getCurrentItem();
		// Wraps to the first page, e.g. with 3 pages and current 2, (2 + 1) % 3 = 0.
		currentItem = (currentItem + 1) % viewPager.getAdapter().getCount();
		viewPager.setCurrentItem(currentItem);
	}

	public void executeTask() {
		// Cancelling the old timer keeps a repeated successful load from running two slide timers
		// at once.
		if (timer != null) timer.cancel();
		timer = new Timer();
		class NextViewTimerTask extends TimerTask {
			public void run() {
				// The task runs on the Timer's own thread, so it only hands a message to the
				// handler, which changes the ViewPager on the main thread.
				Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
			}
		};
		// 2秒启动，之后每2秒执行一次
		timer.schedule(new NextViewTimerTask(), 2000, 2000);
	}

	protected void onDestroy() {
		super.onDestroy();
		// Stops the timer so no page messages are sent after the activity is gone.
		if (timer != null) {
			timer.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result other than RESULT_OK is ignored.
		switch (resultCode) {
		case RESULT_OK:
			if (requestCode == DATE_CHOOSE_CODE) {
				// The picker's returned date replaces the current one, then the list is reloaded
				// for it.
				startCalendar.setTime((Date) data.getSerializableExtra(KeyIntentConstants.DATE_START));
				if (startCalendar != null) {
					textDate.setText(format.format(startCalendar.getTime()));
				}
				getSuitList();
			} else if (requestCode == 0) {
				adapter.booking(adapter.getCheckPosition());
			}
			break;
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			map.put(PARAM_LINE_ID, CarsId);
			initData(map);
			break;
		case R.id.layout_select_date:
			Intent intent = new Intent(CarsDetailActivity.this, DateChooseActivity.class);
			intent.putExtra(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
			intent.putExtra(KeyIntentConstants.DATE_START, startCalendar.getTime());
			// An empty date-to-price map is sent, so the picker gets no prices to show.
			HashMap<String, String> hashMap = new HashMap<String, String>();
			intent.putExtra("date_price_list", hashMap);
			startActivityForResult(intent, 1);
			break;
		case R.id.layout_phone:
			String tel = textPhone.getText().toString();
			// ACTION_DIAL only opens the dialer with the number filled in; an empty phone text
			// does nothing.
			if (tel != null && !tel.equals("")) {
				Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
				startActivity(intent2);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClickForward(View v) {
		// Sharing does nothing until the detail has loaded.
		if (info == null || picList == null) {
			return;
		}
		ShareSDK.initSDK(this);
		share = new SharePopupWindow(this);
		share.setPlatformActionListener(this);
		ShareModel model = new ShareModel();

		// The first picture, prefixed with the image root, becomes the share image.
		if (!picList.isEmpty()) {
			model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
		}

		String title = info.getName();
		model.setTitle(title);
		model.setText(title);
		model.setUrl(Constants.SHARE_CARS_URL + info.getId());
		share.initShareParams(model);
		share.showShareWindow();
		share.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Formats and then re-parses the date as "yyyy-MM-dd" to drop the time of day, so any hour on
	 * a day yields midnight of that day, returned as whole seconds in text.
	 */
	public String getTimeStamp(Calendar calendar) {
		Date date = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try {
			date = dateFormat.parse(dateFormat.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return (date.getTime() / 1000) + "";
	}
	
	private void getSuitList() {
		// 加载价格和房量
		spinner.start();
		dialogLoadingRoom.setVisibility(View.VISIBLE);
		listViewSuit.setVisibility(View.GONE);
		// The list request is posted one second later on a Handler built on the calling thread.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// Clearing first means only the id and date keys reach the list endpoint.
				map.clear();
				map.put(PARAM_LINE_ID, CarsId);
				map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
				post(Url.GET_CARS_SUIT, map, new getSuitListListener(), CarsDetailActivity.this);
			}
		}, 1000);
	}

	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// The status arrives as a string, and a non-numeric value throws NumberFormatException.
		// Any status other than 0 shows the error image and the server's message.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if(status == 0){
			// The "detail" object of the content is mapped onto CarsDetailInfo.
			JSONObject jsonObject = JSONObject.parseObject(response.getContent());
			JSONObject jsonObject2 = (JSONObject) jsonObject.get("detail");
			info = JSONObject.parseObject(jsonObject2.toString(), CarsDetailInfo.class);
			textName.setText(info.getName());
			textPhone.setText(info.getKefu());
			textSupplier.setText(info.getSuppliername());
			textCarType.setText(info.getCartypename());
			textSeatNum.setText(info.getSeatnum());
			textCarInfo.setText(info.getContent());

			// The picture list is read by re-parsing the text form of the piclist field.
			picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist().toString(), String.class);
			HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(CarsDetailActivity.this, picList);
			viewPager.setAdapter(pagerAdapter);
			PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
			indicator.setViewPager(viewPager);
			// Sliding starts before the list request, so both run while the page is shown.
			executeTask();
			getSuitList();
		} else {
			layoutMain.setVisibility(View.GONE);
			loadingError.setVisibility(View.VISIBLE);
			Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onErrorResponse(VolleyError err) {
		// With the error image visible, tapping it retries through onClick.
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	public class getSuitListListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			// The spinner is hidden whatever the status is.
			dialogLoadingRoom.setVisibility(View.GONE);
			listViewSuit.setVisibility(View.VISIBLE);
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			// The old list is emptied first; on a nonzero status no new adapter is set, so the
			// previous adapter is left on the list view.
			roomList.clear();
			if(status == 0){
				JSONObject jsonObject = JSONObject.parseObject(response.getContent());
				JSONArray jsonArray = (JSONArray) jsonObject.get("suitlist");
				// Each success builds a fresh adapter from the new list and the current date.
				roomList = (ArrayList<PriceInfo>) JSONArray.parseArray(jsonArray.toString(), PriceInfo.class);
				adapter = new SuitCarsAdapter(CarsDetailActivity.this,roomList,startCalendar);
				adapter.setHotelId(CarsId);
				listViewSuit.setAdapter(adapter);
			}
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		// what codes: 0 means cancelled, 1 failed and 2 completed; they are read back in
		// handleMessage on the main thread.
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = plat;
		msg.what = 2;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {

		// A cancel (what 0) shows no toast but still closes the popup below.
		if (msg.what == 1) {
			Toast.makeText(this, getResources().getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
		}
		if (msg.what == 2) {
			Toast.makeText(this, getResources().getString(R.string.share_completed), Toast.LENGTH_SHORT).show();
		}
		if (share != null) {
			share.dismiss();
		}
		// Returning false reports the message as not consumed.
		return false;
	}
}
