/*
 * Shows one hotel's details and its bookable rooms for a stay, and lets the user change dates,
 * call, open a map, share, or start a booking. onCreate reads the dates and hotel id from the
 * launching intent and posts the detail request. onResponse fills the page, starts the picture
 * carousel and calls getSuitList, whose delayed request is answered by getSuitListListener, which
 * rebuilds roomList and the list adapter. Tapping a room opens a dialog that books it or, when
 * logged out, goes through LoginActivity and onActivityResult. The shared map field holds the
 * parameters of whichever request is sent next, and share results come back through handleMessage.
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
import cc.fenberex.trip.adapter.SuitHotelAdapter;
import cc.fenberex.trip.app.MyApplication;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.HotelDetailInfo;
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

public class HotelDetailActivity extends BaseActivity implements Response.Listener<ResponseBean>, PlatformActionListener, Handler.Callback
{
    /**
     * Message code posted by the carousel timer and matched in handler.
     */
    private final int NEXT_PAGE_MESSAGE = 0;

    // 日期选择返回码
    public static final int DATE_CHOOSE_CODE = 1;

    // 服务器返回信息参数
    private static final String PARAM_HOTEL_ID = "id";// 页面id
    /**
     * Values for this key and the next are midnight timestamps in seconds from getTimeStamp, not
     * formatted dates.
     */
    private static final String PARAM_DATE_CHECK_IN = "usedate";// 入住时间
    private static final String PARAM_DATE_CHECK_OUT = "outdate";// 离店时间

    private ViewPager viewPager;// 图片轮播
    private ScrollView layoutMain;// 主界面主布局
    private ImageView loadingError;// 加载错误界面
    /**
     * Check-in day; together with endCalendar it is replaced only when the date picker returns
     * both days.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Number of nights shown and passed on; 1 when the launching intent lacks it, 3 when the
     * picker result lacks "distance".
     */
    private int numDate;
    private String hotelId;
    private SimpleDateFormat format;
    /**
     * Picture paths from the detail response; null until the first successful detail load, and the
     * carousel timer is started only after it is set.
     */
    private ArrayList<String> picList;
    private HotelDetailInfo info;// 酒店详细信息

    private TextView textName;// 酒店名称
    private TextView textDateNum;// 入住天数

    private TextView textPosition;// 酒店地址
    private LinearLayout layoutMap;// 地址点击布局
    private LinearLayout layoutMapClick;// 地址点击图标布局
    private TextView textPhone;// 酒店电话

    private TextView textOpen;// 开业时间
    private TextView textFitment;// 装修时间
    private TextView textIntroduction;// 酒店简介
    private TextView textDateCheckIn;
    private TextView textDateCheckOut;

    /**
     * Share popup, created anew on each share tap and dismissed by handleMessage once a share
     * result arrives.
     */
    private SharePopupWindow share;
    /**
     * Carousel timer; cancelled in onDestroy.
     */
    private Timer timer;

    /**
     * Rooms for the current dates; replaced wholesale by getSuitListListener, and list positions
     * index into it for the dialog and for booking.
     */
    private ArrayList<PriceInfo> roomList;
    private MyScrollListView listViewSuit;

    /**
     * Null until the first room list loads; it also holds the room position to book after login.
     */
    private SuitHotelAdapter adapter;

    /**
     * Request parameters reused by the detail request and the room request; getSuitList clears it
     * before refilling, so only the keys of the last request remain.
     */
    private HashMap<String, String> map;

    // 房间详细信息窗口控件
    private TextView textSuitName;// 房型名称
    /**
     * These dialog fields are rebound to the views of each new room dialog when a list item is
     * clicked.
     */
    private TextView textStartDate;// 入住时间
    private TextView textEndDate;// 离店时间
    private TextView textBreakfast;// 早餐
    private TextView textRoomType;// 床型
    private TextView textArea;// 面积
    private TextView textWindow;// 窗户
    private TextView textNetwork;// 网络
    private TextView textRoomPrice;// 价格
    private TextView textBooking;// 预订
    private ImageView imageSuit;// 房间图片

    /**
     * Loading panel shown in place of the room list while getSuitList waits for its response.
     */
    private LinearLayout dialogLoadingRoom;// 加载对话框布局
    private ImageView imageDialog;// 加载动画
    private AnimationDrawable spinner;// 动画帧

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        roomList = new ArrayList<PriceInfo>();
        initView();

        // The spinner frames come from the loading image's background, so initView must run first
        // to set imageDialog.
        spinner = (AnimationDrawable) imageDialog.getBackground();
        Intent intent = getIntent();
        startCalendar = (Calendar) intent.getSerializableExtra("start");
        endCalendar = (Calendar) intent.getSerializableExtra("end");
        numDate = intent.getIntExtra("number_day", 1);
        // Without a "start" extra, the stay runs from now for numDate days; e.g. numDate 1 gives
        // check-out at the same time tomorrow. The clone keeps startCalendar from moving when cal
        // is advanced.
        if (startCalendar == null)
        {
            Calendar cal = Calendar.getInstance();// 使用默认时区和语言环境获得一个日历
            startCalendar = (Calendar) cal.clone();
            cal.setTime(startCalendar.getTime());
            cal.add(Calendar.DAY_OF_YEAR, numDate);
            endCalendar = cal;
        }
        hotelId = intent.getStringExtra("product_id");

        map = new HashMap<String, String>();
        map.put(PARAM_HOTEL_ID, hotelId);
        // The detail request goes out before the date labels are set below; its answer arrives
        // later in onResponse.
        initData(map);
        // Month-day pattern used for every date label on this page and in the room dialog.
        format = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        textDateCheckIn.setText(format.format(startCalendar.getTime()));
        textDateCheckOut.setText(format.format(endCalendar.getTime()));
        textDateNum.setText(getResources().getString(R.string.num_date, "" + numDate));

        listViewSuit.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // A new dialog is built for each click, and the room detail fields are bound to
                // its views.
                final Dialog dialog = new Dialog(HotelDetailActivity.this, R.style.dialog_room_detail);

                dialog.setContentView(R.layout.dialog_hotel_room_suit_detail);
                LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.layout_main);
                // Tapping anywhere on the dialog's main layout closes it.
                layout.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        dialog.dismiss();
                    }
                });
                textSuitName = (TextView) dialog.findViewById(R.id.tv_suitname);
                textStartDate = (TextView) dialog.findViewById(R.id.tv_start_date);
                textEndDate = (TextView) dialog.findViewById(R.id.tv_end_date);
                textBreakfast = (TextView) dialog.findViewById(R.id.tv_breakfast);
                textRoomType = (TextView) dialog.findViewById(R.id.tv_room_type);
                textArea = (TextView) dialog.findViewById(R.id.tv_area);
                textWindow = (TextView) dialog.findViewById(R.id.tv_window);
                textNetwork = (TextView) dialog.findViewById(R.id.tv_network);
                textRoomPrice = (TextView) dialog.findViewById(R.id.tv_room_price);
                textBooking = (TextView) dialog.findViewById(R.id.tv_booking);
                imageSuit = (ImageView) dialog.findViewById(R.id.iv_suit);

                // position indexes roomList, the list the shown adapter was built from.
                PriceInfo info = roomList.get(position);
                textSuitName.setText(info.getSuitname());

                textStartDate.setText(format.format(startCalendar.getTime()));
                textEndDate.setText(format.format(endCalendar.getTime()));
                textBreakfast.setText(info.getBreakfirst());
                textRoomType.setText(info.getRoomstyle());
                textArea.setText(info.getArea());
                textWindow.setText(info.getWindow_set());
                textNetwork.setText(info.getComputer());
                textRoomPrice.setText(info.getPrice());
                ImageLoader.getInstance().displayImage(info.getPic(), imageSuit, MyApplication.options);
                imageSuit.setScaleType(ImageView.ScaleType.FIT_XY);
                String canBook = info.getCanbook();
                // Only a canbook value of "1" makes the room bookable; any other value, null
                // included, shows the gray sold-out label with no click listener.
                if ("1".equals(canBook))
                {
                    textBooking.setBackgroundResource(R.color.color_block_background_orange);
                    textBooking.setText(getResources().getString(R.string.string_booking));
                    textBooking.setOnClickListener(new View.OnClickListener()
                    {

                        @Override
                        public void onClick(View v)
                        {
                            boolean loginState = getLoginValue();
                            // When not logged in, LoginActivity starts with request code 0 and the
                            // dialog stays open. A RESULT_OK for code 0 then books through
                            // adapter.getCheckPosition(), set here to this dialog's position.
                            if (loginState)
                            {
                                dialog.dismiss();
                                booking(position);
                            } else
                            {
                                Intent intent = new Intent(HotelDetailActivity.this, LoginActivity.class);
                                adapter.setCheckPosition(position);
                                startActivityForResult(intent, 0);
                            }
                        }
                    });

                } else
                {
                    textBooking.setOnClickListener(null);
                    textBooking.setBackgroundResource(R.color.color_text_gray_login);
                    textBooking.setText(getResources().getString(R.string.string_book_out));
                }

                dialog.show();
            }
        });
    }

    /**
     * 進入預訂頁面
     */
    public void booking(int position)
    {
        // Hands the hotel id, the chosen room's suit id, both dates and the night count to
        // HotelPriceActivity; position must be valid in roomList.
        Intent intent = new Intent(this, HotelPriceActivity.class);
        intent.putExtra("product_id", hotelId);
        intent.putExtra("suit_id", roomList.get(position).getSuitid());
        intent.putExtra("start", startCalendar);
        intent.putExtra("end", endCalendar);
        intent.putExtra("number_day", numDate);
        startActivity(intent);
    }

    public void initView()
    {
        // Inflating the layout first lets every findViewById below resolve.
        setContentView(R.layout.activity_hotel_detail);
        // 控件初始化
        textName = (TextView) findViewById(R.id.tv_name);
        textDateNum = (TextView) findViewById(R.id.tv_date_num);
        textPosition = (TextView) findViewById(R.id.tv_position);
        layoutMap = (LinearLayout) findViewById(R.id.layout_map);
        layoutMapClick = (LinearLayout) findViewById(R.id.layout_map_click);
        textPhone = (TextView) findViewById(R.id.tv_phone);
        textOpen = (TextView) findViewById(R.id.tv_open);
        textFitment = (TextView) findViewById(R.id.tv_fitment);
        textIntroduction = (TextView) findViewById(R.id.tv_introduction);
        textDateCheckIn = (TextView) findViewById(R.id.tv_date_check_in);
        textDateCheckOut = (TextView) findViewById(R.id.tv_date_check_out);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        layoutMain = (ScrollView) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
        listViewSuit = (MyScrollListView) findViewById(R.id.listView);

        dialogLoadingRoom = (LinearLayout) findViewById(R.id.dialog_loading_room);
        imageDialog = (ImageView) findViewById(R.id.spinnerImageView);
    }

    public void initData(HashMap<String, String> map)
    {
        // The loading dialog stays up until onResponse dismisses it; this activity is both the
        // success listener and the context passed to post.
        showLoadingDialog(true);
        post(Url.GET_HOTEL_DETAIL, map, this, this);
    }

    private void nextPage()
    {
        int currentItem = viewPager.getCurrentItem();
        // Wraps past the last picture; with 3 pictures, item 2 goes to (2+1)%3 = 0.
        int newPageNo = (currentItem + 1) % viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(newPageNo);
    }

    public void executeTask()
    {
        timer = new Timer();
        // First tick after 2000 ms, then every 2000 ms. The task runs on the timer's own thread,
        // so it only posts a message and the page change happens in handler.
        timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                Message.obtain(handler, NEXT_PAGE_MESSAGE).sendToTarget();
            }
        }, 2000, 2000);
    }

    private final Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case NEXT_PAGE_MESSAGE:
                    // Skips paging when the detail returned no pictures.
                    if (picList.size() != 0)
                        nextPage();
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Stops the share SDK started in onClickForward and the carousel timer so neither outlives
        // the page.
        ShareSDK.stopSDK(this);
        if (timer != null)
        {
            timer.cancel();
        }
    }

    public void onClick(View view)
    {
        // Dispatched by view id; views without a case are ignored.
        switch (view.getId())
        {
            case R.id.loading_error:
                // A retry after a failed load reuses map, which getSuitList may have filled with
                // date keys; the id is put back before resending.
                map.put(PARAM_HOTEL_ID, hotelId);
                initData(map);
                break;
            case R.id.layout_select_date:
                Intent intent = new Intent(this, DateChooseHotelSimpleActivity.class);
                intent.putExtra("checkIn", startCalendar);
                intent.putExtra("checkOut", endCalendar);
                HashMap<String, String> hashMap = new HashMap<String, String>();
                // The picker gets an empty price map along with the current dates and answers
                // through onActivityResult with DATE_CHOOSE_CODE.
                intent.putExtra("date_price_list", hashMap);
                startActivityForResult(intent, DATE_CHOOSE_CODE);
                break;
            case R.id.layout_phone:
                String tel = textPhone.getText().toString();
                // DIAL opens the dialer with the number filled in and places no call; an empty
                // phone label does nothing.
                if (tel != null && !tel.equals(""))
                {
                    Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + tel));
                    startActivity(phoneIntent);
                }
                break;
            case R.id.layout_map:
                // Needs info from a successful detail load; onResponse removes this click target
                // when coordinates are missing.
                Intent i = new Intent(this, HotelMapActivity.class);
                i.putExtra("map_hotel_name", info.getName());
                i.putExtra("map_hotel_address", info.getLocal());
                i.putExtra("map_lnt", info.getLnt());
                i.putExtra("map_lng", info.getLng());
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or login leaves dates and booking
        // unchanged.
        switch (resultCode)
        {
            case RESULT_OK:
                if (requestCode == DATE_CHOOSE_CODE)
                {
                    Calendar checkIn = (Calendar) data.getSerializableExtra("checkIn");
                    Calendar checkOut = (Calendar) data.getSerializableExtra("checkOut");
                    // Dates are replaced only when both days come back; if either is missing the
                    // labels are redrawn from the old dates.
                    if (checkIn != null && checkOut != null)
                    {
                        startCalendar = checkIn;
                        endCalendar = checkOut;
                        numDate = data.getIntExtra("distance", 3);
                    }
                    if (checkIn == null || checkOut == null)
                    {
                        textDateCheckIn.setText(format.format(startCalendar.getTime()));
                        textDateCheckOut.setText(format.format(endCalendar.getTime()));
                        textDateNum.setText(getResources().getString(R.string.num_date, numDate));
                    } else
                    {
                        textDateCheckIn.setText(format.format(startCalendar.getTime()));
                        textDateCheckOut.setText(format.format(endCalendar.getTime()));
                        textDateNum.setText(getResources().getString(R.string.num_date, numDate));
                    }
                    // Rooms are reloaded for the dates now shown.
                    getSuitList();
                } else if (requestCode == 0)
                {
                    // Request code 0 is the login started from the room dialog; this books the
                    // position stored there before login.
                    adapter.booking(adapter.getCheckPosition());
                }
            default:
                break;
        }
    }

    /**
     * 分享酒店
     */
    @Override
    public void onClickForward(View view)
    {
        // Sharing needs the loaded detail for title, price and link, so a tap before the detail
        // arrives is ignored.
        if (info == null)
        {
            return;
        }

        ShareSDK.initSDK(this);

        share = new SharePopupWindow(this);
        share.setPlatformActionListener(this);
        ShareModel model = new ShareModel();
        if (picList != null && !picList.isEmpty())
        {
            // The first carousel picture, prefixed with Url.ROOT_IMAGE, is the share image; with
            // no pictures no image is set.
            model.setImageUrl(Url.ROOT_IMAGE + picList.get(0));
        }
        model.setText(info.getName() + " " + info.getName() + "," + info.getLowprice() + "元");
        model.setTitle(info.getName());
        // The share link is the hotel share base followed by the hotel id.
        model.setUrl(Constants.SHARE_HOTEL_URL + info.getId());
        share.initShareParams(model);
        share.showShareWindow();
        share.showAtLocation(viewPager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onResponse(ResponseBean response)
    {
        dimissLoadingDialog();
        // The error image is hidden and the page shown on every response, whatever its status.
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        // Status 0 means success; any other value leaves the page fields unfilled.
        int status = Integer.valueOf(response.getStatus());
        response.getMsg();

        if (status == 0)
        {
            info = JSONObject.parseObject(response.getContent(), HotelDetailInfo.class);
            // Missing or empty latitude or longitude disables the map row: no click listener,
            // plain white background, arrow layout hidden.
            if (info.getLnt() == null || "".equals(info.getLnt()) || info.getLng() == null || "".equals(info.getLng()))
            {
                layoutMap.setOnClickListener(null);
                layoutMap.setBackgroundColor(getResources().getColor(R.color.white));
                layoutMapClick.setVisibility(View.GONE);
            }
            textName.setText(info.getName());
            textPosition.setText(info.getLocal());
            textPhone.setText(info.getPhone());
            textOpen.setText(info.getOpen());
            textFitment.setText(info.getDecorate());
            textIntroduction.setText(info.getDescribe());
            // piclist is serialized and parsed again to get a list of picture path strings.
            picList = (ArrayList<String>) JSONArray.parseArray(info.getPiclist().toString(), String.class);
            HotelImagePageAdapter pagerAdapter = new HotelImagePageAdapter(this, picList);
            viewPager.setAdapter(pagerAdapter);
            PageIndicator indicator = (PageIndicator) findViewById(R.id.indicator);
            indicator.setViewPager(viewPager);
            // The carousel starts only after the pager has its adapter, since nextPage reads its
            // count; the room list is then requested for the current dates.
            executeTask();
            getSuitList();
        }

    }

    /**
     * 时间转换，返回时间戳
     * 
     * @param calendar
     * @return 以秒为单位的当天零点时间戳
     */
    public String getTimeStamp(Calendar calendar)
    {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try
        {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day; e.g. 15:30 becomes
            // 00:00 of the same day in the default time zone, and dividing milliseconds by 1000
            // gives seconds.
            date = sdf.parse(sdf.format(calendar.getTime()));
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        String timeStamp = date.getTime() / 1000 + "";
        return timeStamp;
    }

    /**
     * 获取房间列表
     */
    private void getSuitList()
    {
        // The spinner replaces the list until getSuitListListener swaps them back.
        spinner.start();
        dialogLoadingRoom.setVisibility(View.VISIBLE);
        listViewSuit.setVisibility(View.GONE);

        // The request is sent one second later on the main thread; map is filled inside the
        // runnable, so it carries the dates current at send time.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Clearing drops earlier keys so only the id and the two dates are posted.
                map.clear();
                map.put(PARAM_HOTEL_ID, hotelId);
                map.put(PARAM_DATE_CHECK_IN, getTimeStamp(startCalendar));
                map.put(PARAM_DATE_CHECK_OUT, getTimeStamp(endCalendar));
                post(Url.GET_HOTEL_ROOM, map, new getSuitListListener(), HotelDetailActivity.this);
            }
        }, 1000);
    }

    public class getSuitListListener implements Response.Listener<ResponseBean>
    {

        @Override
        public void onResponse(ResponseBean response)
        {
            dialogLoadingRoom.setVisibility(View.GONE);
            listViewSuit.setVisibility(View.VISIBLE);
            int status = Integer.valueOf(response.getStatus());
            response.getMsg();
            // roomList is emptied on every response; on failure the list stays visible with
            // whatever adapter it had.
            roomList.clear();
            if (status == 0)
            {
                JSONObject object = JSONObject.parseObject(response.getContent());
                JSONArray room = (JSONArray) object.get("suitlist");
                // The array under "suitlist" replaces roomList with a new list, and a new adapter
                // is built over it with the current dates, hotel id and night count.
                roomList = (ArrayList<PriceInfo>) JSONArray.parseArray(room.toString(), PriceInfo.class);
                adapter = new SuitHotelAdapter(HotelDetailActivity.this, roomList, startCalendar, endCalendar);
                adapter.setHotelId(hotelId);
                adapter.setNumDate(numDate);
                listViewSuit.setAdapter(adapter);
            }
        }
    }

    /** 取消分享 */
    public void onCancel(Platform platform, int action)
    {
        // Share callbacks only build a message and pass it to UIHandler with this activity as
        // callback; what 0 is cancel, 1 failure and 2 success.
        Message msg = new Message();
        msg.what = 0;
        UIHandler.sendMessage(msg, this);
    }

    /** 分享成功 */
    public void onComplete(Platform plat, int action, HashMap<String, Object> res)
    {
        // arg1, arg2 and obj carry a flag, the action and the platform; handleMessage reads only
        // what.
        Message msg = new Message();
        msg.arg1 = 1;
        msg.arg2 = action;
        msg.obj = plat;
        msg.what = 2;
        UIHandler.sendMessage(msg, this);
    }

    /** 分享失败 */
    public void onError(Platform platform, int action, Throwable t)
    {
        Message msg = new Message();
        msg.what = 1;
        UIHandler.sendMessage(msg, this);
    }

    /** 分享返回结果处理 */
    public boolean handleMessage(Message msg)
    {
        // A toast shows for failure (1) or success (2); cancel (0) shows nothing. The popup is
        // dismissed for every code, and false is returned.
        switch (msg.what)
        {
            case 1:
                Toast.makeText(this, getResources().getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, getResources().getString(R.string.share_completed), Toast.LENGTH_SHORT).show();
                break;
        }
        if (share != null)
        {
            share.dismiss();
        }
        return false;
    }
}
