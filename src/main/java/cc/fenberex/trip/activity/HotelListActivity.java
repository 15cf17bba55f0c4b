/*
 * Shows a paged, filterable hotel list and keeps one SearchInfo as the source of every request
 * parameter. onCreate reads the search and date extras, then initData copies the SearchInfo fields
 * into a parameter map and posts it, and onResponse fills or extends hotelList for the XListView.
 * The rank/price popup, the sort popup and the city and keyword pickers returning through
 * onActivityResult each edit SearchInfo, reset pageCount to 1 and call initData again;
 * pull-to-refresh and load-more change only the page. pageCount, isLoadMore and the static
 * checkNum are shared across these callbacks, so their resets must stay in step with each request.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.HotelAdapter;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.FlowRadioGroup;
import cc.fenberex.trip.widget.XListView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Serves as both the pull-refresh/load-more listener of its XListView and the Volley success
 * listener for every list request it posts.
 */
public class HotelListActivity extends BaseActivity implements XListView.IXListViewListener, Response.Listener<ResponseBean> {
    /**
     * Fallback city used when the city picker returns an empty name.
     */
    private static final String DEFLUST_CITY_NAME = "广州市";
    public static final int DESTINATION_SEARCH_CODE = 0;
    public static final int KEYWORD_CODE = 2;
    private static final String ORDER_ASC = "asc";
    private static final String ORDER_DESC = "desc";
    private static final String ORDER_NORMAL = "";

    private static final String PARAM_CITY = "city";
    private static final String PARAM_HIGH_PRICE = "highprice";
    private static final String PARAM_KEY = "key";
    private static final String PARAM_LAT = "lat";
    private static final String PARAM_LNG = "lng";
    private static final String PARAM_LOW_PRICE = "lowprice";
    private static final String PARAM_ORDER = "order";
    private static final String PARAM_PAGE = "page";
    private static final String PARAM_PRICE = "price";
    private static final String PARAM_PSIZE = "psize";
    private static final String PARAM_STAR = "star";
    private static final String PARAM_TOTAL = "total";

    public static final int SORT_POPUPWINDOW = 0;

    /**
     * Number of checked star boxes other than the first one. It is static, so every instance of
     * this activity shares it; initCheckBox and the clear action reset it.
     */
    private static int checkNum;

    /**
     * Trailing character removed from the city name before each request.
     */
    private static final String filterString = "市";
    private HotelAdapter adapter;

    private ArrayList<CheckBox> checkBoxList;

    /**
     * Positions in checkBoxList (1 to 7) that start checked when the rank popup is first built;
     * position 3 holds the check_4 box, not check_3.
     */
    public ArrayList<Integer> checkIndexs; // 勾选的Ids
    
    /**
     * Tag of the price radio button to preselect, compared with each button's tag in
     * initRadioGroup.
     */
    private String checkPrice;
    private RadioButton checkRadioButton;
    
    private Calendar endCalendar;
    private ArrayList<ListInfo> hotelList;
    
    private SearchInfo hotelSearchInfo;

    private ImageView imgDestination;
    
    private ImageView imgKey;
    
    private ImageView imgRankPrice;
    /**
     * True only while a load-more request is outstanding, so onResponse appends instead of
     * replacing.
     */
    private boolean isLoadMore; // 列表加载更多标识
    
    private RelativeLayout layoutMain;
    private XListView listView;
    
    private ImageView loadingError;
    private TextView loadingNull;
    private HashMap<String, String> map;// 请求参数map
    
    private PopupListViewAdapter popupAdapter;
    private ArrayList<String> popupList;
    private ListView popupListView;
    private PopupWindow popupListWindow;// 列表popupWindow
    private PopupWindow popupWindow;
    
    private FlowRadioGroup radioGroup;
    
    /**
     * Comma-joined tags of the checked star boxes, rebuilt on each confirm.
     */
    private StringBuffer rankId;
    
    private Calendar startCalendar;
    private TextView textSort;
    /**
     * Page currently requested; page 1 makes onResponse replace the list rather than extend it.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int numDate = 1;
    /**
     * Order values indexed by sort popup row: 0 none, 1 ascending, 2 descending.
     */
    String content[][] = { { "", ORDER_ASC, ORDER_DESC } };// 列表排序语句
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        checkIndexs = new ArrayList<Integer>();
        map = new HashMap<String, String>();
        hotelList = new ArrayList<ListInfo>();
        Intent intent = getIntent();
        checkPrice = intent.getStringExtra("check_price");
        checkIndexs = intent.getIntegerArrayListExtra("check_rank");
        if (checkIndexs == null) {
            checkIndexs = new ArrayList<Integer>();
        }
        startCalendar = (Calendar) intent.getSerializableExtra("start");
        endCalendar = (Calendar) intent.getSerializableExtra("end");
        numDate = intent.getIntExtra("number_day", numDate);
        // SearchInfo must be present in the extras, because every later step reads and writes it;
        // its page is forced to 1 here.
        hotelSearchInfo = (SearchInfo) intent.getSerializableExtra("search_info");
        hotelSearchInfo.setPage(pageCount + "");
        // Each marker icon is shown only when its filter is non-empty; the same check is repeated
        // after every filter change.
        if ("".equals(hotelSearchInfo.getStar()) && "".equals(hotelSearchInfo.getLowprice()) && "".equals(hotelSearchInfo.getHighprice())) {
            imgRankPrice.setVisibility(View.INVISIBLE);
        } else {
            imgRankPrice.setVisibility(View.VISIBLE);
        }
        if ("".equals(hotelSearchInfo.getCity())) {
            imgDestination.setVisibility(View.INVISIBLE);
        } else {
            imgDestination.setVisibility(View.VISIBLE);
        }
        if ("".equals(hotelSearchInfo.getKey())) {
            imgKey.setVisibility(View.INVISIBLE);
        } else {
            imgKey.setVisibility(View.VISIBLE);
        }
        // Sends the first request, so the views and SearchInfo must be set up before this call.
        initData();
        // 下拉刷新　上拉加载
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Row 0 of the list view is the pull-refresh header, so row n maps to hotelList entry
            // n-1.
            @Override
            public void onItemClick(AdapterView<?> adapter, View arg1, int position, long arg3) {
                // 减1因为有刷新的头部
                ListInfo info = hotelList.get(position - 1);
                Intent intent = new Intent(HotelListActivity.this, HotelDetailActivity.class);
                intent.putExtra("product_id", info.getId());
                intent.putExtra("start", startCalendar);
                intent.putExtra("end", endCalendar);
                intent.putExtra("number_day", numDate);
                startActivity(intent);
            }
        });
    }

    public void initView() {
        setContentView(R.layout.activity_list_hotel);
        textSort = (TextView) findViewById(R.id.tv_sort);
        imgDestination = (ImageView) findViewById(R.id.img_destination);
        imgRankPrice = (ImageView) findViewById(R.id.img_rank_price);
        imgKey = (ImageView) findViewById(R.id.img_key);
        listView = (XListView) findViewById(R.id.xListView);
        layoutMain = (RelativeLayout) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
        loadingNull = (TextView) findViewById(R.id.loading_null);
    }

    /**
     * Rebuilds the parameter map from SearchInfo and posts it; the reply arrives in onResponse or
     * onErrorResponse. Callers set the page in SearchInfo before calling.
     */
    public void initData() {
        showLoadingDialog(true);
        // Re-enables load-more for every request; onResponse turns it off again when there is
        // nothing more to fetch.
        listView.setPullLoadEnable(true);
        map.clear();
        // A page-1 request always replaces the list, even if a load-more flag was left set.
        if (pageCount == 1) {
            isLoadMore = false;
        }
        
        String cityName = hotelSearchInfo.getCity();
        // Strips one trailing filter character from names longer than one character, so a
        // three-character name ending in it is sent as its first two. The shortened name is also
        // stored back into SearchInfo.
        if (cityName.length() > 1 && filterString.equals(String.valueOf(cityName.charAt(cityName.length() - 1)))) {
            hotelSearchInfo.setCity(cityName.substring(0, cityName.length() - 1));
        }
        map.put(PARAM_CITY, hotelSearchInfo.getCity());
        map.put(PARAM_KEY, hotelSearchInfo.getKey());
        map.put(PARAM_LOW_PRICE, hotelSearchInfo.getLowprice());
        map.put(PARAM_HIGH_PRICE, hotelSearchInfo.getHighprice());
        map.put(PARAM_STAR, hotelSearchInfo.getStar());
        map.put(PARAM_PAGE, hotelSearchInfo.getPage());
        // onResponse clears total, so any value supplied with the search is sent only until the
        // first reply.
        map.put(PARAM_TOTAL, hotelSearchInfo.getTotal());
        map.put(PARAM_PSIZE, pageSize + "");
        
        map.put(PARAM_ORDER, hotelSearchInfo.getOrder());
        map.put(PARAM_LAT, hotelSearchInfo.getLat());
        map.put(PARAM_LNG, hotelSearchInfo.getLng());
        post(Url.GET_HOTEL_LIST, map, this, this);
    }

    @Override
    public void onRefresh() {
        // Refresh returns to page 1, which makes onResponse replace the list.
        pageCount = 1;
        hotelSearchInfo.setPage(pageCount + "");
        initData();
        // The refresh indicator stops as soon as the request is issued, not when onResponse runs.
        listView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        // Pre-increment so the next page is requested: pageCount 1 becomes 2 and SearchInfo page
        // becomes "2".
        hotelSearchInfo.setPage((++pageCount) + "");
        initData();
        listView.stopLoadMore();
    }

    /**
     * Dispatches clicks from the layout and from the rank/price popup. The popup buttons use
     * checkBoxList and radioGroup, which exist only after showPopupWindow() has built that popup
     * once.
     */
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.tv_clear:
            // Checking the first box makes its listener uncheck the others, and each uncheck
            // lowers checkNum.
            checkBoxList.get(0).setChecked(true);
            for (int i = 1; i < checkBoxList.size(); i++) {
                checkBoxList.get(i).setChecked(false);
            }
            // Resets the counter after those listener updates so it matches all star boxes being
            // cleared.
            checkNum = 0;
            // Clearing first makes the next check fire the group listener even if the no-price
            // button was already selected, so checkRadioButton is refreshed.
            radioGroup.clearCheck();
            radioGroup.check(R.id.btn_none_price);
            break;
        case R.id.tv_cancel:
            popupWindow.dismiss();
            break;
        case R.id.tv_ensure:
            rankId = new StringBuffer();
            // No selected button, or one with an empty tag, means no price limits.
            if (checkRadioButton == null) {
                hotelSearchInfo.setLowprice("");
                hotelSearchInfo.setHighprice("");
            } else {
                if ("".equals(checkRadioButton.getTag())) {
                    hotelSearchInfo.setLowprice("");
                    hotelSearchInfo.setHighprice("");
                } else {
                    // The tag has the form "low-high"; for example, a tag "150-300" gives lowprice
                    // 150 and highprice 300.
                    hotelSearchInfo.setLowprice(checkRadioButton.getTag().toString().split("-")[0]);
                    hotelSearchInfo.setHighprice(checkRadioButton.getTag().toString().split("-")[1]);
                }
            }
            // Counts checked boxes so the first tag gets no leading comma; two checked boxes
            // tagged a and b give "a,b".
            int flag = 0;
            // When the first box is checked, the star filter is sent empty.
            if (!checkBoxList.get(0).isChecked()) {
                for (int i = 1; i < checkBoxList.size(); i++) {
                    CheckBox checkBox = checkBoxList.get(i);
                    if (checkBox.isChecked()) {
                        if (++flag == 1) {
                            rankId.append(checkBox.getTag());
                        } else {
                            rankId.append("," + checkBox.getTag());
                        }
                    }
                }
                hotelSearchInfo.setStar(rankId.toString());
            } else {
                hotelSearchInfo.setStar("");
            }
            if ("".equals(hotelSearchInfo.getStar()) && "".equals(hotelSearchInfo.getLowprice()) && "".equals(hotelSearchInfo.getHighprice())) {
                imgRankPrice.setVisibility(View.INVISIBLE);
            } else {
                imgRankPrice.setVisibility(View.VISIBLE);
            }
            // A changed filter always restarts from page 1 before reloading.
            pageCount = 1;
            hotelSearchInfo.setPage(pageCount + "");
            initData();
            popupWindow.dismiss();
            break;
        // The city and keyword pickers answer in onActivityResult with the request codes passed
        // here.
        case R.id.layout_destination:
            Intent intent = new Intent(this, CityListActivity.class);
            intent.putExtra("city_name", hotelSearchInfo.getCity());
            startActivityForResult(intent, DESTINATION_SEARCH_CODE);
            break;
        case R.id.layout_rank_price:
            showPopupWindow();
            break;
        case R.id.layout_sort:
            showPopupWindow(SORT_POPUPWINDOW);
            break;
        case R.id.layout_key:
            Intent keywordIntent = new Intent(this, HotelKeywordSearchActivity.class);
            keywordIntent.putExtra("keyword", hotelSearchInfo.getKey());
            keywordIntent.putExtra("city_name", hotelSearchInfo.getCity());
            startActivityForResult(keywordIntent, KEYWORD_CODE);
            break;
        // Retries with the unchanged SearchInfo and page after a failed request.
        case R.id.loading_error:
            initData();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the search unchanged and sends nothing.
        switch (resultCode) {
        case Activity.RESULT_OK:
            if (requestCode == DESTINATION_SEARCH_CODE) {
                String cityName = data.getStringExtra("city_name");
                // An empty name falls back to DEFLUST_CITY_NAME with the marker hidden, and a
                // reply equal to the literal checked below clears the city filter.
                if (!"".equals(cityName)) {
                    if (cityName.equals("不限")) {
                        hotelSearchInfo.setCity("");
                        imgDestination.setVisibility(View.INVISIBLE);
                    } else {
                        hotelSearchInfo.setCity(cityName);
                        imgDestination.setVisibility(View.VISIBLE);
                    }
                } else {
                    hotelSearchInfo.setCity(DEFLUST_CITY_NAME);
                    imgDestination.setVisibility(View.INVISIBLE);
                }
                pageCount = 1;
                hotelSearchInfo.setPage(pageCount + "");
                initData();
            } else if (requestCode == KEYWORD_CODE) {
                String keyword = data.getStringExtra("keyword");
                // An empty keyword clears the key filter and hides its marker.
                if (!"".equals(keyword)) {
                    hotelSearchInfo.setKey(keyword);
                    imgKey.setVisibility(View.VISIBLE);
                } else {
                    hotelSearchInfo.setKey("");
                    imgKey.setVisibility(View.INVISIBLE);
                }
                pageCount = 1;
                hotelSearchInfo.setPage(pageCount + "");
                initData();
            }
            break;
        default:
            break;
        }

    }

    /**
     * Shows the star and price popup, building its window, radio group and check boxes only on the
     * first call.
     */
    private void showPopupWindow() {
        // A layout is inflated on every call, but only the first one becomes the popup's content.
        // Later calls reuse the window, so checked boxes and the chosen price persist between
        // openings.
        View view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_rank_price, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view);
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.popuStyle);
            initRadioGroup(view);
            initCheckBox(view);
        }
        // Transparent background; PopupWindow relies on a background drawable to dismiss on
        // outside touches.
        ColorDrawable cd = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(cd);

        // Dims the activity to 40% opacity while the popup is shown; the dismiss listener below
        // restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 显示列表弹窗
     * @param whichPopupWindow 弹窗类型
     */
    private void showPopupWindow(final int whichPopupWindow) {
        // The window, its ListView and popupList are created once and reused; the inflated view
        // matters only on the first call.
        View view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popupwindow_select_days_price, null);
        if (popupListWindow == null) {
            popupListWindow = new PopupWindow(this);
            popupListWindow.setFocusable(true);
            popupListWindow.setTouchable(true);
            popupListWindow.setOutsideTouchable(true);
            popupListWindow.setContentView(view);
            popupListWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupListWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupListWindow.setAnimationStyle(R.style.popuStyle);
            popupListView = (ListView) view.findViewById(R.id.listview);
            popupList = new ArrayList<String>();
        }

        switch (whichPopupWindow) { // 标识查看哪个词条的内容
        case SORT_POPUPWINDOW:
            // The rows and adapter are rebuilt on each opening so the checked row follows the
            // current order.
            popupList.clear();
            popupList.add(getResources().getString(R.string.sort_normal));
            popupList.add(getResources().getString(R.string.sort_asc));
            popupList.add(getResources().getString(R.string.sort_desc));
            popupAdapter = new PopupListViewAdapter(this, popupList);
            // An empty order checks row 0; otherwise the checked row is the one whose content[0]
            // value equals the order, so "desc" checks row 2. If nothing matches, no position is
            // set here.
            if ("".equals(hotelSearchInfo.getOrder())) {
                popupAdapter.setCheckPosition(0);
            } else {
                for (int i = 0; i < content[0].length; i++) {
                    if (hotelSearchInfo.getOrder().equals(content[0][i])) {
                        popupAdapter.setCheckPosition(i);
                        break;
                    }
                }
            }
            break;
        default:
            break;
        }

        popupListView.setAdapter(popupAdapter);

        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {

                switch (whichPopupWindow) {
                case SORT_POPUPWINDOW:
                    // Choosing the row that is already checked closes the popup without sending a
                    // request.
                    if (position == popupAdapter.getCheckPosition()) {
                        popupListWindow.dismiss();
                        return;
                    }
                    switch (position) {
                    case 0:
                        hotelSearchInfo.setOrder(ORDER_NORMAL);
                        textSort.setText(getResources().getString(R.string.sort_normal));
                        break;
                    case 1:
                        hotelSearchInfo.setOrder(content[0][position]);
                        textSort.setText(getResources().getString(R.string.sort_asc));
                        break;
                    case 2:
                        hotelSearchInfo.setOrder(content[0][position]);
                        textSort.setText(getResources().getString(R.string.sort_desc));
                        break;
                    }
                    break;
                default:
                    break;
                }
                
                // Any new sort choice reloads from page 1.
                pageCount = 1;
                hotelSearchInfo.setPage(pageCount + "");
                initData();
                popupListWindow.dismiss();
            }
        });

        ColorDrawable cd = new ColorDrawable(0);
        popupListWindow.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupListWindow.showAtLocation(listView, Gravity.BOTTOM, 0, 0);
        popupListWindow.update();
        popupListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }

        });
    }

    /**
     * Makes box 0 (no star limit) and the other boxes exclude each other while at least one box
     * stays checked; checkNum tracks how many of boxes 1 to 7 are checked.
     */
    private void initCheckBox(final View view) {
        checkBoxList = new ArrayList<CheckBox>();
        checkNum = 0;
        CheckBox checkBox0 = (CheckBox) view.findViewById(R.id.btn_none_rank);
        CheckBox checkBox1 = (CheckBox) view.findViewById(R.id.check_1);
        CheckBox checkBox2 = (CheckBox) view.findViewById(R.id.check_2);
        CheckBox checkBox4 = (CheckBox) view.findViewById(R.id.check_4);
        CheckBox checkBox5 = (CheckBox) view.findViewById(R.id.check_5);
        CheckBox checkBox6 = (CheckBox) view.findViewById(R.id.check_6);
        CheckBox checkBox7 = (CheckBox) view.findViewById(R.id.check_7);
        CheckBox checkBox8 = (CheckBox) view.findViewById(R.id.check_8);
        // This order fixes the positions used by checkIndexs and the order of tags joined on
        // confirm.
        checkBoxList.add(checkBox0);
        checkBoxList.add(checkBox1);
        checkBoxList.add(checkBox2);
        checkBoxList.add(checkBox4);
        checkBoxList.add(checkBox5);
        checkBoxList.add(checkBox6);
        checkBoxList.add(checkBox7);
        checkBoxList.add(checkBox8);
        // Checking box 0 clears the others; unchecking it is undone while checkNum is 0.
        checkBoxList.get(0).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (int i = 1; i < checkBoxList.size(); i++) {
                        checkBoxList.get(i).setChecked(false);
                    }
                } else {
                    if (checkNum == 0) {
                        checkBoxList.get(0).setChecked(true);
                    }
                }
            }
        });
        for (int i = 1; i < checkBoxList.size(); i++) {
            // Presets run before each box gets its own listener, so checkNum is raised by hand. It
            // is raised before box 0 is unchecked, so box 0's listener sees a non-zero count and
            // does not recheck it.
            if (checkIndexs.contains(i)) {
                checkBoxList.get(i).setChecked(true);
                ++checkNum;
                checkBoxList.get(0).setChecked(false);

            }
            checkBoxList.get(i).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ++checkNum;
                        checkBoxList.get(0).setChecked(false);
                        // Checking all seven boxes counts as no filter: with 8 boxes the limit is
                        // 7, and the selection falls back to box 0 alone.
                        if (checkNum == checkBoxList.size() - 1) {
                            checkBoxList.get(0).setChecked(true);

                            for (int i = 1; i < checkBoxList.size(); i++) {
                                checkBoxList.get(i).setChecked(false);
                            }
                            // Unchecking the boxes above lowers the counter through their own
                            // listeners; setting it to 0 afterwards leaves it consistent.
                            checkNum = 0;
                        }
                    } else {
                        --checkNum;
                        // Unchecking the last checked star box turns box 0 back on.
                        if (checkNum == 0) {
                            checkBoxList.get(0).setChecked(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Selects the child whose tag equals checkPrice and records it. After that, the group listener
     * keeps checkRadioButton on the current choice, which confirm reads.
     */
    private void initRadioGroup(View view) {
        radioGroup = (FlowRadioGroup) view.findViewById(R.id.radio_price);
        int size = radioGroup.getChildCount();
        for (int i = 0; i < size; i++) {
            if (radioGroup.getChildAt(i).getTag().equals(checkPrice)) {
                checkRadioButton = ((RadioButton) radioGroup.getChildAt(i));
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
            }
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                checkRadioButton = ((RadioButton) radioGroup.findViewById(checkedId));
            }
        });
    }

    /**
     * The status is parsed with Integer.valueOf, so a non-numeric status throws
     * NumberFormatException. Status 0 carries a JSON array of ListInfo in the content, and -1
     * means no data. Any other status changes only visibility.
     */
    @Override
    public void onResponse(ResponseBean response) {
        dimissLoadingDialog();
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        hotelSearchInfo.setTotal("");
        int status = Integer.valueOf(response.getStatus());
        response.getMsg();
        if (status == 0) {
            ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON.parseArray(response.getContent(), ListInfo.class);
            // A first or refreshed page replaces the list and sets a new adapter.
            if (!isLoadMore) {
                hotelList.clear();
                hotelList.addAll(temList);
                adapter = new HotelAdapter(HotelListActivity.this, hotelList);
                listView.setAdapter(adapter);

                // A first page shorter than pageSize means there is nothing more to load; for
                // example, 7 results with pageSize 10 disables load-more.
                if (pageCount == 1 && hotelList.size() < pageSize) {
                    listView.setPullLoadEnable(false);
                }
            } else {
                hotelList.addAll(temList);
                adapter.notifyDataSetChanged();
            }
            isLoadMore = false;
        } else if (status == -1) {
            // On load-more, status -1 means the pages are exhausted. On a fresh request it empties
            // the list, creating the adapter if none has been set yet.
            if (isLoadMore) {
                listView.setPullLoadEnable(false);
            } else {
                hotelList.clear();
                if (listView.getAdapter() == null) {
                    adapter = new HotelAdapter(HotelListActivity.this, hotelList);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

            }
            isLoadMore = false;
        }
        // The list view shows loadingNull whenever its adapter is empty.
        listView.setEmptyView(loadingNull);
    }

    /**
     * Hides the whole list and shows the error image, whose click retries through initData.
     */
    @Override
    public void onErrorResponse(VolleyError err) {
        super.onErrorResponse(err);
        loadingError.setVisibility(View.VISIBLE);
        layoutMain.setVisibility(View.GONE);
    }

    /**
     * Back closes the rank/price popup if it is showing and consumes the key; otherwise control
     * falls into the default branch.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                result = true;
                break;
            }
        default:
            result = super.onKeyDown(keyCode, event);
            break;
        }
        return result;
    }

}
