/*
 * A group-buy booking screen: it loads one product by the id passed in the intent, then the
 * member's coupons, lets the user change the head count, and posts an order whose id is handed to
 * PayActivity. onCreate posts to GET_TUAN_BOOK with this activity as listener. On success,
 * onResponse fills the name, price, image and per-date price list, then chains to
 * getFavorableList, whose listener builds the coupon list. The one map field is cleared and
 * refilled before each request, so parameters from one call do not leak into the next. Layout
 * resize events pass through InputHandler to show or hide the bottom toolbar.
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

public class TuanPriceActivity extends BaseActivity implements Response.Listener<ResponseBean>, TextView.OnEditorActionListener, SlideSwitch.SlideListener {
	public static final int DATE_CHOOSE_CODE = 1;
	public static final int PAY_CODE = 2;
	private ArrayList<PriceInfo> roomList;
	private HashMap<String, String> map;
	private MyScrollListView listView;
	private LinearLayout layoutCoupon;
	private ArrayList<CouponInfo> couponList;
	private CouponAdapter couponAdapter;
	private LinearLayout layoutInvoice;
	private TextView textPay, textTotalPrice, textAdd, textSub, textPeopleOrder;
	private TextView textName, textPrice, textSuitName, textDateCheckIn, textDateCheckOut, textDateNum;
	private EditText edName, edPhone, edRemark;
	private MyRelativeLayout layoutMain;
	private ImageView imageHotel, loadingError;
	private SuitHotelAdapter adapter;

	/**
	 * Head count, starting at 1; tv_sub never lowers it below 1. Every displayed total is the unit
	 * price multiplied by this value.
	 */
	private int peopleOrder = 1;

	private static final String PARAM_HOTEL_ID = "id";
	private static final String PARAM_ORDER_TYPE = "ordertype";
	private static final String PARAM_DING_NUM = "dingnum";
	private static final String PARAM_LINK_MAN = "linkman";
	private static final String PARAM_LINK_TEL = "linktel";
	private static final String PARAM_REMARK = "remark";
	private static final String PARAM_COUPON = "couponid";
	private String hotelId;
	/**
	 * Unit price as the "lowprice" string from the product response. It stays empty until the
	 * first successful load, which is why each display path checks for "" before parsing it as a
	 * number.
	 */
	private String price = "";
	private String suitId = "", dayId = "";
	private ArrayList<SuitPriceInfo> suitPriceList;
	private LinearLayout bottonToolBar;
	/**
	 * Created while the activity is constructed, so it is bound to that thread's looper; resize
	 * callbacks reach the toolbar through it.
	 */
	private InputHandler mHandler = new InputHandler();
	private static final int MSG_RESIZE = 3;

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
		hotelId = intent.getStringExtra("product_id");
		suitId = intent.getStringExtra("suit_id");
		map.put(PARAM_HOTEL_ID, hotelId);
		initData(map);
	}

	public void initView() {
		setContentView(R.layout.activity_tuan_price);
		layoutCoupon = (LinearLayout) findViewById(R.id.layout_coupon);
		listView = (MyScrollListView) findViewById(R.id.listView);
		layoutInvoice = (LinearLayout) findViewById(R.id.layout_invoice);
		textPay = (TextView) findViewById(R.id.tv_pay);
		textTotalPrice = (TextView) findViewById(R.id.tv_total_price);
		textAdd = (TextView) findViewById(R.id.tv_add);
		textSub = (TextView) findViewById(R.id.tv_sub);
		textName = (TextView) findViewById(R.id.tv_name);
		textPrice = (TextView) findViewById(R.id.tv_price);
		textSuitName = (TextView) findViewById(R.id.tv_suitname);
		textDateCheckIn = (TextView) findViewById(R.id.tv_date_check_in);
		textDateCheckOut = (TextView) findViewById(R.id.tv_date_check_out);
		textDateNum = (TextView) findViewById(R.id.tv_date_num);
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

		// A shrinking height (as when the soft keyboard takes screen space) sends SMALLER, and
		// equal or larger heights send BIGGER. arg2 carries the height difference, but the handler
		// does not read it.
		layoutMain.setOnResizeListener(new MyRelativeLayout.OnResizeListener() {
			@Override
			public void OnResize(int w, int h, int oldw, int oldh) {
				int change = h < oldh ? SMALLER : BIGGER;
				Message msg = new Message();
				msg.what = MSG_RESIZE;
				msg.arg1 = change;
				msg.arg2 = Math.abs(h - oldh);

				mHandler.sendMessage(msg);
			}
		});
	}

	/**
	 * The reply arrives in this activity's onResponse on success or onErrorResponse on failure.
	 */
	public void initData(HashMap<String, String> map) {
		showLoadingDialog(true);
		post(Url.GET_TUAN_BOOK, map, this, this);
	}

	public void open() {
		layoutInvoice.setVisibility(View.VISIBLE);
	}

	public void close() {
		layoutInvoice.setVisibility(View.GONE);
	}

	public void onClick(View view) {
		switch (view.getId()) {
			// Retry after a failed load. The map is rebuilt with only the product id because it
			// may still hold coupon or order parameters from a later request.
			case R.id.loading_error:
				map.clear();
				map.put(PARAM_HOTEL_ID, hotelId);
				initData(map);
				break;

			case R.id.tv_sub: // 人数减1
				// Example: price "199" and count 3; a tap makes the count 2, and both the total
				// and the price views show 398.
				if (peopleOrder != 1) {
					textPeopleOrder.setText(String.valueOf(--peopleOrder));
					if (!"".equals(price)) {
						textTotalPrice.setText(getResources().getString(R.string.string_price_format, Long.valueOf(price) * peopleOrder + ""));
						textPrice.setText(getResources().getString(R.string.string_price_format, Long.valueOf(price) * peopleOrder + ""));
					}
				}
				break;

			case R.id.tv_add: // 人数加1
				textPeopleOrder.setText(String.valueOf(++peopleOrder));

				if (!"".equals(price)) {
					textTotalPrice.setText(getResources().getString(R.string.string_price_format, Long.valueOf(price) * peopleOrder + ""));
					textPrice.setText(getResources().getString(R.string.string_price_format, Long.valueOf(price) * peopleOrder + ""));
				}
				break;

			// Opens a full-screen breakdown built from suitPriceList of the last load and the
			// current head count. A tap anywhere on its root layout closes it.
			case R.id.layout_price:
			case R.id.tv_detail:
				final Dialog dialog = new Dialog(this, R.style.dialog_room_detail);
				dialog.setContentView(R.layout.dialog_room_detail);
				LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_main);
				layout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				TextView textDialogPrice = (TextView) dialog.findViewById(R.id.tv_total_price);
				if (!"".equals(price)) {
					textDialogPrice.setText(getResources().getString(R.string.string_price_format, Integer.valueOf(price) * peopleOrder + ""));
				}
				ListView listView = (ListView) dialog.findViewById(R.id.listView);
				RoomDetailAdapter adapter = new RoomDetailAdapter(this, suitPriceList);
				adapter.setNum(peopleOrder);
				listView.setAdapter(adapter);

				dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				dialog.show();
				break;

			// Before submitting, the checked coupon's minuses is compared with price × count.
			// Example: price 100, 1 person, minuses 150 gives 100 < 150, so a toast appears, the
			// selection resets to position 0 and nothing is sent; the user must tap pay again.
			case R.id.tv_pay:
				if (couponAdapter != null && !couponList.isEmpty()) {
					Long minMoney = Long.valueOf(couponList.get(couponAdapter.getCheckPosition()).getMinuses());
					Long totolMoney = Long.valueOf(price) * peopleOrder;
					if (totolMoney < minMoney) {
						toast(R.string.cannot_use_coupon);
						couponAdapter.setDefultBackgroud(0);
						couponAdapter.setCheckPosition(0);
					} else {
						commitOrder();
					}
				} else {
					commitOrder();
				}
				break;
		}
	}

	/**
	 * 获取时间戳
	 * 
	 * @return String timeStamps 时间戳
	 */
	public String getTimeStamp(Calendar calendar) {
		// Formats the calendar as yyyy-MM-dd and parses it back, which drops the time of day. The
		// result is local midnight of that day in seconds since the epoch, as a string.
		Date date = null;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		try {
			date = format.parse(format.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime() / 1000 + "";
	}

	/**
	 * 去除日期中的前导0，如2013-02-01 去除0为2013-2-1
	 */
	private String getSuitDate(String date) {
		// Integer.valueOf removes the leading zeros from each part. The input needs at least three
		// numeric dash-separated parts; fewer parts throw an index exception, and a non-numeric
		// part throws NumberFormatException.
		String[] names = date.split("-");
		int target[] = new int[names.length];
		for (int i = 0; i < names.length; i++) {
			target[i] = Integer.valueOf(names[i]);
		}
		StringBuilder name = new StringBuilder();
		name.append(target[0]).append("-").append(target[1]).append("-").append(target[2]);
		return name.toString();
	}

	/**
	 * 团购详情
	 */
	@SuppressLint("NewApi")
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		roomList.clear();

		// Status 0 fills the screen. Status -99 clears the stored login and opens LoginActivity.
		// Status -1 shows the message and closes the screen. Any other status leaves the screen as
		// it is.
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			// The content is parsed as JSON, and its "product" object is mapped to SuitInfo.
			Object obj1 = JSONObject.parseObject(response.getContent()).get("product");
			SuitInfo room = JSONObject.parseObject(obj1.toString(), SuitInfo.class);
			textName.setText(room.getName());
			price = room.getLowprice();
			// This view shows the raw unit price here, while the tv_add and tv_sub paths show it
			// multiplied by the count.
			textPrice.setText(price);
			// Example: lowprice 150 with count 2 shows 300.
			textTotalPrice.setText(getResources().getString(R.string.string_price_format, Long.valueOf(price) * peopleOrder + ""));
			ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE + room.getPic(), imageHotel, MyApplication.options);
			imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);

			// Replaces the list used by the detail dialog, so the dialog reflects the most recent
			// load.
			suitPriceList = room.getPricelist();

			// 获取优惠列表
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
	 * 获取优惠列表
	 */
	private void getFavorableList() {
		// Clearing the map means only the member id is sent; the product id is re-added in
		// commitOrder and on retry.
		map.clear();
		map.put("mid", getMID());
		post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
	}

	/**
	 * 
	 * @category 优惠列表
	 * 
	 */
	public class getFavorableListListener implements Response.Listener<ResponseBean> {
		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			layoutMain.setVisibility(View.VISIBLE);
			loadingError.setVisibility(View.GONE);

			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			// The old coupons are dropped before parsing, so a non-zero status leaves an empty
			// list, and tv_pay and commitOrder then skip the coupon.
			couponList.clear();
			if (status == 0) {
				Object obj = JSONObject.parseObject(response.getContent()).get("list");
				// The new list object replaces the field, and a fresh adapter is built on it. The
				// coupon section is made visible only when the list has entries.
				couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(obj.toString(), CouponInfo.class);
				if (couponList.size() > 0) {
					layoutCoupon.setVisibility(View.VISIBLE);
				}
				couponAdapter = new CouponAdapter(TuanPriceActivity.this, couponList);
				listView.setAdapter(couponAdapter);
				// A tap moves the checked position, which tv_pay and commitOrder read back through
				// getCheckPosition.
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						couponAdapter.setDefultBackgroud(position);
						couponAdapter.setCheckPosition(position);
					}
				});
			}
		}
	}

	/**
	 * 
	 * @category 提交订单
	 * 
	 */
	private void commitOrder() {
		// Requires a non-empty contact name and a phone of at least 7 characters; otherwise a
		// toast is shown and no request is made.
		String name = edName.getText().toString();
		String phone = edPhone.getText().toString();
		String remark = edRemark.getText().toString();
		Boolean isphone = phone.length() >= 7 ? true : false;
		if ("".equals(name)) {
			toast(R.string.string_dialog_null_contacts);
		} else if (!isphone) {
			toast(R.string.string_dialog_error_phone_7);
		} else {
			map.clear();
			map.put(PARAM_HOTEL_ID, hotelId);
			// The fixed order type is "13", with dateid and suitid sent empty. The coupon id is
			// the checked coupon's id, or "" when no coupons were loaded.
			map.put(PARAM_ORDER_TYPE, "13");
			map.put("dateid", "");
			map.put("suitid", "");
			map.put(PARAM_DING_NUM, String.valueOf(peopleOrder));
			map.put(PARAM_LINK_MAN, name);
			map.put(PARAM_LINK_TEL, phone);
			map.put(PARAM_REMARK, remark);
			if (couponAdapter != null && !couponList.isEmpty()) {
				map.put(PARAM_COUPON, couponList.get(couponAdapter.getCheckPosition()).getId());
			} else {
				map.put(PARAM_COUPON, "");
			}
			showLoadingDialog(true);
			post(Url.COMMIT_ORDER, map, new commitOrderListener(), this);
		}
	}

	/**
	 * 
	 * @category 提交订单
	 * 
	 */
	public class commitOrderListener implements Response.Listener<ResponseBean> {
		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();

			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			if (status == 0) {
				// On success the content is treated as the order id and passed to PayActivity
				// under request code PAY_CODE.
				String orderId = response.getContent().toString();
				Intent intent = new Intent(TuanPriceActivity.this, PayActivity.class);
				intent.putExtra("order_id", orderId);
				startActivityForResult(intent, PAY_CODE);
			} else
				toast(msg);
		}
	}

	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		// Replaces the form with the loading_error image; tapping that image retries through
		// onClick.
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean flag = false;
		// Returns true only for IME_NULL, as from a hardware Enter, which consumes that event.
		// Other editor actions fall through to default handling.
		if (actionId == EditorInfo.IME_NULL) {
			flag = true;
		}
		return flag;
	}

	/**
	 * Values carried in arg1 of MSG_RESIZE messages.
	 */
	private static final int BIGGER = 1;
	private static final int SMALLER = 2;

	class InputHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MSG_RESIZE:
					// The toolbar is shown when the layout grew or kept its height, and hidden
					// when it shrank.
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
