/*
 * Runs the booking screen for one product: it posts the product, suit and start day to fetch
 * booking details, shows name, price and picture, then loads the member's coupons and finally
 * submits an order and opens the payment screen. One shared parameter map is refilled for each
 * request, and the calls are chained so that the coupons load only after a successful detail
 * response. The person count, the price string and the chosen coupon together decide the totals
 * shown and the values sent with the order. A resize listener on the main layout hides the bottom
 * toolbar while the layout shrinks, such as when the soft keyboard opens.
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

public class CarsPriceActivity extends BaseActivity implements
		Response.Listener<ResponseBean>, TextView.OnEditorActionListener,
		SlideSwitch.SlideListener {

	/**
	 * Sent with the value "3" when an order is committed.
	 */
	private static final String PARAM_ORDER_TYPE = "ordertype";

	/**
	 * The product id from the intent is sent under this "id" key in both the detail and the order
	 * requests.
	 */
	private static final String PARAM_HOTEL_ID = "id";
	private static final String PARAM_DATE_ID = "dateid";
	private static final String PARAM_SUIT_ID = "suitid";
	private static final String PARAM_DING_NUM = "dingnum";
	private static final String PARAM_LINK_MAN = "linkman";
	private static final String PARAM_LINK_TEL = "linktel";
	private static final String PARAM_REMARK = "remark";
	private static final String PARAM_COUPON = "couponid";
	private static final String PARAM_ORDER_ID = "orderid";
	/**
	 * Carries the start day as epoch seconds produced by getTimeStamp.
	 */
	private static final String PARAM_DATE_CHECK_IN = "usedate";
	private static final String PARAM_DATE_CHECK_OUT = "outdate";

	private static final String PARAM_OUT_DATE = "outdate";

	/**
	 * Request code used when PayActivity is started from commitOrderListener.
	 */
	public static final int PAY_CODE = 0X02;

	public static final int DATE_CHOOSE_CODE = 0X01;
	private ImageView imageHotel;
	private TextView textName, textPrice, textSuitName, textDateCheckIn,
			textTotalPrice, textDateCheckOut, textDateNum, textPay,
			textPeopleOrder, textAdd, textSub;
	private MyScrollListView listView;
	private EditText edName, edPhone, edRemark;
	private SlideSwitch btnSwitch;
	private LinearLayout layoutCoupon, layoutInvoice;
	/**
	 * Shared request parameters; each request path clears the map and refills it before posting,
	 * so keys from an earlier request are not sent again.
	 */
	private HashMap<String, String> map;
	private ArrayList<CouponInfo> couponList;
	private SimpleDateFormat format;
	private Calendar startCalendar;
	/**
	 * Number of people ordered; it starts at 1 and the subtract button never takes it below 1.
	 */
	private int peopleOrder = 1;
	private ArrayList<SuitPriceInfo> suitPriceList;
	private ArrayList<PriceInfo> roomList;
	private String hotelId;
	private String suitId = "";
	private String dayId = "";
	/**
	 * Unit price string from the detail response; while it is empty the detail dialog and the
	 * total updates are skipped.
	 */
	private String price = "";
	private SuitHotelAdapter adapter;
	private MyRelativeLayout layoutMain;// 整体布局
	private ImageView loadingError;

	private LinearLayout bottonToolBar;
	/**
	 * BIGGER and SMALLER travel in arg1 of MSG_RESIZE messages to tell the handler which way the
	 * layout height changed.
	 */
	private static final int BIGGER = 1;
	private static final int SMALLER = 2;
	private static final int MSG_RESIZE = 3;

	private InputHandler mHandler = new InputHandler();

	/**
	 * Runs on the thread that created the activity, showing the bottom toolbar when the layout
	 * grew and hiding it when it shrank; arg2 carries the height difference but is not read here.
	 */
	class InputHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_RESIZE: {
				if (msg.arg1 == BIGGER) {
					bottonToolBar.setVisibility(View.VISIBLE);
				} else {
					bottonToolBar.setVisibility(View.GONE);
				}

				break;
			}
			}
			super.handleMessage(msg);
		}

	}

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
		// The start Calendar must be present, because getTimeStamp and the date label both
		// dereference it.
		hotelId = intent.getStringExtra("product_id");
		suitId = intent.getStringExtra("suit_id");
		startCalendar = (Calendar) intent.getSerializableExtra("start");
		map.put(PARAM_HOTEL_ID, hotelId);
		map.put(PARAM_SUIT_ID, suitId);
		map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
		initData(map);
		// Month-day label format, so the start day shows as two-digit month and day joined by a
		// dash.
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
		btnSwitch.setState(false);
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
		edPhone.setText(this.getPhone());
		edRemark = (EditText) findViewById(R.id.ed_remark);
		layoutMain = (MyRelativeLayout) findViewById(R.id.layout_main);
		loadingError = (ImageView) findViewById(R.id.loading_error);
		bottonToolBar = (LinearLayout) findViewById(R.id.ViewBottomToolBar);

		edName.setOnEditorActionListener(this);
		edPhone.setOnEditorActionListener(this);
		edRemark.setOnEditorActionListener(this);
		// A smaller new height counts as SMALLER; an equal or larger one counts as BIGGER. The
		// change is posted through mHandler rather than applied directly inside the resize
		// callback.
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
				msg.arg2 = Math.abs(h - oldh);
				mHandler.sendMessage(msg);

			}
		});

	}

	/**
	 * The activity is passed as both the success and the error listener, so results arrive in
	 * onResponse and failures in onErrorResponse.
	 */
	public void initData(HashMap<String, String> map) {
		this.showLoadingDialog(true);
		this.post(Url.GET_CARS_BOOK, map, this, this);
	}

	/**
	 * The invoice section follows the slide switch, which initView sets to closed at start.
	 */
	@Override
	public void open() {
		layoutInvoice.setVisibility(View.VISIBLE);

	}

	@Override
	public void close() {
		layoutInvoice.setVisibility(View.GONE);

	}

	/**
	 * Dispatches clicks by view id.
	 */
	public void onClick(View view) {
		switch (view.getId()) {
		// Retry from the error image rebuilds the same three parameters that onCreate sent.
		case R.id.loading_error:
			map.clear();
			map.put(PARAM_HOTEL_ID, hotelId);
			map.put(PARAM_SUIT_ID, suitId);
			map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
			initData(map);
			break;
		case R.id.tv_detail:
		case R.id.layout_price:
			// Before any price has loaded there is nothing to break down, so the dialog is not
			// shown.
			if ("".equals(price)) {
				break;
			}
			final Dialog dialog = new Dialog(this, R.style.dialog_room_detail);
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
			// Dialog total is unit price times people, for example "120" with 3 people gives 360;
			// this path parses with Integer while the others use Long.
			textDialogPrice.setText(getResources().getString(
					R.string.string_price_format,
					(Integer.valueOf(price) * peopleOrder) + ""));
			ListView listView = (ListView) dialog.findViewById(R.id.listView);
			RoomDetailAdapter adapter = new RoomDetailAdapter(this,
					suitPriceList);
			adapter.setNum(peopleOrder);
			listView.setAdapter(adapter);
			dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT);
			dialog.show();
			break;
		case R.id.tv_add:
			// Pre-increment updates the count before it is displayed; both price labels then show
			// unit times count, so "150" with 2 people shows 300.
			textPeopleOrder.setText((++peopleOrder) + "");
			if (!"".equals(price)) {
				textTotalPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
				textPrice.setText(getResources().getString(
						R.string.string_price_format,
						Long.valueOf(price) * peopleOrder + ""));
			}
			break;
		case R.id.tv_sub:
			// The count stops at 1; further presses do nothing.
			if (peopleOrder != 1) {
				textPeopleOrder.setText((--peopleOrder) + "");
				if (!"".equals(price)) {
					textTotalPrice.setText(getResources().getString(
							R.string.string_price_format,
							Long.valueOf(price) * peopleOrder + ""));
					textPrice.setText(getResources().getString(
							R.string.string_price_format,
							Long.valueOf(price) * peopleOrder + ""));
				}
			}
			break;
		case R.id.tv_pay:
			// The selected coupon's minuses value is treated as the minimum spend: with a total of
			// 200 and minuses "300" the order is not sent, a toast is shown and the selection
			// falls back to position 0.
			if (couponAdapter != null && !couponList.isEmpty()) {
				Long minMoney = Long.valueOf(couponList.get(
						couponAdapter.getCheckPosition()).getMinuses());
				Long totolMoney = Long.valueOf(price) * peopleOrder;
				if (totolMoney < minMoney) {
					toast(R.string.cannot_use_coupon);
					couponAdapter.setDefultBackgroud(0);
					couponAdapter.setCheckPosition(0);
					break;
				}
			}
			commitOrder();
			break;
		}

	}

	/**
	 * Formatting to yyyy-MM-dd and parsing back drops the time of day, giving local midnight of
	 * that day; the result is epoch seconds as a decimal string.
	 */
	public String getTimeStamp(Calendar calendar) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",
				Locale.getDefault());
		Date date = null;
		try {
			date = format.parse(format.format(calendar.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return date.getTime() / 1000 + "";
	}

	private String getSuitDate(String date) {
		String dates[] = date.split("-");
		int temp[] = new int[dates.length];
		for (int i = 0; i < dates.length; i++) {
			temp[i] = Integer.valueOf(dates[i]);
		}
		return new StringBuilder().append(temp[0]).append("-").append(temp[1])
				.append("-").append(temp[2]).toString();
	}

	@SuppressLint("NewApi")
	@Override
	public void onResponse(ResponseBean response) {
		dimissLoadingDialog();
		layoutMain.setVisibility(View.VISIBLE);
		loadingError.setVisibility(View.GONE);
		roomList.clear();
		int status = Integer.valueOf(response.getStatus());
		String msg = response.getMsg();
		if (status == 0) {
			JSONObject object = JSONObject.parseObject(response.getContent());
			Object product = object.get("product");
			SuitInfo room = JSONObject.parseObject(product.toString(),
					SuitInfo.class);
			textName.setText(room.getName());
			// Kept as text; later arithmetic parses it with Long.valueOf, so the server value has
			// to be a plain integer string.
			price = room.getTotleprice();
			// The unformatted unit price shows here until the count changes, after which this
			// label shows the formatted total.
			textPrice.setText(price);
			textTotalPrice.setText(getResources().getString(
					R.string.string_price_format,
					Long.valueOf(price) * peopleOrder + ""));
			textSuitName.setText(room.getSuitname());
			ImageLoader.getInstance().displayImage(
					Url.ROOT_IMAGE + room.getPic(), imageHotel,
					MyApplication.options);
			imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);
			// Replaces the per-price list that the detail dialog displays.
			suitPriceList = room.getPricelist();
			getFavorableList();
		} else if (status == -99) {
			this.setLoginValue(false, "", "", "", "", "");
			toast("账户验证失败,请重新登录");
			Intent intent = new Intent(this, LoginActivity.class);
			startActivity(intent);
		} else if (status == -1) {
			this.toast(msg);
			finish();
		}

	}

	/**
	 * Only the member id is sent; the loading dialog shown by initData is dismissed in
	 * getFavorableListListener.
	 */
	private void getFavorableList() {
		map.clear();
		map.put("mid", getMID());
		this.post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
	}

	/**
	 * Checks that the name is not empty and that the phone has at least seven characters (length
	 * only, so "1234567" passes), then posts the order with the start day as dateid.
	 */
	private void commitOrder() {
		String name = edName.getText().toString();
		String phone = edPhone.getText().toString();
		String remark = edRemark.getText().toString();
		boolean isphone = false;
		if (phone.length() >= 7) {
			isphone = true;
		}
		if ("".equals(name)) {
			toast(R.string.string_dialog_null_contacts);
		} else if (!isphone) {
			toast(R.string.string_dialog_error_phone_7);
		} else {
			map.clear();
			map.put(PARAM_HOTEL_ID, hotelId);
			map.put(PARAM_ORDER_TYPE, "3");
			map.put(PARAM_DATE_ID, getTimeStamp(startCalendar));
			map.put(PARAM_SUIT_ID, suitId);
			map.put(PARAM_DING_NUM, peopleOrder + "");
			map.put(PARAM_LINK_MAN, name);
			map.put(PARAM_LINK_TEL, phone);
			map.put(PARAM_REMARK, remark);
			// Once a non-empty coupon list has loaded, the id at the checked position is sent;
			// otherwise the coupon id is empty.
			if (couponAdapter != null && !couponList.isEmpty()) {
				map.put(PARAM_COUPON, couponList.get(
						couponAdapter.getCheckPosition()).getId());
			} else {
				map.put(PARAM_COUPON, "");
			}
			showLoadingDialog(true);
			post(Url.COMMIT_ORDER, map, new commitOrderListener(), this);
		}
	}

	/**
	 * A network failure hides the form and shows the error image, whose click handler retries the
	 * detail request.
	 */
	@Override
	public void onErrorResponse(VolleyError err) {
		super.onErrorResponse(err);
		layoutMain.setVisibility(View.GONE);
		loadingError.setVisibility(View.VISIBLE);
	}

	/**
	 * On status 0 the response content is taken as the order id and handed to PayActivity; any
	 * other status only shows the server message.
	 */
	public class commitOrderListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			if (status == 0) {
				String orderId = response.getContent().toString();
				Intent intent = new Intent(CarsPriceActivity.this,
						PayActivity.class);
				intent.putExtra("order_id", orderId);
				startActivityForResult(intent, PAY_CODE);
			} else {
				toast(msg);
			}
		}
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_NULL) {
			return true;
		}
		return false;
	}

	/**
	 * Stays null until a coupon response with status 0 arrives; the tv_pay check and commitOrder
	 * test it before they read a checked coupon.
	 */
	private CouponAdapter couponAdapter;

	/**
	 * The parsed list replaces couponList and a new adapter is created for it even when it is
	 * empty; the coupon section is only made visible when at least one coupon exists. Item clicks
	 * set both the highlight and the checked position that tv_pay and commitOrder read.
	 */
	public class getFavorableListListener implements Response.Listener<ResponseBean> {

		@Override
		public void onResponse(ResponseBean response) {
			dimissLoadingDialog();
			layoutMain.setVisibility(View.VISIBLE);
			loadingError.setVisibility(View.GONE);
			int status = Integer.valueOf(response.getStatus());
			String msg = response.getMsg();
			// Clearing first means a non-zero status leaves the list empty, so paying then sends
			// an empty coupon id.
			couponList.clear();
			if (status == 0) {
				JSONObject object = JSONObject.parseObject(response.getContent());
				JSONArray array = (JSONArray) object.get("list");
				couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(
						array.toString(), CouponInfo.class);
				if (couponList.size() > 0) {
					layoutCoupon.setVisibility(View.VISIBLE);
				}
				couponAdapter = new CouponAdapter(CarsPriceActivity.this,
						couponList);
				listView.setAdapter(couponAdapter);
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						couponAdapter.setDefultBackgroud(position);
						couponAdapter.setCheckPosition(position);
					}
				});
			}
		}

	}

}
