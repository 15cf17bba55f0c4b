/*
 * Shows one ticket product. It loads the product's detail using the id passed in the starting
 * intent, fills the text views and a picture pager that advances on its own, then loads the
 * bookable suits for the chosen date into an expandable list. Tapping a sub-suit opens a dialog
 * whose booking button either opens the price screen or, when the user is not logged in, sends
 * them to login and resumes the booking on return. The shared map, startCalendar and suitList
 * carry state between the detail request, the delayed suit request and the booking steps.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.sharesdk.ShareModel;
import cc.fenberex.sharesdk.SharePopupWindow;
import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.common.DateChooseActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;
import cc.fenberex.trip.adapter.MyExpandableListAdapter;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.SubPriceInfo;
import cc.fenberex.trip.entity.TicketDetailInfo;
import cc.fenberex.trip.entity.TicketPriceInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.PageIndicator;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.Response.Listener;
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

/**
 * The activity is its own listener for the detail request and for share results. The share results
 * reach handleMessage through the Callback interface.
 */
public class TicketDetailActivity extends BaseActivity implements
		Listener<ResponseBean>, PlatformActionListener, Callback {
	/**
	 * Request keys. The map sends PARAM_ID to both the detail and suit endpoints, and adds
	 * PARAM_DATE_CHECK_IN only for the suit endpoint.
	 */
	private static final String PARAM_ID = "id";
	private static final String PARAM_DATE_CHECK_IN = "usedate";
	private ViewPager viewPager;
	/**
	 * Stays null until a detail response with status 0 arrives. onClickForward checks for that
	 * null.
	 */
	private ArrayList<String> picList;
	/**
	 * One map is reused across requests. After a suit request it still holds usedate, so a retry
	 * from the error image sends that key as well.
	 */
	private HashMap<String, String> map;
	private TextView textDescribe;
	private TextView textBooking;
	private TextView textBookingKnow;
	private TextView textName;
	private TextView textPhone;
	private TextView textTicketWay;
	private TextView textAddress;
	private TextView textIntroduct;
	private TextView textKnow;
	private String ticketId;
	private TextView textSuitName;
	private TextView textRoomPrice;
	private TextView textUseDate;
	private ImageView loadingError;
	private ScrollView layoutMain;
	private ExpandableListView extListView;
	private LinearLayout dialogLoadingRoom;
	private ImageView imageDialog;
	private AnimationDrawable spinner;
	private SimpleDateFormat format;
	private TextView textDate;
	private Calendar startCalendar;
	/**
	 * Parsed product detail. It is null until the first successful detail response, and the
	 * sub-suit dialog reads its booking notice.
	 */
	private TicketDetailInfo info;
	/**
	 * Request code for the date picker. The login screen uses request code 0, which
	 * onActivityResult tells apart from this one.
	 */
	public static final int DATE_CHOOSE_CODE = 1;
	private SharePopupWindow share;
	private MyExpandableListAdapter adapter;
	/**
	 * Replaced as a whole by each successful suit response. Group and child positions from the
	 * list index into it.
	 */
	private ArrayList<TicketPriceInfo> suitList;

	private final int NEXT_PAGE_MESSAGE = 0;
	/**
	 * Timer that drives the picture carousel. Only one is kept: executeTask cancels the old one,
	 * and onDestroy cancels the last.
	 */
	private Timer timer;

	@SuppressLint("HandlerLeak")
	private final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case NEXT_PAGE_MESSAGE:
				// The size check keeps nextPage from taking a modulo by a zero page count when the
				// product has no pictures.
				if(picList.size()!=0)
					nextPage();
				break;

			default:
				break;
			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		suitList=new ArrayList<TicketPriceInfo>();
		// initView must run first, because imageDialog comes from the inflated layout and its
		// background is the spinner animation.
		initView();
		spinner = (AnimationDrawable) imageDialog.getBackground();
		ticketId = getIntent().getStringExtra("product_id");
		map = new HashMap<String, String>();
		map.put(PARAM_ID, ticketId);
		initData(map);
		startCalendar = Calendar.getInstance();
		// Shows month and day only. The same format is reused for the dialog's use date and after
		// a new date is picked.
		format = new SimpleDateFormat("MM月dd日",Locale.getDefault());
		textDate.setText(format.format(startCalendar.getTime()));
		extListView.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					final int groupPosition, final int childPosition, long id) {
				final Dialog dialog = new Dialog(TicketDetailActivity.this,
						R.style.dialog_room_detail);
				dialog.setContentView(R.layout.dialog_ticket_suit_detail);
				LinearLayout layout = (LinearLayout) dialog
						.findViewById(R.id.layout_main);
				layout.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				// Positions come straight from the list, so they index the suitList that the
				// current adapter was built from.
				final SubPriceInfo suitInfo = suitList.get(groupPosition).getSubsuit().get(childPosition);
				textSuitName = (TextView) dialog
						.findViewById(R.id.tv_suitname);
				textRoomPrice = (TextView) dialog
						.findViewById(R.id.tv_suit_price);
				textUseDate = (TextView) dialog
						.findViewById(R.id.tv_usedate);
				textDescribe = (TextView) dialog
						.findViewById(R.id.tv_ticket_describe);
				textBookingKnow = (TextView) dialog
						.findViewById(R.id.tv_booking_know);
				textBooking = (TextView) dialog
						.findViewById(R.id.tv_booking);
				textSuitName.setText(suitInfo.getSubsuitname());
				textRoomPrice.setText(suitInfo.getPrice());
				textUseDate.setText(format.format(startCalendar.getTime()));
				textDescribe.setText(suitInfo.getDescription());
				textBookingKnow.setText(info.getBooknotice());
				textBooking.setBackgroundResource(R.color.color_block_background_orange);
				textBooking.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// When not logged in, the chosen position is stored in the adapter and
						// login starts with request code 0. onActivityResult then resumes the
						// booking from that stored position.
						if(getLoginValue()){
							dialog.dismiss();
							TicketDetailActivity.this.booking(groupPosition, childPosition);
						}else{
							Intent intent = new Intent(TicketDetailActivity.this,
									LoginActivity.class);
							adapter.setCheckPosition(groupPosition, childPosition);
							startActivityForResult(intent, 0);
						}
					}
				});
				dialog.show();
				// Returning false tells the list the click was not consumed.
				return false;
			}
		});
	}

	/**
	 * Passes the product, suit and sub-suit ids plus the whole start Calendar as extras to the
	 * price screen.
	 */
	public void booking(int groupPosition, int childPosition) {
		SubPriceInfo info = suitList.get(groupPosition).getSubsuit().get(childPosition);
		Intent intent=new Intent(TicketDetailActivity.this,TicketPriceActivity.class);
		intent.putExtra("product_id", ticketId);
		intent.putExtra("suit_id", suitList.get(groupPosition).getSuitid());
		intent.putExtra("subsuit_id", info.getSubsuitid());
		intent.putExtra("start", startCalendar);
		startActivity(intent);
	}

	public void initView() {
		setContentView(R.layout.activity_ticket_detail);
		textName = (TextView) findViewById(R.id.tv_name);
		textPhone = (TextView) findViewById(R.id.tv_quamevo_phone);
		textTicketWay = (TextView) findViewById(R.id.tv_get_ticket_way);
		textAddress = (TextView) findViewById(R.id.tv_position);
		textIntroduct = (TextView) findViewById(R.id.tv_spot_introduct);
		textKnow = (TextView) findViewById(R.id.tv_know);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		layoutMain = (ScrollView) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		extListView = (ExpandableListView) findViewById(R.id.expandList);
		dialogLoadingRoom = (LinearLayout) findViewById(R.id.dialog_loading_room);
		imageDialog = (ImageView) findViewById(R.id.spinnerImageView);
		textDate = (TextView) findViewById(R.id.tv_date_check_in);
		textPhone = (TextView) findViewById(R.id.tv_quamevo_phone);
	}

	public void initData(HashMap<String, String> map) {
		showLoadingDialog(true);
		post(Url.GET_TICKET_DETAIL, map, this, this);
	}

	/**
	 * Wraps round to the first page. For example, with 3 pictures on index 2, (2 + 1) % 3 gives 0.
	 */
	private void nextPage() {
		int currentItem = viewPager.getCurrentItem();
		currentItem = (currentItem + 1) % viewPager.getAdapter().getCount();
		viewPager.setCurrentItem(currentItem);
	}

	/**
	 * TimerTask runs on the timer's own thread, so it only posts a message. The activity's handler
	 * then changes the page. Both the first page change and each later one come after 2000 ms.
	 */
	public void executeTask() {
		if (timer != null) {
			timer.cancel();
		}
		timer = new Timer();
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
			}
		}, 2000, 2000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Loading_error retries the detail request. Layout_select_date opens the single-date picker.
	 * Layout_phone dials the customer-service number.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			map.put(PARAM_ID, ticketId);
			initData(map);
			break;
		case R.id.layout_select_date:
			Intent intent = new Intent(TicketDetailActivity.this,
					DateChooseActivity.class);
			intent.putExtra(KeyIntentConstants.MODE, DateChooseActivity.SELECTIONMODE_SINGLE);
			intent.putExtra(KeyIntentConstants.DATE_START, startCalendar.getTime());
			HashMap<String, String> hashMap = new HashMap<String, String>();
			// The picker is handed an empty date-to-price map.
			intent.putExtra("date_price_list", hashMap);
			startActivityForResult(intent, DATE_CHOOSE_CODE);
			break;
		case R.id.layout_phone:
			String tel = textPhone.getText().toString();
			if(tel!=null&&!tel.equals("")){
				// ACTION_DIAL opens the dialer with the number filled in and leaves placing the
				// call to the user.
				startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+ tel)));  
			}
			break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled. A cancelled picker or login leaves the date and the booking
		// unchanged.
		switch (resultCode) {
		case Activity.RESULT_OK:
			if (requestCode == DATE_CHOOSE_CODE) {
				// Only the label is refreshed here. The suit list stays as it was loaded for the
				// earlier date.
				startCalendar.setTime((Date) data.getSerializableExtra(KeyIntentConstants.DATE_START));
				if (startCalendar != null)
					textDate.setText(format.format(startCalendar.getTime()));
			}else if (requestCode == 0) {
				// Resumes the booking that was interrupted by login, using the position the dialog
				// stored in the adapter.
				adapter.booking(adapter.checkPosition, adapter.checkChildPosition);
			}

			break;
		}
	}

	@Override
	public void onClickForward(View view) {
		if (info == null || picList == null) {
			return;
		}
		ShareSDK.initSDK(this);
		share = new SharePopupWindow(this);
		share.setPlatformActionListener(this);
		ShareModel model = new ShareModel();
		// Needs a loaded detail. picList and info stay null until then. The image is set only
		// when there is at least one picture.
		if (!picList.isEmpty()) {
			model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
		}
		model.setTitle(info.getName());
		model.setText(info.getName() + " " + info.getName() + ","
				+ info.getLowprice() + "元");
		model.setUrl(Constants.SHARE_TICKET_URL + info.getId());

		share.initShareParams(model);
		share.showShareWindow();
		share.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onResponse(ResponseBean response) {
		// The loading dialog is hidden and the main layout shown before the status check. A
		// failing status then swaps back to the error image.
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		// Integer.valueOf throws if the status is not a number. Only status 0 fills the views. Any
		// other status shows the error image and the server's message.
		int status = Integer.valueOf(response.getStatus());
		response.getMsg();
		if (status == 0) {
			JSONObject jObject = JSONObject.parseObject(response.getContent());
			// The payload is expected under the "detail" key of the content JSON.
			JSONObject jObject2 = (JSONObject) jObject.get("detail");
			info = JSONObject.parseObject(jObject2.toString(), TicketDetailInfo.class);
			textName.setText(info.getName());
			textTicketWay.setText(info.getGetway());
			textPhone.setText(info.getKefu());
			textAddress.setText(info.getAddress());
			textIntroduct.setText(info.getContent());
			textKnow.setText(info.getBooknotice());
			// The picture list is parsed again from the detail's piclist field into plain strings.
			// The pager and the share image both use these strings.
			picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist()
					.toString(), String.class);
			HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(
					TicketDetailActivity.this, picList);
			viewPager.setAdapter(pagerAdapter);
			PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
			indicator.setViewPager(viewPager);
			// The carousel starts and the suit request is scheduled only after the detail is in
			// place, because the suit dialog later needs info.
			executeTask();
			getSuitList();
		} else {
			layoutMain.setVisibility(View.GONE);
			loadingError.setVisibility(View.VISIBLE);
			Toast.makeText(this, String.valueOf(response.getMsg()),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Formats to yyyy-MM-dd and parses back, which drops the time of day. For example, 14:30 on a
	 * given day becomes local midnight of that day. The result is in seconds, as a string.
	 */
	public String getTimeStamp(Calendar calendar) {
		Date date=null;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd",Locale.getDefault());
		try {
			date = simpleDateFormat.parse(simpleDateFormat.format(calendar
					.getTime()));

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime() / 1000 + "";
	}

	private void getSuitList() {
		// Shows the room spinner in place of the list until the suit response arrives.
		spinner.start();
		dialogLoadingRoom.setVisibility(View.VISIBLE);
		extListView.setVisibility(View.GONE);
		Handler handler = new Handler();
		// The suit request is sent one second later. It rebuilds the map from the id and the
		// current startCalendar, and its errors go to this activity's onErrorResponse.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				map.clear();
				map.put(PARAM_ID, ticketId);
				map.put(PARAM_DATE_CHECK_IN,
						getTimeStamp(startCalendar));
				post(Url.GET_TICKET_SUIT, map, new getSuitListListener(),
						TicketDetailActivity.this);
			}
		}, 1000);
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	/**
	 * Handles the suit response. It always shows the list and clears the old suits first. Only
	 * status 0 builds a new list and adapter from the content's "suitlist" array.
	 */
	public class getSuitListListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dialogLoadingRoom.setVisibility(View.GONE);
			extListView.setVisibility(View.VISIBLE);
			int status = Integer.valueOf(response.getStatus());
			response.getMsg();
			suitList.clear();
			if (status == 0) {
				JSONObject jObject = JSONObject.parseObject(response
						.getContent());
				JSONArray room = (JSONArray) jObject.get("suitlist");
				suitList = (ArrayList<TicketPriceInfo>) JSONArray.parseArray(
						room.toString(), TicketPriceInfo.class);
				adapter = new MyExpandableListAdapter(
						TicketDetailActivity.this, suitList, startCalendar, ticketId);
				extListView.setAdapter(adapter);
				// A null group indicator removes the list's default expand arrow from each group.
				extListView.setGroupIndicator(null);
			}
		}
	}

	@Override
	public void onCancel(Platform arg0, int arg1) {
		// 取消分享的时候回调
		Message msg = new Message();
		msg.what = 0;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onComplete(Platform plat, int action,
			HashMap<String, Object> res) {
		// 成功分享的时候回调
		Message msg = new Message();
		msg.arg1 = 1;
		msg.arg2 = action;
		msg.obj = plat;
		msg.what = 2;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
		// 分享失败的时候回调
		Message msg = new Message();
		msg.what = 1;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		int what = msg.what;
		if (what == 1) {
			Toast.makeText(this,
					TicketDetailActivity.this.getResources()
							.getString(R.string.share_failed), Toast.LENGTH_SHORT)
					.show();
		}
		if (what == 2) {
			Toast.makeText(this,
					TicketDetailActivity.this.getResources().getString(
							R.string.share_completed), Toast.LENGTH_SHORT)
					.show();
		}
		if (share != null) {
			share.dismiss();
		}

		return false;
	}
}
