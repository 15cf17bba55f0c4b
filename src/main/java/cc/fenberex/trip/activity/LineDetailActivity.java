/*
 * Shows one travel line's details and the bookable suits for a chosen start date. onCreate posts
 * the detail request, and onResponse fills the text views, starts a timed image carousel and then
 * calls getSuitList. getSuitList requests the suits for startCalendar's day, and
 * getSuitListListener puts them in the list, whose item dialog leads to booking or to login first.
 * The shared map carries request parameters for both calls, and startCalendar and format are first
 * set by the detail response, which date changes and booking read later. Share results come back
 * through the Handler.Callback on the UI thread.
 */
package cc.fenberex.trip.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cc.fenberex.sharesdk.ShareModel;
import cc.fenberex.sharesdk.SharePopupWindow;
import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotelImagePageAdapter;
import cc.fenberex.trip.adapter.SuitLineAdapter;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.LineDetailInfo;
import cc.fenberex.trip.entity.PriceDateInfo;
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
import com.nostra13.universalimageloader.core.ImageLoader;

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
 * 线路详情
 * 
 */
public class LineDetailActivity extends BaseFragmentActivity implements Response.Listener<ResponseBean>,
        PlatformActionListener, Handler.Callback {

    private static final String PARAM_ID = "id";
    /**
     * Suit request parameter holding the chosen day as a Unix-seconds string from getTimeStamp.
     */
    private static final String PARAM_DATE_CHECK_IN = "usedate";
    /**
     * Request code for the date picker; onActivityResult tells it apart from request code 0, used
     * for the login round trip.
     */
    public static final int DATE_CHOOSE_CODE = 1;
    /**
     * Parameter map reused by the detail and suit requests; getSuitList clears and refills it
     * before each suit call.
     */
    private HashMap<String, String> map;
    private LineDetailInfo info;
    private ViewPager viewPager;
    private TextView textName;
    private TextView textSupplier;
    private TextView textTraffic;
    private TextView textSimpleTrip;
    private TextView textTripArrange;
    private TextView textCostInclude;
    private TextView textCostUnInclude;
    private TextView textLineFeature;
    private TextView textRemarkLine;
    private ImageView loadingError;
    private SimpleDateFormat format;
    private TextView textSuitName;
    private TextView textSuitPeople;
    private TextView textRepertory;
    private TextView textRoomPrice;
    private TextView textBooking;
    private ImageView imageSuit;
    private TextView textPhone;
    private TextView textDate;
    private Calendar startCalendar;
    private ScrollView layoutMain;
    /**
     * Image paths from the detail response, read by the carousel handler and by the share action,
     * so both need a loaded detail first.
     */
    private ArrayList<String> picList;
    private String lineId;
    /**
     * Suits for the current day; replaced by each successful suit response and indexed by list
     * position for the dialog and booking.
     */
    private ArrayList<PriceInfo> suitList;
    private ArrayList<PriceDateInfo> priceList;
    private MyScrollListView listViewSuit;
    private SuitLineAdapter adapter;
    private SharePopupWindow share;
    private Timer timer;
    private LinearLayout dialogLoadingRoom;
    private ImageView imageDialog;
    private AnimationDrawable spinner;
    /**
     * The only message code the carousel handler acts on.
     */
    private final int NEXT_PAGE_MESSAGE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        suitList = new ArrayList<PriceInfo>();
        priceList = new ArrayList<PriceDateInfo>();
        // Must run before the next line, because the spinner is the background of imageDialog,
        // which initView looks up.
        initView();
        spinner = (AnimationDrawable) imageDialog.getBackground();
        lineId = getIntent().getStringExtra("product_id");
        map = new HashMap<String, String>();
        map.put(PARAM_ID, lineId);
        initData(map);
        listViewSuit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Builds a new dialog on each tap and rebinds the suit fields to its views, so
                // those fields always point at the most recent dialog.
                final Dialog dialog = new Dialog(LineDetailActivity.this, R.style.dialog_room_detail);
                dialog.setContentView(R.layout.dialog_line_suit_detail);
                LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_main);
                layout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                textSuitName = (TextView) dialog.findViewById(R.id.tv_suitname);
                textSuitPeople = (TextView) dialog.findViewById(R.id.tv_suit_people);
                textRepertory = (TextView) dialog.findViewById(R.id.tv_repertory);
                textRoomPrice = (TextView) dialog.findViewById(R.id.tv_room_price);
                textBooking = (TextView) dialog.findViewById(R.id.tv_booking);
                imageSuit = (ImageView) dialog.findViewById(R.id.iv_suit);
                PriceInfo info = suitList.get(position);
                textSuitName.setText(info.getSuitname());
                textSuitPeople.setText(info.getPropgroup());
                textRepertory.setText(info.getSuit_number());
                textRoomPrice.setText(info.getPrice());
                ImageLoader.getInstance().displayImage(info.getPic(), imageSuit, MyApplication.options);
                imageSuit.setScaleType(ImageView.ScaleType.FIT_XY);
                // Only a canbook value of "1" enables booking; any other value, including null,
                // gives the gray sold-out state with no click action.
                if ("1".equals(info.getCanbook())) {
                    textBooking.setBackgroundResource(R.color.color_block_background_orange);
                    textBooking.setText(getResources().getString(R.string.string_booking));
                    textBooking.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // A logged-in user books at once; otherwise login opens first and
                            // booking resumes in onActivityResult.
                            if (getLoginValue()) {
                                dialog.dismiss();
                                booking(position);
                            } else {
                                Intent intent = new Intent(LineDetailActivity.this, LoginActivity.class);
                                // Request code 0 marks the login round trip. On RESULT_OK,
                                // onActivityResult books the adapter's checked position, set here
                                // to this dialog's position.
                                adapter.setCheckPosition(position);
                                startActivityForResult(intent, 0);
                            }
                        }
                    });
                } else {
                    textBooking.setOnClickListener(null);
                    textBooking.setBackgroundResource(R.color.color_text_gray_login);
                    textBooking.setText(getResources().getString(R.string.string_book_out));
                }
                dialog.show();
            }
        });
    }

    /**
     * Opens the price screen for the suit at this position of suitList, passing the line id, the
     * suit id and the chosen start day.
     */
    public void booking(int position) {
        Intent intent = new Intent(this, LinePriceActivity.class);
        intent.putExtra("product_id", lineId);
        intent.putExtra("suit_id", suitList.get(position).getSuitid());
        intent.putExtra("start", startCalendar);
        startActivity(intent);
    }

    public void initView() {
        setContentView(R.layout.activity_line_detail);
        textName = (TextView) findViewById(R.id.tv_name);
        textSupplier = (TextView) findViewById(R.id.tv_supplier_name);
        textTraffic = (TextView) findViewById(R.id.tv_traffic);
        textSimpleTrip = (TextView) findViewById(R.id.tv_simple_trip);
        textTripArrange = (TextView) findViewById(R.id.tv_trip_arrange);
        textCostInclude = (TextView) findViewById(R.id.tv_cost_include);
        textCostUnInclude = (TextView) findViewById(R.id.tv_cost_uninclude);
        textLineFeature = (TextView) findViewById(R.id.tv_line_feature);
        textRemarkLine = (TextView) findViewById(R.id.tv_remark_line);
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
        // The loading dialog is cleared in onResponse; onErrorResponse swaps the main view for the
        // retry image.
        showLoadingDialog(true);
        post(Url.GET_LINE_DETAIL, map, this, this);
    }

    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case NEXT_PAGE_MESSAGE:
                    // picList is set only by a successful detail response, and this guard skips
                    // pages while it is empty.
                    if (picList.size() != 0) {
                        nextPage();
                    }
                    break;
            }
        };
    };

    /**
     * 自动展示下一页
     */
    private void nextPage() {
        int currentItem = viewPager.getCurrentItem();
        // Wraps to the first page after the last; with 3 pages, item 2 becomes (2 + 1) % 3 = 0.
        currentItem = (currentItem + 1) % viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(currentItem);
    }

    /**
     * 定时发送翻页消息，自动轮播图片
     */
    public void executeTask() {
        // Cancels any earlier timer so a repeat detail response never runs two carousels at once.
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the page change is handed to the
                // main-thread handler instead of touching the ViewPager here.
                Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
            }
        }, 2000, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further page messages reach the handler after the activity is
        // gone.
        if (timer != null) timer.cancel();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // The error image works as a retry button and reissues the detail request with the
            // current map.
            case R.id.loading_error:
                map.put(PARAM_ID, lineId);
                initData(map);
                break;
            case R.id.layout_select_date:
                Intent intent = new Intent(LineDetailActivity.this, DateChooseLineSimpleActivity.class);
                intent.putExtra("checkIn", startCalendar);
                HashMap<String, String> hashMap = new HashMap<String, String>();
                if (priceList != null && priceList.size() > 0) {
                    for (PriceDateInfo info : priceList) {
                        // Keys are the days with zero padding removed by getSuitDate, mapped to
                        // that day's price for the picker.
                        hashMap.put(getSuitDate(info.getDay()), info.getPrice());
                    }
                }
                intent.putExtra("date_price_list", hashMap);
                startActivityForResult(intent, DATE_CHOOSE_CODE);
                break;
            case R.id.layout_phone:
                String tel = textPhone.getText().toString();
                // ACTION_DIAL only opens the dialer with the number filled in, and it runs only
                // when the service number text is not empty.
                if (tel != null && !tel.equals("")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                }
                break;

        }
    }

    public void onClickForward(View view) {
        ShareSDK.initSDK(this);
        share = new SharePopupWindow(this);
        share.setPlatformActionListener(this);
        ShareModel model = new ShareModel();
        // Reads the first image and the detail info, so the detail response must have succeeded
        // before sharing is tapped.
        model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
        model.setTitle(info.getName());
        model.setText(info.getName() + " " + info.getName() + "," + info.getLowprice() + "元");
        model.setUrl(Constants.SHARE_LINE_URL + info.getId());
        share.initShareParams(model);
        share.showShareWindow();
        share.showAtLocation(this.viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker or login leaves the date and the
        // list unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == DATE_CHOOSE_CODE) {
                    startCalendar = (Calendar) data.getSerializableExtra("checkIn");
                    // format is created in onResponse, so this formatting relies on the detail
                    // response having arrived.
                    if (startCalendar != null) textDate.setText(format.format(startCalendar.getTime()));
                    getSuitList();
                } else if (requestCode == 0) {
                    // Books the position the login branch saved in the adapter before starting
                    // LoginActivity.
                    adapter.booking(adapter.getCheckPosition());
                }
                break;
        }
    }

    @Override
    public void onResponse(ResponseBean response) {
        dimissLoadingDialog();
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        // Status arrives as a string; a value of 0 means success, and any other value leaves the
        // views empty while still showing the main layout.
        int status = Integer.valueOf(response.getStatus());
        response.getMsg();
        if (status == 0) {
            JSONObject jo = (JSONObject) JSONObject.parseObject(response.getContent()).get("detail");
            info = JSONObject.parseObject(jo.toString(), LineDetailInfo.class);
            textName.setText(info.getName());
            textSupplier.setText(info.getSuppliername());
            textPhone.setText(info.getKefu());
            textTraffic.setText(info.getTransport());
            textSimpleTrip.setText(info.getShortintroduce());
            ArrayList<String> tripList = (ArrayList<String>) JSONArray.parseArray(info.getFullintroduce().toString(),
                    String.class);
            // Only the first entry of the itinerary array is shown.
            textTripArrange.setText(tripList.get(0));
            textCostInclude.setText(info.getFeeinclude());
            textCostUnInclude.setText(info.getFeeuninclude());
            textLineFeature.setText(info.getFeature());
            textRemarkLine.setText(info.getRemarks());
            startCalendar = Calendar.getInstance();
            // The server time is in seconds and Calendar wants milliseconds, so a value of 1
            // becomes 1000.
            startCalendar.setTimeInMillis(Long.valueOf(info.getThisdatetostr()) * 1000);
            format = new SimpleDateFormat("MM月dd日");
            textDate.setText(format.format(startCalendar.getTime()));
            priceList = info.getPricelist();
            picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist().toString(), String.class);
            HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(LineDetailActivity.this, picList);
            viewPager.setAdapter(pagerAdapter);
            PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
            indicator.setViewPager(viewPager);
            // The carousel and the first suit request both start only once the detail has been
            // parsed.
            executeTask();
            getSuitList();
        }
    }

    public String getTimeStamp(Calendar calendar) {
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // Formatting to year-month-day and parsing back drops the time of day, so a calendar
            // at 15:30 yields local midnight of the same day, returned in seconds.
            date = format.parse(format.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000 + "";
    }

    private String getSuitDate(String date) {
        // Each dash-separated part is parsed as an int, so "03" becomes "3"; the first three parts
        // are used and any extra parts are ignored.
        String[] names = date.split("-");
        int[] target = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            target[i] = Integer.valueOf(names[i]);
        }
        return target[0] + "-" + target[1] + "-" + target[2];
    }

    private void getSuitList() {
        // Starts the spinner and hides the list before the request; getSuitListListener reverses
        // this when the response arrives.
        spinner.start();
        dialogLoadingRoom.setVisibility(View.VISIBLE);
        listViewSuit.setVisibility(View.GONE);
        // Waits one second before posting, then rebuilds the map so only the line id and the day
        // go with the suit request.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                map.clear();
                map.put(PARAM_ID, lineId);
                map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
                post(Url.GET_LINE_SUIT, map, new getSuitListListener(),LineDetailActivity.this);
            }
        }, 1000);
    }

    /**
     * Handles suit responses separately from the detail response, which is why it is passed to
     * post instead of the activity.
     */
    public class getSuitListListener implements Response.Listener<ResponseBean> {
        @Override
        public void onResponse(ResponseBean response) {
            dialogLoadingRoom.setVisibility(View.GONE);
            listViewSuit.setVisibility(View.VISIBLE);
            int status = Integer.valueOf(response.getStatus());
            response.getMsg();
            // Clears the old suits before the status check, so a failed response does not leave
            // last day's entries behind.
            suitList.clear();
            if (status == 0) {
               JSONArray room = (JSONArray)JSONObject.parseObject(response.getContent()).get("suitlist");
               suitList = (ArrayList<PriceInfo>) JSONArray.parseArray(room.toString(), PriceInfo.class);
               // A fresh adapter is built for each successful response, carrying the current start
               // day and line id.
               adapter = new SuitLineAdapter(LineDetailActivity.this, suitList, startCalendar);
               adapter.setHotelId(lineId);
               listViewSuit.setAdapter(adapter);
            } else if (adapter != null) {
               // On a non-zero status the previous adapter is attached again, so the list view
               // keeps an adapter.
               listViewSuit.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        super.onErrorResponse(err);
        // Swaps the content for the error image, which onClick treats as a retry.
        layoutMain.setVisibility(View.GONE);
        loadingError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCancel(Platform plat, int action) {
        // 取消通知
        Message msg = new Message();
        // Message codes sent through UIHandler: 0 for cancel, 1 for error and 2 for completion,
        // all handled in handleMessage.
        msg.what = 0;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // 通知请求成功
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = plat;
        // arg1, arg2 and obj carry the result details, but handleMessage reads only what.
        msg.what = 2;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void onError(Platform plat, int action, Throwable error) {
        // 通知请求失败
        Message msg = new Message();
        msg.what = 1;
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        // Runs on the UI thread through UIHandler, so the toasts are shown safely from share
        // callbacks that may come from other threads.
        if (what == 1) {
            Toast.makeText(this, getResources().getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
        }
        if (what == 2) {
            Toast.makeText(this, getResources().getString(R.string.share_completed), Toast.LENGTH_SHORT).show();
        }
        // The share popup is dismissed for every result, cancel included, which shows no toast.
        if (share != null) share.dismiss();
        return false;
    }

}
