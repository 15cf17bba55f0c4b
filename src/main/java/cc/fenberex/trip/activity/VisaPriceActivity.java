/*
 * Shows the booking screen for one visa product and places its order. On start it reads the
 * product id, suit id and start Calendar from the intent and posts the product id and check-in
 * timestamp to GET_VISA_BOOK. A successful reply fills in the name, unit price, image and price
 * list, then chains a coupon request. The plus and minus buttons change the head count and
 * recompute totals. Pay checks the chosen coupon's minimum, validates the contact fields and posts
 * the order; on success it opens PayActivity for a result. One shared map is cleared and refilled
 * before every request.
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

public class VisaPriceActivity extends BaseActivity implements Response.Listener<ResponseBean>, TextView.OnEditorActionListener, SlideSwitch.SlideListener
{

    /**
     * Value of msg.what for messages the resize listener posts to InputHandler; BIGGER or SMALLER
     * travels in arg1.
     */
    private static final int MSG_RESIZE = 3;

    /**
     * 变大
     */
    private static final int BIGGER = 1;
    /**
     * 变小
     */
    private static final int SMALLER = 2;

    //请求码
    public static final int PAY_CODE = 2;
    private static final String PARAM_OUT_DATE = "outdate";
    private static final String PARAM_COUPON = "couponid";

    // listview适配器
    private SuitHotelAdapter adapter;

    //优惠券
    private CouponAdapter couponAdapter;

    private ImageView imageHotel;
    private LinearLayout layoutCoupon;
    private TextView textPay, textTotalPrice, textName, textPrice;
    private ImageView loadingError;
    private TextView textPeopleOrder, textSub, textAdd, textDateCheckIn, textSuitName, textDateCheckOut, textDateNum;
    //主控件布局、发票布局
    private LinearLayout layoutInvoice, bottonToolBar;
    private MyRelativeLayout layoutMain;
    private EditText edName, edPhone, edRemark;

    private MyScrollListView listView;


    //界面上的数据
    private int peopleOrder = 1;
    /**
     * Unit price taken from the product's lowprice. It stays empty until the first successful
     * reply, and the click handlers use that to skip total updates. Totals are computed with
     * Long.valueOf, so it must be a whole-number string.
     */
    private String price = "";
    private String suitId = "";
    private String dayId = "";
    /**
     * Comes from the "product_id" extra and is sent under the key "id" for loading, retrying and
     * ordering.
     */
    private String hotelId;

    //请求参数值
    private static final String PARAM_ORDER_TYPE = "ordertype";
    private static final String PARAM_SUIT_ID = "suitid";
    private static final String PARAM_DATE_CHECK_IN = "usedate";
    private static final String PARAM_DATE_CHECK_OUT = "outdate";
    private static final String PARAM_ORDER_ID = "orderid";
    private static final String PARAM_DING_NUM = "dingnum";
    private static final String PARAM_LINK_MAN = "linkman";
    private static final String PARAM_LINK_TEL = "linktel";
    private static final String PARAM_DATE_ID = "dateid";
    private static final String PARAM_HOTEL_ID = "id";
    private static final String PARAM_REMARK = "remark";

    //日期选择返回值
    public static final int DATE_CHOOSE_CODE = 1;

    //接口返回值
    private ArrayList<PriceInfo> roomList;
    /**
     * Replaced by the product's pricelist on success; the detail dialog's RoomDetailAdapter shows
     * it.
     */
    private ArrayList<SuitPriceInfo> suitPriceList;
    /**
     * Replaced wholesale by each coupon reply. The selected entry is read through
     * couponAdapter.getCheckPosition() when paying and ordering.
     */
    private ArrayList<CouponInfo> couponList;

    /**
     * Check-in day from the "start" extra. getTimeStamp turns it into usedate and dateid values,
     * and it is shown as MM-dd.
     */
    private Calendar startCalendar;
    private SimpleDateFormat format;

    /**
     * Shared request parameters. getFavorableList and commitOrder clear it, so retry and commit
     * rebuild every key from fields instead of relying on earlier content.
     */
    private HashMap<String, String> map;

    /**
     * A Handler built with the no-argument constructor binds to the looper of the thread
     * constructing the activity, so resize messages are handled on that thread.
     */
    private InputHandler mHandler = new InputHandler();

    /**
     * Shows the bottom toolbar when the main layout did not shrink and hides it when it did. For
     * example, 1200 to 700 hides it and 700 back to 1200 shows it. The height difference in arg2
     * is not read here.
     */
    class InputHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case MSG_RESIZE:
                    if (msg.arg1 == BIGGER)
                    {
                        bottonToolBar.setVisibility(View.VISIBLE);
                    } else
                    {
                        bottonToolBar.setVisibility(View.GONE);
                    }
                default:
                    break;

            }
            super.handleMessage(msg);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // initView must run first: it inflates the layout and assigns every view used in the lines
        // below.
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
        // startCalendar must be present, because getTimeStamp dereferences it on the next line.
        startCalendar = (Calendar) intent.getSerializableExtra("start");
        map.put(PARAM_HOTEL_ID, hotelId);
        // The first load sends only the product id and the check-in timestamp.
        map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
        initData(map);

        // "MM-dd" shows only month and day, such as 03-15.
        format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        textDateCheckIn.setText(format.format(startCalendar.getTime()));

    }

    /**
     * 初始化控件
     */
    public void initView()
    {
        // Must come first; every findViewById below depends on the inflated layout.
        setContentView(R.layout.activity_visa_price);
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
        // Prefills the contact phone from the base class's getPhone().
        edPhone.setText(getPhone());
        edRemark = (EditText) findViewById(R.id.ed_remark);
        layoutMain = (MyRelativeLayout) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);

        bottonToolBar = (LinearLayout) findViewById(R.id.ViewBottomToolBar);

        // All three fields share onEditorAction, which consumes only actionId 0.
        edName.setOnEditorActionListener(this);
        edPhone.setOnEditorActionListener(this);
        edRemark.setOnEditorActionListener(this);

        // Compares the new height with the old one: h 700 and oldh 1200 give SMALLER with arg2
        // 500. Equal heights count as BIGGER.
        layoutMain.setOnResizeListener(new MyRelativeLayout.OnResizeListener()
        {
            @Override
            public void OnResize(int w, int h, int oldw, int oldh)
            {
                Message msg = new Message();
                msg.what = MSG_RESIZE;
                if (h < oldh)
                {
                    msg.arg1 = SMALLER;
                } else
                {
                    msg.arg1 = BIGGER;
                }
                msg.arg2 = Math.abs(h - oldh);
                // The visibility change happens later, when InputHandler processes this message.
                mHandler.sendMessage(msg);
            }
        });
    }

    /**
     * 初始化数据
     */
    public void initData(HashMap<String, String> map)
    {
        // The loading dialog is dismissed in onResponse or in a listener's onResponse.
        showLoadingDialog(true);
        // This activity's onResponse handles the product reply.
        post(Url.GET_VISA_BOOK, map, this, this);
    }

    /**
     * SlideSwitch callbacks: switching on shows the invoice section and switching off hides it.
     */
    @Override
    public void open()
    {
        layoutInvoice.setVisibility(View.VISIBLE);
    }

    @Override
    public void close()
    {
        layoutInvoice.setVisibility(View.GONE);
    }


    public void onClick(View view)
    {
        // Dispatches by view id; loading_error is the retry image shown by onErrorResponse.
        switch (view.getId())
        {
            // The retry clears the shared map and sends the product id and the check-in
            // timestamp again.
            case R.id.loading_error:
                map.clear();
                map.put(PARAM_HOTEL_ID,hotelId);
                map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
                initData(map);
                break;
            case R.id.tv_sub:

                // Decrements only above 1. With unit price 200, going from 3 to 2 shows 400 in
                // both price fields.
                if (peopleOrder != 1)
                {
                    textPeopleOrder.setText(--peopleOrder + "");
                    if (!"".equals(price))
                    {
                        textTotalPrice.setText(getResources().getString(R.string.string_price_format,
                                (Long.valueOf(price) * peopleOrder) + ""));
                        textPrice.setText(getResources().getString(R.string.string_price_format,
                                (Long.valueOf(price) * peopleOrder) + ""));
                    }
                }
                break;
            case R.id.tv_add:
                // Increments without an upper bound and recomputes both totals when the price is
                // known.
                textPeopleOrder.setText(++peopleOrder + "");
                if (!"".equals(price))
                {
                    textTotalPrice.setText(getResources().getString(R.string.string_price_format,
                            (Long.valueOf(price) * peopleOrder) + ""));
                    textPrice.setText(getResources().getString(R.string.string_price_format,
                            (Long.valueOf(price) * peopleOrder) + ""));
                }
                break;
            case R.id.layout_price:
            case R.id.tv_detail:
                // A new dialog is built on each click; tapping its root layout dismisses it.
                final Dialog dialog = new Dialog(this, R.style.dialog_room_detail);
                dialog.setContentView(R.layout.dialog_room_detail);
                LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_main);
                layout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                TextView textDialogPrice = (TextView) dialog.findViewById(R.id.tv_total_price);
                // Parses price as an Integer once the product has loaded; before that the total is
                // left unset.
                if (!"".equals(price))
                {
                    textDialogPrice.setText(getResources().getString(R.string.string_price_format, (Integer.valueOf(price) * peopleOrder) + ""));
                }
                ListView listView = (ListView) dialog.findViewById(R.id.listView);
                // The adapter gets the current price list and head count; the list is an empty
                // ArrayList until the product loads.
                RoomDetailAdapter adapter = new RoomDetailAdapter(this, suitPriceList);
                adapter.setNum(peopleOrder);
                listView.setAdapter(adapter);
                // Stretches the dialog window to fill the screen in both directions.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.show();
                break;
            case R.id.tv_pay:
                // Runs only once coupons have loaded into a non-empty list. It compares the
                // checked coupon's minuses with unit price times count: minuses 500 against
                // 200×2=400 shows a toast, resets the selection to index 0 and skips the commit,
                // so the user must tap pay again.
                if (couponAdapter != null && !couponList.isEmpty()){
                    Long minMoney = Long.valueOf(couponList.get(couponAdapter.getCheckPosition()).getMinuses());
                    Long totolMoney = Long.valueOf(price) * peopleOrder;
                    if (totolMoney < minMoney){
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
     * 时间戳
     */
    public String getTimeStamp(Calendar calendar)
    {
        // Formats the calendar as yyyy-MM-dd and parses it back, which drops the time of day. A
        // 15:30 calendar becomes local midnight of that day, and the milliseconds divided by 1000
        // give Unix seconds as a string.
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try
        {
            date = format.parse(format.format(calendar.getTime()));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        return (date.getTime()) / 1000 + "";
    }

    private String getSuitDate(String date)
    {
        // Splits on "-" and parses each part as an int, which drops leading zeros: "01-02-03"
        // becomes "1-2-3". The input needs at least three parts.
        String[] names = date.split("-");
        int[] target = new int[names.length];
        for (int i = 0; i < names.length; i++)
        {
            target[i] = Integer.valueOf(names[i]);
        }
        return target[0] + "-" + target[1] + "-" + target[2];
    }

    //重写获得数据的方法
    @SuppressLint("NewApi")
    @Override
    public void onResponse(ResponseBean response)
    {
        // Every reply dismisses the dialog, shows the main layout and hides the error image before
        // checking status.
        dimissLoadingDialog();
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        roomList.clear();
        // Status 0 means success, -99 means authentication failed and -1 shows the message and
        // closes the screen. Any other status only clears roomList.
        int status = Integer.valueOf(response.getStatus());
        String msg = response.getMsg();
        if (status == 0)
        {
            // The content is JSON with a "product" object, which is serialized again and bound to
            // SuitInfo.
            SuitInfo room = JSONObject.parseObject(JSONObject.parseObject(response.getContent())
                    .get("product").toString(), SuitInfo.class);
            textName.setText(room.getName());
            price = room.getLowprice();
            // Here textPrice gets the raw price string, while the plus and minus handlers later
            // write a formatted total into it.
            textPrice.setText(price);
            textTotalPrice.setText(getResources().getString(R.string.string_price_format, (Long.valueOf(price) * peopleOrder) + ""));

            ImageLoader.getInstance().displayImage(Url.ROOT_IMAGE + room.getPic(),
                    imageHotel, MyApplication.options);
            imageHotel.setScaleType(ImageView.ScaleType.FIT_XY);
            suitPriceList = room.getPricelist();
            // The coupon request is chained here, so it only runs after the product loads
            // successfully.
            getFavorableList();
        } else if (status == -99)
        {//账户验证失败
            // Clears the stored login values and opens LoginActivity; this screen is not finished.
            setLoginValue(false, "", "", "", "", "");
            toast("账户验证失败,请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else if (status == -1)
        {
            toast(msg);
            finish();
        }
    }

    /**
     * 获取优惠券
     */
    private void getFavorableList()
    {
        map.clear();
        // The coupon request carries only the member id.
        map.put("mid",getMID());
        post(Url.ORDER_COUPON, map, new getFavorableListListener(), this);
    }

    /**
     * 提交订单
     */
    private void commitOrder()
    {
        String name = edName.getText().toString();
        String phone = edPhone.getText().toString();
        String remark = edRemark.getText().toString();

        boolean isphone = false;
        // Any phone of at least 7 characters passes; no other format check is made.
        if (phone.length() >= 7)
        {
            isphone = true;
        } else
        {
            isphone = false;
        }
        // The name is checked first, so only one toast shows per attempt.
        if ("".equals(name))
        {
            toast(R.string.string_dialog_null_contacts);
        } else if (!isphone)
        {
            toast(R.string.string_dialog_error_phone_7);
        } else
        {
            map.clear();
            map.put(PARAM_HOTEL_ID, hotelId);
            // The order type is fixed at "8", dateid reuses the check-in timestamp, and suitid is
            // sent empty.
            map.put(PARAM_ORDER_TYPE, "8");
            map.put(PARAM_DATE_ID, getTimeStamp(startCalendar));
            map.put(PARAM_SUIT_ID,"");
            map.put(PARAM_DING_NUM, peopleOrder + "");
            map.put(PARAM_LINK_MAN, name);
            map.put(PARAM_LINK_TEL, phone);
            map.put(PARAM_REMARK, remark);
            // Sends the checked coupon's id, or an empty string when no coupons are loaded.
            if (couponAdapter != null && !couponList.isEmpty()){
                map.put(PARAM_COUPON,couponList.get(couponAdapter.getCheckPosition()).getId());
            }else {
                map.put(PARAM_COUPON,"");
            }
            showLoadingDialog(true);
            post(Url.COMMIT_ORDER, map, new commitOrderListener(), this);
        }
    }

    /**
     * On status 0 the content string is used as the order id and PayActivity starts with request
     * code PAY_CODE; any other status only toasts the message.
     */
    public class commitOrderListener implements Response.Listener<ResponseBean>
    {

        @Override
        public void onResponse(ResponseBean response)
        {
            dimissLoadingDialog();
            int status = Integer.valueOf(response.getStatus());
            String msg = response.getMsg();
            if (status == 0)
            {
                String orderId = response.getContent().toString();
                Intent intent = new Intent(VisaPriceActivity.this, PayActivity.class);
                intent.putExtra("order_id", orderId);
                startActivityForResult(intent, PAY_CODE);
            } else
            {
                toast(msg);
            }
        }
    }

    /**
     * After the base handling, a network failure hides the main layout and shows loading_error,
     * whose click re-sends the product request.
     */
    @Override
    public void onErrorResponse(VolleyError err)
    {
        super.onErrorResponse(err);
        layoutMain.setVisibility(View.GONE);
        loadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Returns true, consuming the event, only for actionId 0 (EditorInfo.IME_NULL, as from an
        // Enter key); other IME actions get default handling.
        return actionId == 0;
    }

    /**
     * Handles the coupon reply: it clears the list, replaces it with the parsed "list" array and
     * shows the coupon section only when the list is non-empty. A new CouponAdapter is attached
     * each time.
     */
    public class getFavorableListListener implements Response.Listener<ResponseBean>
    {

        @Override
        public void onResponse(ResponseBean response)
        {
            dimissLoadingDialog();
            layoutMain.setVisibility(View.VISIBLE);
            loadingError.setVisibility(View.GONE);

            int status = Integer.valueOf(response.getStatus());
            String msg = response.getMsg();
            couponList.clear();
            if (status == 0)
            {

                JSONArray array = JSONObject.parseObject(response.getContent())
                        .getJSONArray("list");
                // The parsed list is cast to ArrayList to fit the field type.
                couponList = (ArrayList<CouponInfo>) JSONArray.parseArray(array.toString(),
                        CouponInfo.class);
                if (couponList.size() > 0)
                    layoutCoupon.setVisibility(View.VISIBLE);
                couponAdapter = new CouponAdapter(VisaPriceActivity.this, couponList);
                listView.setAdapter(couponAdapter);
                listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener()
                {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                    {
                        // Setting both the highlight and the check position makes pay and commit
                        // read the tapped coupon.
                        couponAdapter.setDefultBackgroud(position);
                        couponAdapter.setCheckPosition(position);
                    }
                });
            }
        }
    }
}
