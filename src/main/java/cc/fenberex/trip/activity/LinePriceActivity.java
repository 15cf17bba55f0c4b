/*
 * Shows the booking page for one line package and turns it into an order. onCreate reads the line
 * ID, suit ID and start Calendar from the Intent and posts the booking request. onResponse fills
 * the price views and then chains the coupon request, whose listener builds the coupon list.
 * Pressing pay checks the chosen coupon and posts the order, and a successful order opens the
 * payment screen. All three requests share the one map field, clearing it before each use, and all
 * share onErrorResponse, which swaps the page for a tap-to-retry image.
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
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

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
import cc.fenberex.trip.widget.MyScrollListView;
import cc.fenberex.trip.widget.SlideSwitch;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 线路预订页
 */
public class LinePriceActivity extends BaseActivity implements
		Response.Listener<ResponseBean>, TextView.OnEditorActionListener,
		SlideSwitch.SlideListener {

	/**
	 * arg1 values of a MSG_RESIZE message: BIGGER when the root layout grew or kept its height,
	 * SMALLER when it shrank.
	 */
	private static final int BIGGER = 1; // 增大
	private static final int SMALLER = 2; // 缩小

	/** 布局尺寸变化消息 **/
	private static final int MSG_RESIZE = 3;

	/** 线路ID **/
	private static final String PARAM_ID = "id";

	/** 套餐ID **/
	private static final String PARAM_SUIT_ID = "suitid";

	/** 入住日 **/
	private static final String PARAM_DATE_ID = "dateid";

	/** 订单类型 **/
	private static final String PARAM_ORDER_TYPE = "ordertype";

	/** 入住时间 **/
	private static final String PARAM_DATE_CHECK_IN = "usedate";

	/** 离店时间 **/
	private static final String PARAM_DATE_CHECK_OUT = "outdate";

	/** 套餐数量 **/
	private static final String PARAM_DING_NUM = "dingnum";

	/** 联系人名称 **/
	private static final String PARAM_LINK_MAN = "linkman";

	/** 联系人电话 **/
	private static final String PARAM_LINK_TEL = "linktel";

	/** 优惠券 **/
	private static final String PARAM_COUPON = "couponid";

	/** 订单号 **/
	private static final String PARAM_ORDER_ID = "orderid";

	/** 离店时间 **/
	private static final String PARAM_OUT_DATE = "outdate";

	/** 备注 **/
	private static final String PARAM_REMARK = "remark";

	/** 预订人数 **/
	private int peopleOrder = 1;

	/** 支付跳转CODE **/
	public static final int PAY_CODE = 2;

	/** 请求code */
	public static final int DATE_CHOOSE_CODE = 1;

	/**
	 * Free-text remark, sent as remark with the order.
	 */
	private EditText edRemark;

	private TextView textAdd, textSub, textPay, textSuitName, textName,
			textPeopleOrder, textPrice, textTotalPrice, textDateCheckIn;

	/** 加载失败提示 **/
	private ImageView loadingError;

	private LinearLayout layoutInvoice, layoutCoupon;

	private ImageView imageHotel;

	private MyScrollListView listView;

	private SlideSwitch btnSwitch;

	private EditText edName;

	private EditText edPhone;

	/**
	 * Cleared on each booking response but never filled here.
	 */
	private ArrayList<PriceInfo> roomList;

	private SuitHotelAdapter adapter;

	private MyRelativeLayout layoutMain;

	private LinearLayout bottonToolBar;

	/**
	 * Replaced wholesale by each coupon response; CouponAdapter's check position indexes into it.
	 */
	private ArrayList<CouponInfo> couponList;

	/**
	 * Request parameters reused by the booking, coupon and order requests; each one clears it or
	 * rebuilds it before posting.
	 */
	private HashMap<String, String> map;

	private CouponAdapter couponAdapter;

	/**
	 * price holds the per-person total as text and stays "" until a booking response sets it; the
	 * code parses it as a whole number wherever it multiplies by peopleOrder.
	 */
	private String price = "", suitId = "", lineId, dayId = "";

	/**
	 * Formats the check-in date for display as MM-dd.
	 */
	private SimpleDateFormat format;

	/**
	 * Check-in day taken from the "start" extra; onCreate dereferences it, so the extra is
	 * required.
	 */
	private Calendar startCalendar;

	/**
	 * Per-date price rows from the booking response, shown in the price-detail dialog.
	 */
	private ArrayList<SuitPriceInfo> suitPriceList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must come first, because the lines below use the views it looks up.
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
		startCalendar = (Calendar) intent.getSerializableExtra("start");
		map.put(PARAM_ID, lineId);
		map.put(PARAM_SUIT_ID, suitId);
		// The check-in date travels as a seconds timestamp at midnight of the start day; see
		// getTimeStamp.
		map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
		initData(map);
		format = new SimpleDateFormat("MM-dd", Locale.getDefault());
		textDateCheckIn.setText(format.format(startCalendar.getTime()));
	}

	public void initView() {
		setContentView(R.layout.activity_line_price);
		layoutCoupon = (LinearLayout) findViewById(R.id.layout_coupon);
		listView = (MyScrollListView) findViewById(R.id.listView);
		layoutInvoice = (LinearLayout) findViewById(R.id.layout_invoice);
		btnSwitch = (SlideSwitch) findViewById(R.id.switch_btn);
		btnSwitch.setSlideListener(this);
		// Starts the switch in its off state, to match the invoice section that open and close
		// show and hide.
		btnSwitch.setState(false);
		textPay = (TextView) findViewById(R.id.tv_pay);
		textTotalPrice = (TextView) findViewById(R.id.tv_total_price);
		textAdd = (TextView) findViewById(R.id.tv_add);
		textSub = (TextView) findViewById(R.id.tv_sub);
		textName = (TextView) findViewById(R.id.tv_name);
		textPrice = (TextView) findViewById(R.id.tv_price);
		textSuitName = (TextView) findViewById(R.id.tv_suitname);
		textDateCheckIn = (TextView) findViewById(R.id.tv_date_check_in);
		imageHotel = (ImageView) findViewById(R.id.iv_img);
		textPeopleOrder = (TextView) findViewById(R.id.tv_people);
		edName = (EditText) findViewById(R.id.ed_name);
		edPhone = (EditText) findViewById(R.id.ed_phone);
		edPhone.setText(getPhone());
		edRemark = (EditText) findViewById(R.id.ed_remark);
		layoutMain = (MyRelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		bottonToolBar = (LinearLayout) findViewById(R.id.ViewBottomToolBar);
		edName.setOnEditorActionListener(this);
		edPhone.setOnEditorActionListener(this);
		edRemark.setOnEditorActionListener(this);
		// The soft keyboard changes the root layout's height, so the bottom toolbar is hidden
		// while the layout is shorter and shown again when it grows back.
		layoutMain.setOnResizeListener(new MyRelativeLayout.OnResizeListener() {
			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				int change = BIGGER;
				if (h < oldh) {
					change = SMALLER;
				}
				Message msg = new Message();
				msg.what = MSG_RESIZE;
				msg.arg1 = change;
				// The size of the change rides along in arg2, though InputHandler reads only arg1.
				msg.arg2 = Math.abs(h - oldh);
				mHandler.sendMessage(msg);
			}
		});

	}

	/**
	 * The activity is passed as both the success and the error listener, so the reply lands in
	 * onResponse or onErrorResponse.
	 */
	public void initData(HashMap<String, String> map) {
		showLoadingDialog(true);
		post(Url.GET_LINE_BOOK, map, this, this);
	}

	@Override
	public void open() {
		layoutInvoice.setVisibility(View.VISIBLE);
	}

	@Override
	public void close() {
		layoutInvoice.setVisibility(View.GONE);
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.loading_error:
			// A retry rebuilds map from scratch with the line and suit IDs and the check-in date,
			// because the coupon and order requests leave other keys in it.
			map.clear();
			map.put(PARAM_ID, lineId);
			map.put(PARAM_SUIT_ID, suitId);
			map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
			initData(map);
			break;
		case R.id.tv_sub:
			// The count never drops below one.
			if (peopleOrder == 1) {
				return;
			}
			peopleOrder -= 1;
			textPeopleOrder.setText(peopleOrder + "");
			// Before the booking response arrives, price is "", so only the counter changes. With
			// price "40" and 3 people, both labels show 120 through the price format string.
			if (!"".equals(price)) {
				textTotalPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
				textPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
			}
			break;
		case R.id.tv_add:
			peopleOrder += 1;
			textPeopleOrder.setText(peopleOrder + "");
			if (!"".equals(price)) {
				textTotalPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
				textPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
			}
			break;
		case R.id.tv_detail:
		case R.id.layout_price:
			// Builds a full-screen dialog with the total and the per-date price list. Tapping
			// anywhere on its root layout dismisses it.
			final Dialog dialog = new Dialog(LinePriceActivity.this,
					R.style.dialog_room_detail);
			dialog.setContentView(R.layout.dialog_room_detail);
			LinearLayout layout = (LinearLayout) dialog
					.findViewById(R.id.layout_main);
			layout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			TextView textDialogPrice = (TextView) dialog
					.findViewById(R.id.tv_total_price);
			if (!"".equals(price)) {
				textDialogPrice.setText(getResources().getString(
						R.string.string_price_format,
						Integer.valueOf(price) * peopleOrder + ""));
			}
			ListView listView = (ListView) dialog.findViewById(R.id.listView);
			RoomDetailAdapter adapter = new RoomDetailAdapter(this,
					suitPriceList);
			// The adapter gets the current head count as well as the price rows.
			adapter.setNum(peopleOrder);
			listView.setAdapter(adapter);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			dialog.show();
			break;
		case R.id.tv_pay:
			// With no coupon adapter or no coupons the order goes out without a coupon check. Otherwise the
			// checked coupon's minuses value is the minimum order total: minuses "100" with price
			// "40" and 2 people gives 80, so the toast is shown and the selection resets to
			// position 0.
			if (couponAdapter == null || couponList.isEmpty()) {
				commitOrder();
			} else {
				Long minMoney = Long.valueOf(couponList.get(
						couponAdapter.getCheckPosition()).getMinuses());
				Long totolMoney = Long.valueOf(price) * peopleOrder;
				if (totolMoney >= minMoney) {
					commitOrder();
				} else {
					toast(R.string.cannot_use_coupon);
					couponAdapter.setDefultBackgroud(0);
					couponAdapter.setCheckPosition(0);
				}
			}

			break;
		default:
			break;
		}
	}

	/**
	 * 日期转时间戳
	 */
	public String getTimeStamp(Calendar calendar) {
		// Round-trips the Calendar through a yyyy-MM-dd string so that the time of day is dropped.
		// The result is midnight of that day in the default time zone, in whole seconds as a
		// string.
		Date date = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale
				.getDefault());
		try {
			date = format.parse(format.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime() / 1000 + "";
	}

	/**
	 * Strips leading zeros from each dash-separated part, so "08-03-07" becomes "8-3-7". At least
	 * three numeric parts are needed, or indexing or parsing throws.
	 */
	private String getSuitDate(String date) {
		String[] names = date.split("-");
		int[] target = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			target[i] = Integer.valueOf(names[i]);
		}
		return target[0] + "-" + target[1] + "-" + target[2];
	}

	@SuppressLint("NewApi")
	@Override
	public void onResponse(ResponseBean response) {
		// Reached only through the booking request, since the coupon and order requests have their
		// own listeners.
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		roomList.clear();
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		// Status 0 is success. -99 clears the saved login and opens LoginActivity. -1 shows the
		// message and closes the page. Any other status only clears the loading state.
		if (status == 0) {
			JSONObject jsonObject = JSONObject.parseObject(response
					.getContent());
			SuitInfo room = JSONObject.parseObject(jsonObject.get("product")
					.toString(), SuitInfo.class);
			textName.setText(room.getName());
			// totleprice is the per-person amount that the counter handlers and the coupon check
			// multiply by peopleOrder.
			price = room.getTotleprice();
			textPrice.setText(price);
			textTotalPrice.setText(getResources().getString(
					R.string.string_price_format,
					Long.valueOf(price) * peopleOrder + ""));
			textSuitName.setText(room.getSuitname());
			ImageLoader.getInstance().displayImage(
					Url.ROOT_IMAGE + room.getPic(), imageHotel,
					MyApplication.options);
			imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);
			suitPriceList = room.getPricelist();
			// The coupon list is requested only after a successful booking response, so coupon
			// state always follows the loaded price.
			getFavorableList();
		} else if (status == -99) {
			setLoginValue(false, "", "", "", "", "");
			toast("账户验证失败,请重新登录");
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		} else if (status == -1) {
			toast(msg);
			finish();
		}
	}

	/**
	 * 获取优惠卷列表
	 */
	private void getFavorableList() {
		// The coupon request carries only the member ID, so the booking parameters are dropped
		// here; the retry handler rebuilds them.
		map.clear();
		map.put("mid", getMID());
		post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
	}

	/**
	 * 提交订单
	 */
	private void commitOrder() {
		String name = edName.getText().toString();
		String phone = edPhone.getText().toString();
		String remark = edRemark.getText().toString();
		boolean isphone = true;
		// The only phone check is a minimum length of 7 characters. The name is checked first, so
		// an empty name is reported even when the phone is also short.
		if (phone.length() < 7) { // 判断手机格式是否正确
			isphone = false;
		}
		if ("".equals(name)) {
			toast(R.string.string_dialog_null_contacts);
		} else if (!isphone) {
			toast(R.string.string_dialog_error_phone_7);
		} else {
			map.clear();
			map.put(PARAM_ID, lineId);
			// Order type "1" and the check-in timestamp as dateid are sent with every order from
			// this page.
			map.put(PARAM_ORDER_TYPE, "1");
			map.put(PARAM_DATE_ID, getTimeStamp(startCalendar));
			map.put(PARAM_SUIT_ID, suitId);
			map.put(PARAM_DING_NUM, peopleOrder + "");
			map.put(PARAM_LINK_MAN, name);
			map.put(PARAM_LINK_TEL, phone);
			map.put(PARAM_REMARK, remark);
			if (couponAdapter != null && !couponList.isEmpty()) {
				map.put(PARAM_COUPON, couponList.get(
						couponAdapter.getCheckPosition()).getId());
			} else {
				// Without a coupon adapter or coupons, couponid is still sent, as an empty string.
				map.put(PARAM_COUPON, "");
			}
			showLoadingDialog(true);
			// The order gets its own listener but shares onErrorResponse, so a failed order also
			// hides the page behind the retry image.
			post(Url.COMMIT_ORDER, map, new commitOrderListener(), this);
		}
	}

	/**
	 * Used by all three requests. Tapping the retry image re-posts the booking request from
	 * scratch.
	 */
	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	public class commitOrderListener implements Response.Listener<ResponseBean> {
		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			if (status == 0) {
				// On success the response content is the order ID, which PayActivity receives as
				// "order_id". The result comes back under PAY_CODE.
				String orderId = response.getContent().toString();
				Intent intent = new Intent(LinePriceActivity.this,
						PayActivity.class);
				intent.putExtra("order_id", orderId);
				startActivityForResult(intent, PAY_CODE);
			} else {
				toast(msg);
			}
		}
	}

	public class getFavorableListListener implements Response.Listener<ResponseBean> {
		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			layoutMain.setVisibility(View.VISIBLE);
			loadingError.setVisibility(View.GONE);
			int status = Integer.valueOf(response.getStatus());
			response.getMsg();
			// The list is emptied before parsing, so a non-zero status leaves no coupons. The pay
			// button then commits without a coupon check.
			couponList.clear();
			if (status == 0) {
				JSONObject jsonObject = JSONObject.parseObject(response
						.getContent());
				JSONArray list = (JSONArray) jsonObject.get("list");
				couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(
						list.toString(), CouponInfo.class);
				// The coupon section is only ever made visible here, never hidden again.
				if (couponList.size() > 0) {
					layoutCoupon.setVisibility(View.VISIBLE);
				}
				// A fresh adapter is bound to the new list each time, so the pay and order code
				// always read the check position against the current couponList.
				couponAdapter = new CouponAdapter(LinePriceActivity.this,
						couponList);
				listView.setAdapter(couponAdapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Tapping a row both highlights it and records it as the coupon that the
						// pay check and the order will use.
						couponAdapter.setDefultBackgroud(position);
						couponAdapter.setCheckPosition(position);
					}
				});
			}
		}
	}

	/**
	 * Consumes IME_NULL events, such as the Enter key, so no further handling runs for them. Every
	 * other action is left to the default behavior.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_NULL) {
			return true;
		}
		return false;
	}

	/**
	 * Runs on the thread that created the activity, because it is built in a field initializer. It
	 * toggles the bottom toolbar from the direction the resize listener sends.
	 */
	class InputHandler extends Handler {
		// 重写
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_RESIZE:
				if (msg.arg1 == BIGGER) {
					bottonToolBar.setVisibility(View.VISIBLE);
				} else {
					bottonToolBar.setVisibility(View.GONE);
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	}

	private InputHandler mHandler = new InputHandler();

}
