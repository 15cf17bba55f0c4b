/*
 * Shows a booking form for one hotel package and submits it as an order. On creation it reads the
 * product id, package id, check-in and check-out calendars and night count from the Intent, then
 * posts them to the booking endpoint. A successful booking response fills the form and then
 * requests the coupon list. The coupon response builds the selectable coupon list and reveals the
 * page, while a network error on any request swaps the page for a retry image. The field `map` is
 * reused as the parameter set for every request and is cleared before each reuse. Submitting
 * checks the contact fields and the selected coupon's threshold, posts the order, and opens the
 * payment screen with the returned order id.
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
import android.view.ViewGroup;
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
 * Acts as the success listener for the booking request, the handler for editor actions on the
 * three input fields, and the listener for the invoice switch.
 */
public class HotelPriceActivity extends BaseActivity implements Response.Listener<ResponseBean>, TextView.OnEditorActionListener, SlideSwitch.SlideListener {

    private MyScrollListView listView;
    private ImageView imageHotel;
    private TextView textName, textPrice;
    private LinearLayout bottonToolBar, layoutInvoice, layoutCoupon;
    private TextView textAdd, textSub, textPeopleOrder, textTotalPrice, textPay;
    private EditText edName, edPhone;
    private EditText edRemark;
    private TextView textSuitName, textDateCheckIn, textDateCheckOut, textDateNum;

    private CouponAdapter couponAdapter;
    public static final int DATE_CHOOSE_CODE = 1;
    public static final int PAY_CODE = 2;
    private ArrayList<CouponInfo> couponList;
    //商品套餐列表适配器
    private SuitHotelAdapter adapter;
    private SlideSwitch btnSwitch;
    private ArrayList<PriceInfo> roomList;
    /**
     * Set from the booking response; the value "1" detaches the quantity buttons' click listeners.
     */
    private String numLock = "0";

    /**
     * Booked quantity; starts at 1, and the decrement branch never takes it below 1.
     */
    private int peopleOrder = 1;
    private MyRelativeLayout layoutMain;
    /**
     * Package price as a numeric string from the server; it stays empty until the first successful
     * booking response, which is why every price recalculation first checks for "".
     */
    private String price = "";
    private ImageView loadingError;
    /**
     * Request parameters shared by the booking, coupon and order requests; each caller clears and
     * refills it before posting.
     */
    private HashMap<String, String> map;
    private String hotelId, suitId;
    private Calendar startCalendar, endCalendar;
    private String dayId = "";

    /**
     * Night count used only for the label; it defaults to 1 when the extra is absent.
     */
    private int numDate;
    private static final String PARAM_HOTEL_ID = "id";
    private static final String PARAM_ORDER_ID = "orderid";
    private static final String PARAM_SUIT_ID = "suitid";
    private static final String PARAM_ORDER_TYPE = "ordertype";
    private static final String PARAM_DATE_ID = "dateid";
    private static final String PARAM_OUT_DATE = "outdate";
    private static final String PARAM_DING_NUM = "dingnum";
    private static final String PARAM_LINK_MAN = "linkman";
    private static final String PARAM_LINK_TEL = "linktel";
    private static final String PARAM_REMARK = "remark";
    private static final String PARAM_COUPON = "couponid";
    private static final String PARAM_DATE_CHECK_IN = "usedate";
    /**
     * Holds the same key string as PARAM_OUT_DATE, so the booking query and the order submission
     * send the check-out time under one parameter name.
     */
    private static final String PARAM_DATE_CHECK_OUT = "outdate";
    private ArrayList<SuitPriceInfo> suitPriceList;
    private SimpleDateFormat format;
    /**
     * Created during field initialisation, so it is bound to the main thread's looper and may
     * touch views in handleMessage.
     */
    private InputHandler mHandler = new InputHandler();

    /**
     * Codes for the resize message: arg1 carries BIGGER or SMALLER, and what is MSG_RESIZE.
     */
    private static final int BIGGER = 1;
    private static final int SMALLER = 2;
    private static final int MSG_RESIZE = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        layoutMain.setVisibility(View.VISIBLE);
        roomList = new ArrayList<>();
        couponList = new ArrayList<>();
        suitPriceList = new ArrayList<>();
        textPay.setOnTouchListener(TouchLight);
        textAdd.setOnTouchListener(TouchLight);
        textSub.setOnTouchListener(TouchLight);

        textPeopleOrder.setText(peopleOrder + "");
        map = new HashMap<>();
        Intent intent = getIntent();
        hotelId = intent.getStringExtra("product_id");
        suitId = intent.getStringExtra("suit_id");
        // Both calendars are dereferenced later in onCreate and in every request, so callers must
        // always pass the "start" and "end" extras.
        startCalendar = (Calendar) intent.getSerializableExtra("start");
        endCalendar = (Calendar) intent.getSerializableExtra("end");
        numDate = intent.getIntExtra("number_day", 1);

        map.put(PARAM_HOTEL_ID, hotelId);
        map.put(PARAM_SUIT_ID, suitId);
        // Dates are sent as Unix seconds of local midnight (see getTimeStamp).
        map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
        map.put(PARAM_DATE_CHECK_OUT, getTimeStamp(endCalendar));

        // The request is asynchronous, so the date labels below are filled before any response
        // arrives.
        initData(map);

        // Short month-day form, for example 3 July shows as "07-03".
        format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        textDateCheckIn.setText(format.format(startCalendar.getTime()));
        textDateCheckOut.setText(format.format(endCalendar.getTime()));
        textDateNum.setText(getResources().getString(R.string.num_date, "" + numDate));
    }

    public void initView() {
        setContentView(R.layout.activity_hotel_price);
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
        edPhone.setText(getPhone());
        edRemark = (EditText) findViewById(R.id.ed_remark);
        layoutMain = (MyRelativeLayout) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
        bottonToolBar = (LinearLayout) findViewById(R.id.ViewBottomToolBar);
        edName.setOnEditorActionListener(this);
        edPhone.setOnEditorActionListener(this);
        edRemark.setOnEditorActionListener(this);
        // Turns layout height changes into handler messages. For example, a drop from 1200 to 700
        // px sends SMALLER with arg2 = 500, and the handler hides the bottom toolbar; arg2 is not
        // read by the handler.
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
     * Shows the loading dialog and posts the booking query, with this activity as both the success
     * and the error listener. The dialog stays up on success until the coupon response dismisses
     * it.
     */
    public void initData(HashMap<String, String> map) {
        showLoadingDialog(true);
        post(Url.GET_HOTEL_BOOK, map, this, this);
    }

    @Override
    public void open() {
        layoutInvoice.setVisibility(View.VISIBLE);
    }

    @Override
    public void close() {
        layoutInvoice.setVisibility(View.GONE);
    }

    /**
     * Dispatches clicks by view id for retry, quantity change, the price detail dialog and
     * payment.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loading_error:
                // The map was overwritten by the coupon request, so the retry rebuilds the same
                // four booking parameters as onCreate.
                map.clear();
                map.put(PARAM_HOTEL_ID, hotelId);
                map.put(PARAM_SUIT_ID, suitId);
                map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
                map.put(PARAM_DATE_CHECK_OUT, getTimeStamp(endCalendar));
                initData(map);
                break;
            case R.id.tv_sub:
                // Enforces a minimum of 1; a tap at 1 changes nothing.
                if (peopleOrder != 1) {
                    textPeopleOrder.setText(--peopleOrder + "");
                    if (!"".equals(price)) {
                        // Total equals quantity times unit price. For example, price "300" and
                        // quantity 2 show 600 in both the total and the price label.
                        textTotalPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Long.valueOf(price) + ""));
                        textPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Long.valueOf(price) + ""));
                    }
                }
                break;
            case R.id.tv_add:
                // No upper bound is applied to the quantity.
                textPeopleOrder.setText(++peopleOrder + "");
                if (!"".equals(price)) {
                    textTotalPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Long.valueOf(price) + ""));
                    textPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Long.valueOf(price) + ""));
                }
                break;
            case R.id.tv_detail:
            case R.id.layout_price:
                // Full-screen dialog listing the per-night prices; tapping its root layout
                // dismisses it.
                final Dialog dialog = new Dialog(HotelPriceActivity.this, R.style.dialog_room_detail);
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
                    textDialogPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Integer.valueOf(price) + ""));
                }

                ListView listView = (ListView) dialog.findViewById(R.id.listView);

                // The adapter receives the price list from the last booking response and the
                // current quantity.
                RoomDetailAdapter adapter = new RoomDetailAdapter(HotelPriceActivity.this, suitPriceList);
                adapter.setNum(peopleOrder);
                listView.setAdapter(adapter);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
                dialog.show();
                break;
            case R.id.tv_pay:
                // Only applies when coupons were loaded. The selected coupon's getMinuses value is
                // compared with quantity times price. For example, 500 against 200 × 2 = 400
                // fails, so the selection resets to position 0 and nothing is submitted; the user
                // must tap pay again.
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
     * Formats the calendar to yyyy-MM-dd and parses it back, which drops the time of day. Any
     * moment on a given day therefore yields that day's local midnight, divided by 1000 to get
     * seconds.
     */
    public String getTimeStamp(Calendar calendar) {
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
     * 转换格式
     */
    private String getSuitDate(String date) {
        // Splits on '-' and re-joins the first three parts as ints, which strips leading zeros:
        // "08-03-07" becomes "8-3-7". The input needs at least three numeric parts.
        String[] str = date.split("-");
        int parts[] = new int[str.length];
        for (int i = 0; i < str.length; i++) {
            parts[i] = Integer.valueOf(str[i]);
        }
        return parts[0] + "-" + parts[1] + "-" + parts[2];
    }

    @SuppressLint("NewApi")
    @Override
    public void onResponse(ResponseBean response) {
        // Status 0 fills the form and chains the coupon request. Statuses -99 and -1 are handled
        // below, and any other nonzero status only dismisses the loading dialog.
        roomList.clear();
        int status = Integer.valueOf(response.getStatus());
        String msg = response.getMsg();
        if (status != 0) {
            dimissLoadingDialog();
        }
        if (status == 0) {
            JSONObject json = JSONObject.parseObject(response.getContent());
            // The "product" object of the content is mapped onto SuitInfo.
            SuitInfo info = JSONObject.parseObject(json.get("product").toString(), SuitInfo.class);
            textName.setText(info.getName());
            price = info.getTotleprice();
            // The price label shows the raw Long value, so the server price must be an integer
            // string for this and the later total calculations to parse.
            textPrice.setText(Long.valueOf(price) + "");
            textTotalPrice.setText(getResources().getString(R.string.string_price_format, peopleOrder * Long.valueOf(price) + ""));
            textSuitName.setText(info.getSuitname());
            ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE + info.getPic(), imageHotel, MyApplication.options);
            imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);
            // Replaces the per-night list that the detail dialog shows.
            suitPriceList = info.getPricelist();
            numLock = info.getNumlock();
            if (numLock.equals("1")) {
                textAdd.setOnClickListener(null);
                textSub.setOnClickListener(null);
            }
            getFavorableList();
        } else if (status == -99) {
            setLoginValue(false, "", "", "", "", "");
            toast("账户验证失败,请重新登录");
            Intent intent = new Intent(HotelPriceActivity.this, LoginActivity.class);
            startActivity(intent);
        } else if (status == -1) {
            toast(msg);
            finish();
        }
    }

    /**
     * 获取优惠券
     */
    private void getFavorableList() {
        // The coupon query sends only the member id; its success goes to getFavorableListListener,
        // and its errors come back to this activity.
        map.clear();
        map.put("mid", getMID());
        post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
    }

    /**
     * Handles only MSG_RESIZE: the bottom toolbar is shown when the layout grew and hidden when it
     * shrank.
     */
    class InputHandler extends Handler {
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

    //提交订单
    private void commitOrder() {
        String name = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String remark = edRemark.getText().toString();
        boolean isphone = false;
        // The phone check is length-only: any string of 7 or more characters passes.
        if (phone.length() >= 7) {
            isphone = true;
        } else {
            isphone = false;
        }
        if ("".equals(name)) {
            toast(R.string.string_dialog_null_contacts);
        } else if (isphone == false) {
            toast(R.string.string_dialog_error_phone_7);
        } else {
            map.clear();
            map.put(PARAM_HOTEL_ID, hotelId);//酒店id
            // Order type "2" is sent for every order placed from this screen.
            map.put(PARAM_ORDER_TYPE, "2");
            map.put(PARAM_DATE_ID, getTimeStamp(startCalendar));//入住时间
            map.put(PARAM_OUT_DATE, getTimeStamp(endCalendar));
            map.put(PARAM_SUIT_ID, suitId);
            map.put(PARAM_DING_NUM, peopleOrder + "");
            map.put(PARAM_LINK_MAN, name);
            map.put(PARAM_LINK_TEL, phone);
            map.put(PARAM_REMARK, remark);
            // Sends the id of the coupon at the adapter's checked position, or an empty string
            // when no coupons were loaded.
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
     * 提交订单
     */
    public class commitOrderListener implements Response.Listener<ResponseBean> {

        @Override
        public void onResponse(ResponseBean response) {
            dimissLoadingDialog();
            int status = Integer.valueOf(response.getStatus());
            String msg = response.getMsg();
            if (status == 0) {
                String orderId = response.getContent().toString();
                Intent i = new Intent(HotelPriceActivity.this, PayActivity.class);
                i.putExtra("order_id", orderId);
                startActivityForResult(i, PAY_CODE);
            } else {
                toast(msg);
            }
        }
    }

    /**
     * Final step of the page load: dismisses the loading dialog, swaps the retry image for the
     * page, and rebuilds the coupon list. On a nonzero status couponList stays empty, so the pay
     * check and commitOrder skip coupon handling.
     */
    public class getFavorableListListener implements Response.Listener<ResponseBean> {

        @Override
        public void onResponse(ResponseBean response) {
            dimissLoadingDialog();
            layoutMain.setVisibility(View.VISIBLE);
            loadingError.setVisibility(View.GONE);
            int status = Integer.valueOf(response.getStatus());
            String msg = response.getMsg();
            couponList.clear();
            if (status == 0) {
                JSONObject json = JSONObject.parseObject(response.getContent());
                JSONArray list = (JSONArray) json.get("list");
                // The list is replaced rather than filled, so the new adapter below must be built
                // from this instance.
                couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(list.toString(), CouponInfo.class);
                // The coupon section is only ever made visible here, never hidden again.
                if (couponList.size() > 0) {
                    layoutCoupon.setVisibility(View.VISIBLE);
                }
                couponAdapter = new CouponAdapter(HotelPriceActivity.this, couponList);
                listView.setAdapter(couponAdapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a row highlights it and records it as the coupon to validate and
                        // submit.
                        couponAdapter.setDefultBackgroud(position);
                        couponAdapter.setCheckPosition(position);
                    }
                });
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        super.onErrorResponse(err);
        layoutMain.setVisibility(View.GONE);
        loadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only IME_NULL actions, such as Enter from a hardware keyboard; every other
        // editor action gets default handling.
        return actionId == EditorInfo.IME_NULL;
    }
}
