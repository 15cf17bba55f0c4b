/*
 * Shows a ticket booking screen and places the order. It fetches product and price data for the
 * product, suit, sub-suit and date passed in the Intent, then requests the member's coupon list.
 * The user sets a quantity, picks a coupon and enters contact details before submitting an order,
 * and a successful order opens PayActivity. Each request reuses the shared map, which is cleared
 * and refilled first. Keyboard-driven layout resizes pass through mHandler to show or hide the
 * bottom toolbar.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.adapter.CouponAdapter;
import cc.fenberex.trip.adapter.RoomDetailAdapter;
import cc.fenberex.trip.adapter.SuitHotelAdapter;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.CouponInfo;
import cc.fenberex.trip.entity.PriceInfo;
import cc.fenberex.trip.entity.SuitInfo;
import cc.fenberex.trip.entity.SuitPriceInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyRelativeLayout;
import cc.fenberex.trip.widget.MyRelativeLayout.OnResizeListener;
import cc.fenberex.trip.widget.MyScrollListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class TicketPriceActivity extends BaseActivity implements Listener<ResponseBean>, OnEditorActionListener {

	private static final String PARAM_OUT_DATE = "outdate";
	private static final String PARAM_ID = "id";
	/**
	 * This key carries suitId in the product request but subSuitId in commitOrder.
	 */
	private static final String PARAM_SUIT_ID = "suitid";
	private static final String PARAM_SUB_SUIT_ID = "subsuitid";
	private static final String PARAM_DATE_CHECK_IN = "usedate";
	private static final String PARAM_DATE_CHECK_OUT = "outdate";
	private static final String PARAM_ORDER_TYPE = "ordertype";
	private static final String PARAM_DATE_ID = "dateid";
	private static final String PARAM_DING_NUM = "dingnum";
	private static final String PARAM_REMARK = "remark";
	private static final String PARAM_LINK_MAN = "linkman";
	private static final String PARAM_LINK_TEL = "linktel";
	private static final String PARAM_COUPON = "couponid";
	private static final String PARAM_ORDER_ID = "orderid";

	public static final int DATE_CHOOSE_CODE = 1;
	public static final int PAY_CODE = 2;
	/**
	 * BIGGER and SMALLER are the only arg1 values that MSG_RESIZE messages carry.
	 */
	private static final int BIGGER = 1;
	private static final int SMALLER = 2;
	private static final int MSG_RESIZE = 3;

	private EditText edPhone, edName, edRemark;
	private TextView textDateCheckIn, textPeopleOrder, textPay, textTotalPrice,
			textName;
	private TextView textAdd, textSub, textSuitName, textSubSuitName,textTicketWay,textTicketAddress;
	private ImageView imageHotel;
	private TextView textPrice;
	private Calendar startCalendar;
	private SimpleDateFormat format;
	/**
	 * Starts at 1, and tv_sub never lowers it below 1, so every total uses a quantity of at least
	 * one.
	 */
	private int peopleOrder = 1;
	/**
	 * Unit price string from the last successful product response, empty until then; the add, sub
	 * and detail handlers skip price math while it is empty, and it must parse as a whole number.
	 */
	private String price = "";
	private String suitId = "";
	private MyScrollListView listView;
	private SuitHotelAdapter adapter;
	private CouponAdapter couponAdapter;
	private String dayId = "";
	private String lineId;
	private String subSuitId;
	private ArrayList<PriceInfo> roomList;
	private ArrayList<SuitPriceInfo> suitPriceList;
	private LinearLayout layoutCoupon;
	private ArrayList<CouponInfo> couponList;
	private MyRelativeLayout layoutMain;
	private ImageView loadingError;
	private LinearLayout bottonToolBar;
	/**
	 * Request parameters shared by all three requests; its contents always reflect the most recent
	 * request built.
	 */
	private HashMap<String, String> map;
	/**
	 * Created during field initialisation on the main thread, so the no-argument Handler binds to
	 * the main looper and may touch views.
	 */
	private InputHandler mHandler = new InputHandler();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		layoutMain.setVisibility(View.VISIBLE);
		roomList = new ArrayList<PriceInfo>();
		couponList = new ArrayList<CouponInfo>();
		suitPriceList = new ArrayList<SuitPriceInfo>();
		textPay.setOnTouchListener(TouchLight);
		textAdd.setOnTouchListener(TouchLight);
		textSub.setOnTouchListener(TouchLight);
		textPeopleOrder.setText(peopleOrder + "");
		map = new HashMap<String, String>();
		Intent intent = getIntent();
		lineId = intent.getStringExtra("product_id");
		suitId = intent.getStringExtra("suit_id");
		subSuitId = intent.getStringExtra("subsuit_id");
		// The Intent must carry a Calendar under "start"; getTimeStamp and the date label both
		// dereference it.
		startCalendar = (Calendar) intent.getSerializableExtra("start");
		map.put(PARAM_ID, lineId);
		map.put(PARAM_SUIT_ID, suitId);
		map.put(PARAM_SUB_SUIT_ID, subSuitId);
		// Sent as seconds since the epoch for local midnight of the start day (see getTimeStamp).
		map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
		initData(map);
		
		format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		textDateCheckIn.setText(format.format(startCalendar.getTime()));
	}

	public void initView() {
		setContentView(R.layout.activity_ticket_price);

		layoutCoupon = (LinearLayout) findViewById(R.id.layout_coupon);
		listView = (MyScrollListView) findViewById(R.id.listView);
		textPay = (TextView) findViewById(R.id.tv_pay);
		textTotalPrice = (TextView) findViewById(R.id.tv_total_price);
		textAdd = (TextView) findViewById(R.id.tv_add);
		textSub = (TextView) findViewById(R.id.tv_sub);
		textName = (TextView) findViewById(R.id.tv_name);
		imageHotel = (ImageView) findViewById(R.id.iv_img);
		textPrice = (TextView) findViewById(R.id.tv_price);
		textSuitName = (TextView) findViewById(R.id.tv_suitname);
		textSubSuitName = (TextView) findViewById(R.id.tv_subsuitname);
		textDateCheckIn = (TextView) findViewById(R.id.tv_date_check_in);
		textPeopleOrder = (TextView) findViewById(R.id.tv_people);
		edName = (EditText) findViewById(R.id.ed_name);
		edPhone = (EditText) findViewById(R.id.ed_phone);
		edPhone.setText(getPhone());
		edRemark = (EditText) findViewById(R.id.ed_remark);
		textTicketWay=(TextView)findViewById(R.id.tv_ticket_way);
		textTicketAddress=(TextView)findViewById(R.id.tv_ticket_address);
		layoutMain = (MyRelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		bottonToolBar = (LinearLayout) findViewById(R.id.ViewBottomToolBar);
		
		
		edName.setOnEditorActionListener(this);
		edPhone.setOnEditorActionListener(this);
		edRemark.setOnEditorActionListener(this);
		// Hide the bottom toolbar while the soft keyboard shrinks the layout
		layoutMain.setOnResizeListener(new OnResizeListener() {

			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				// Defaults to BIGGER, so an unchanged height also shows the toolbar.
				int change = BIGGER;
				if (h < oldh) {
					change = SMALLER;
				}
				// Queuing through mHandler applies the visibility change on a later loop turn
				// rather than inside the resize callback.
				Message msg = new Message();
				msg.what = MSG_RESIZE;
				msg.arg1 = change;
				// arg2 holds the height change, but handleMessage reads only arg1.
				msg.arg2 = Math.abs(h - oldh);
				mHandler.sendMessage(msg);

			}
		});
	}

	public void initData(HashMap<String, String> map) {
		// This activity acts as both the success and error listener; onResponse or onErrorResponse
		// follows.
		showLoadingDialog(true);
		post(Url.GET_TICKET_BOOK, map, this, this);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			// The map may still hold coupon or order parameters, so the retry rebuilds exactly the
			// parameters from onCreate.
			map.clear();
			map.put(PARAM_ID, lineId);
			map.put(PARAM_SUIT_ID, suitId);
			map.put(PARAM_SUB_SUIT_ID, subSuitId);
			map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
			initData(map);
			break;
		case R.id.tv_sub:
			// Example: price "80" and quantity 3; tapping minus gives quantity 2, and both labels
			// show 160 through the price format string.
			if (peopleOrder != 1) {
				textPeopleOrder.setText(--peopleOrder + "");
				if (!("").equals(price)) {
					textTotalPrice
							.setText(getResources().getString(
									R.string.string_price_format,
									Long.valueOf(price) * peopleOrder + ""));
					// After any quantity change textPrice shows the total, while the first
					// response shows the raw unit price there.
					textPrice
							.setText(getResources().getString(
									R.string.string_price_format,
									Long.valueOf(price) * peopleOrder + ""));
				}
			}
			break;
		case R.id.tv_add:
			textPeopleOrder.setText(++peopleOrder + "");
			if (!("").equals(price)) {
				textTotalPrice
						.setText(getResources().getString(
								R.string.string_price_format,
								Long.valueOf(price) * peopleOrder + ""));
				textPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
			}
			break;

		case R.id.tv_detail:
		case R.id.layout_price:
			final Dialog dialog = new Dialog(TicketPriceActivity.this,
					R.style.dialog_room_detail);
			dialog.setContentView(R.layout.dialog_room_detail);
			LinearLayout layout = (LinearLayout) dialog
					.findViewById(R.id.layout_main);
			layout.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			TextView textDialogPrice = (TextView) dialog
					.findViewById(R.id.tv_total_price);
			if (!("").equals(price)) {
				// The dialog total is the unit price times the current quantity.
				textDialogPrice.setText(getResources().getString(
						R.string.string_price_format,
						Integer.valueOf(price) * peopleOrder + ""));
			}
			ListView listView = (ListView) dialog.findViewById(R.id.listView);
			RoomDetailAdapter adapter = new RoomDetailAdapter(
					TicketPriceActivity.this, suitPriceList);
			// The adapter receives the current quantity together with the per-day price list from
			// the last product response.
			adapter.setNum(peopleOrder);
			listView.setAdapter(adapter);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			dialog.show();
			break;

		case R.id.tv_pay:
			// Example: price 50 and quantity 2 give 100; if the checked coupon's getMinuses is
			// 150, the order is refused, and the selection resets to position 0 without
			// committing.
			if (couponAdapter != null && !couponList.isEmpty()) {
				Long minMoney = Long.valueOf(couponList.get(
						couponAdapter.getCheckPosition()).getMinuses());
				Long totolMoney = Long.valueOf(price) * peopleOrder;
				if (totolMoney < minMoney) {
					toast(R.string.cannot_use_coupon);
					couponAdapter.setDefultBackgroud(0);
					couponAdapter.setCheckPosition(0);
					return;
				}
			}
			commitOrder();
			break;

		}
	}

	/**
	 * Formatting to yyyy-MM-dd and parsing back drops the time of day, so any moment maps to that
	 * day's local midnight, returned as whole seconds. If parsing its own output failed, date
	 * would stay null and the return line would throw.
	 */
	public String getTimeStamp(Calendar calendar) {
		Date date = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
				Locale.getDefault());
		try {
			date = format.parse(format.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return new StringBuilder(date.getTime() / 1000L + "").toString();
	}

	/**
	 * Parsing each dash-separated part as an int drops leading zeros, so "x-07-05" style parts
	 * become "x-7-5". At least three parts are required, or target[2] is out of bounds.
	 */
	private String getSuitDate(String date) {
		int[] target;
		String[] names = date.split("-");
		target = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			target[i] = Integer.valueOf(names[i]);
		}
		return new StringBuilder(target[0] + "").append("-").append(target[1])
				.append("-").append(target[2]).toString();
	}

	@SuppressLint("NewApi")
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		roomList.clear();
		// Only 0, -99 and -1 are handled; any other code leaves the screen visible with nothing
		// filled in.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			JSONObject json;
			// The content must hold a "product" object, whose text is parsed again into SuitInfo.
			json = JSONObject.parseObject(response.getContent());

			SuitInfo room = JSONObject
					.parseObject(json.get("product").toString(), SuitInfo.class);
			textName.setText(room.getName());
			// This value drives all later quantity math in onClick.
			price = room.getTotleprice();
			textPrice.setText(price);
			textTotalPrice.setText(getResources().getString(
					R.string.string_price_format,
					Long.valueOf(price) * peopleOrder + ""));
			textSuitName.setText(room.getSuitname());
			textSubSuitName.setText(room.getSubsuitname());
			textTicketWay.setText(room.getGetway());
			textTicketAddress.setText(room.getAddress());
			// Replaces the list that the detail dialog passes to RoomDetailAdapter.
			suitPriceList = room.getPricelist();
			ImageLoader.getInstance().displayImage(
					Url.ROOT_IMAGE + room.getPic(), imageHotel,
					MyApplication.options);
			imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);
			// The coupon request starts only after a successful product response, so coupons
			// always load after product data.
			getFavorableList();
		} else if (status == -99) {
			// Clears the stored login and opens LoginActivity; this activity is not finished.
			setLoginValue(false, "", "", "", "", "");
			toast("账户验证失败,请重新登录");
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		} else if (status == -1) {
			toast(msg);
			// Status -1 shows the server message and closes the screen.
			finish();
		}
	}

	private void getFavorableList() {
		// Clearing drops the product parameters; a retry from loading_error rebuilds them.
		map.clear();
		map.put("mid", getMID());
		post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
	}

	public class getFavorableListListener implements
			Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			layoutMain.setVisibility(View.VISIBLE);
			loadingError.setVisibility(View.GONE);
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			// The list is cleared before the status check, so a failed coupon response leaves it
			// empty. The pay handler and commitOrder then skip coupon handling.
			couponList.clear();
			if (status == 0) {
				JSONArray list = (JSONArray) JSONObject.parseObject(
						response.getContent()).get("list");
				// Replaces the list object, and the new adapter is built over this new list.
				couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(
						list.toString(), CouponInfo.class);
				// The coupon section is only ever made visible here, never hidden.
				if (couponList.size() > 0) {
					layoutCoupon.setVisibility(View.VISIBLE);
				}
				couponAdapter = new CouponAdapter(TicketPriceActivity.this,
						couponList);
				listView.setAdapter(couponAdapter);
				listView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The highlight and the check position move together; tv_pay and
						// commitOrder read getCheckPosition.
						couponAdapter.setDefultBackgroud(position);
						couponAdapter.setCheckPosition(position);

					}
				});
			}
		}
	}

	private void commitOrder() {
		String name = edName.getText().toString();
		String phone = edPhone.getText().toString();
		String remark = edRemark.getText().toString();

		boolean isphone = false;
		// Only length is checked, so any seven characters, such as "1234567", pass.
		if (phone.length() >= 7) {
			isphone = true;
		}

		// Only an exactly empty name is rejected; whitespace passes.
		if (("").equals(name)) {
			toast(R.string.string_dialog_null_contacts);
			return;
		}
		if (!isphone) {
			toast(R.string.string_dialog_error_phone_7);
			return;
		}
		map.clear();
		map.put(PARAM_ID, lineId);
		map.put(PARAM_ORDER_TYPE, "5");
		// dateid gets the same midnight timestamp that usedate carried in the product request.
		map.put(PARAM_DATE_ID, getTimeStamp(startCalendar));
		map.put(PARAM_SUIT_ID, subSuitId);
		map.put(PARAM_DING_NUM, peopleOrder + "");
		map.put(PARAM_LINK_MAN, name);
		map.put(PARAM_LINK_TEL, phone);
		map.put(PARAM_REMARK, remark);
		// Sends the checked coupon's id, or an empty string when no coupons were loaded.
		if (couponAdapter != null && !couponList.isEmpty()) {
			map.put(PARAM_COUPON,
					couponList.get(couponAdapter.getCheckPosition()).getId());
		} else {
			map.put(PARAM_COUPON, "");
		}
		showLoadingDialog(true);
		post(Url.COMMIT_ORDER, map, new commitOrderListener(), this);
	}

	public class commitOrderListener implements Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			if (status == 0) {
				// The response content is taken as the order id and handed to PayActivity under
				// "order_id".
				String orderId = response.getContent().toString();
				Intent intent = new Intent(TicketPriceActivity.this,
						PayActivity.class);
				intent.putExtra("order_id", orderId);
				startActivityForResult(intent, PAY_CODE);
			} else {
				toast(msg);
			}
		}

	}

	@Override
	public void onErrorResponse(VolleyError err) {
		// All three requests use this as the error listener, so any failure hides the form and
		// shows loading_error, whose tap reloads the product data.
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Returning true consumes only IME_NULL actions, such as a plain Enter key; other actions
		// keep their default handling.
		return actionId == EditorInfo.IME_NULL;
	}

	class InputHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_RESIZE:
				// BIGGER, including an unchanged height, shows the toolbar; SMALLER hides it while
				// the keyboard is up.
				if (msg.arg1 == BIGGER) {
					bottonToolBar.setVisibility(View.VISIBLE);
				} else {
					bottonToolBar.setVisibility(View.GONE);
				}
				break;
			}
			super.handleMessage(msg);
		}
	}

}
