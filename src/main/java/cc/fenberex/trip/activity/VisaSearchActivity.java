/*
 * Shows a visa search screen: on creation it requests the filter choices and the recommended visa
 * list, and it launches the list and detail screens from them. The filter response, or the cached
 * copy read after a network error, is flattened into the parallel tables ids and kindNames, one
 * row per filter group. The three popups read groups 0, 1 and 2 for country, type and city, and
 * store the chosen id in visaSearchInfo. The search button then passes visaSearchInfo and both
 * tables to VisaListActivity. The two requests share the parameter map, so map must exist before
 * initData and getList run.
 */
package cc.fenberex.trip.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.adapter.PopupListViewAdapter;
import cc.fenberex.trip.adapter.VisaAdapter;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.ListInfo;
import cc.fenberex.trip.entity.SearchInfo;
import cc.fenberex.trip.entity.TwoBean;
import cc.fenberex.trip.entity.VisaFilterInfo;
import cc.fenberex.trip.entity.VisaFilterItemInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.MyScrollListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description :签证查询
 */
public class VisaSearchActivity extends BaseActivity implements Response.Listener<ResponseBean> {

    /**
     * Labels showing the chosen type, city and country, plus the "more" button that opens the list
     * with an empty search.
     */
    private TextView textVisaType, textVisaCity, textVisaCountry, textMoreCar;

    /**
     * Created on the first showPopupWindow call and reused for every later popup, so the listener
     * and adapter are replaced on each call.
     */
    private PopupWindow popupWindow;
    private ListView popupListView;

    private PopupListViewAdapter popupAdapter;

    private MyScrollListView listView;
    private VisaAdapter adapter;

    /**
     * Each value also equals the group index that its popup reads from ids and kindNames.
     */
    public static final int COUNTRY_POPUPWINDOW = 0;
    public static final int TYPE_POPUPWINDOW = 1;
    public static final int CITY_POPUPWINDOW = 2;

    /**
     * Rows of the open popup: a "no choice" entry at position 0, then that group's names, so row n
     * maps to ids[group][n - 1].
     */
    private ArrayList<String> popupList;
    private ArrayList<ListInfo> visaList;

    private ImageView loadingError;

    /**
     * Request parameters shared by both posts; initData fills it before getList reuses it.
     */
    private HashMap<String, String> map;

    /**
     * Current filter selections; an empty string in a field marks "no choice", which the popup
     * shows as row 0.
     */
    public SearchInfo visaSearchInfo;

    private LinearLayout layoutMain;

    ArrayList<VisaFilterInfo> filterList;
    ArrayList<VisaFilterItemInfo> filterItemList;

    /**
     * Both stay null until a filter response or cache read fills them; [group][item] in ids and
     * kindNames describe the same item.
     */
    private String ids[][];
    private String kindNames[][];

    /**
     * Intent extra keys under which the id and name tables are sent, each wrapped in a TwoBean.
     */
    public final static String FILTER_IDS = "ids";
    public final static String FILTER_KIND_NAME = "kindname";


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        visaList = new ArrayList<ListInfo>();
        initView();
        textMoreCar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VisaSearchActivity.this,
                        VisaListActivity.class);
                // Passes a fresh SearchInfo, so choices made in the popups are dropped for this
                // launch while visaSearchInfo keeps them for later searches.
                intent.putExtra("search_info", new SearchInfo());
                TwoBean twoBeanId = new TwoBean();
                TwoBean twoBeanName = new TwoBean();
                twoBeanId.ss = ids;
                twoBeanName.ss = kindNames;
                intent.putExtra(FILTER_IDS, twoBeanId);
                intent.putExtra(FILTER_KIND_NAME, twoBeanName);
                startActivity(intent);
            }
        });

        // Must be created before initData, since initData clears and fills it.
        map = new HashMap<String, String>();

        visaSearchInfo = new SearchInfo();

        // initData is posted before getList, so map already holds all=visa when the recommended
        // list is requested.
        initData();
        getList();
    }

    private void initView() {
        setContentView(R.layout.activity_visa_search);
        listView = (MyScrollListView) findViewById(R.id.xListView);
        layoutMain = (LinearLayout) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
        textMoreCar = (TextView) findViewById(R.id.tv_more);
        textVisaType = (TextView) findViewById(R.id.tv_visa_type);
        textVisaCity = (TextView) findViewById(R.id.tv_visa_city);
        textVisaCountry = (TextView) findViewById(R.id.tv_visa_country);
    }

    /**
     * Requests the filter groups; this activity handles both outcomes, in onResponse and in
     * onErrorResponse.
     */
    public void initData() {
        map.clear();
        map.put("all", "visa");
        post(Url.GET_VISA_SELECTION, map, this, this);
    }

    /**
     * Loads the recommended list. The dialog shown here is dismissed in getRecommendListListener
     * and getRecommendListErrorListener.
     */
    public void getList() {
        showLoadingDialog(true);
        post(Url.GET_VISA_INDEX, map, new getRecommendListListener(), new getRecommendListErrorListener());
    }

    /**
     * Dispatches clicks by view id: search opens VisaListActivity with the current selections, and
     * the three filter rows open their popups.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(this, VisaListActivity.class);
                intent.putExtra("search_info", visaSearchInfo);
                TwoBean twoBeanId = new TwoBean();
                TwoBean twoBeanName = new TwoBean();
                twoBeanId.ss = ids;
                twoBeanName.ss = kindNames;
                intent.putExtra(FILTER_IDS, twoBeanId);
                intent.putExtra(FILTER_KIND_NAME, twoBeanName);
                startActivity(intent);
                break;
            case R.id.layout_visa_type:
                showPopupWindow(TYPE_POPUPWINDOW);
                break;
            case R.id.layout_visa_city:
                showPopupWindow(CITY_POPUPWINDOW);
                break;
            case R.id.layout_visa_country:
                showPopupWindow(COUNTRY_POPUPWINDOW);
                break;
            default:
                break;
        }
    }

    /**
     * Builds and shows the bottom popup for one filter group and writes the user's pick into
     * visaSearchInfo and the matching label.
     */
    private void showPopupWindow(final int whichPopupWindow) {
        // The tables are null until filter data arrives, so the popup does nothing before then.
        if (kindNames == null) {
            return;
        }

        // Inflated on every call, but it is only used when the popup is first created.
        View view = LayoutInflater.from(VisaSearchActivity.this).inflate(
                R.layout.popupwindow_select_days_price, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(VisaSearchActivity.this);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(view);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(R.style.popuStyle);

            popupListView = (ListView) view.findViewById(R.id.listview);

            popupList = new ArrayList<String>();
        }
        switch (whichPopupWindow) {
            case COUNTRY_POPUPWINDOW:
                popupList.clear();
                popupList.add(getResources().getString(R.string.no_choice));
                for (int i = 0; i < kindNames[0].length; i++) {
                    popupList.add(kindNames[0][i]);
                }
                popupAdapter = new PopupListViewAdapter(
                        VisaSearchActivity.this, popupList);
                // Finds the row to check: an empty kindid checks row 0, otherwise the matching id
                // gets its index plus one. For example, ids[0] = {"5","9"} and kindid "9" match at
                // i = 1, so row 2 is checked.
                if ("".equals(visaSearchInfo.getKindid())) {
                    popupAdapter.setCheckPosition(0);
                } else {
                    for (int i = 0; i < kindNames[0].length; i++) {
                        if (visaSearchInfo.getKindid().equals(ids[0][i])) {
                            popupAdapter.setCheckPosition(i + 1);
                            break;
                        }
                    }
                }
                break;
            case TYPE_POPUPWINDOW:
                popupList.clear();
                popupList.add(getResources().getString(R.string.no_choice));
                for (int i = 0; i < kindNames[1].length; i++) {
                    popupList.add(kindNames[1][i]);
                }
                popupAdapter = new PopupListViewAdapter(
                        VisaSearchActivity.this, popupList);
                if ("".equals(visaSearchInfo.getType())) {
                    popupAdapter.setCheckPosition(0);
                } else {
                    for (int i = 0; i < kindNames[1].length; i++) {
                        if (visaSearchInfo.getType().equals(ids[1][i])) {
                            popupAdapter.setCheckPosition(i + 1);
                            break;
                        }
                    }
                }
                break;
            case CITY_POPUPWINDOW:
                popupList.clear();
                popupList.add(getResources().getString(R.string.no_choice));
                for (int i = 0; i < kindNames[2].length; i++) {
                    popupList.add(kindNames[2][i]);
                }
                popupAdapter = new PopupListViewAdapter(
                        VisaSearchActivity.this, popupList);
                if ("".equals(visaSearchInfo.getCity())) {
                    popupAdapter.setCheckPosition(0);
                } else {
                    for (int i = 0; i < kindNames[2].length; i++) {
                        if (visaSearchInfo.getCity().equals(ids[2][i])) {
                            popupAdapter.setCheckPosition(i + 1);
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

            @Override
            @SuppressLint("NewApi")
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Row 0 clears both the label and the stored id; any other row stores
                // ids[group][position - 1], so row 2 stores ids[group][1].
                popupAdapter.setCheckPosition(position);
                switch (whichPopupWindow) {
                    case COUNTRY_POPUPWINDOW:
                        if (position == 0) {
                            textVisaCountry.setText("");
                            visaSearchInfo.setKindid("");
                        } else {
                            textVisaCountry.setText(popupList.get(position));
                            visaSearchInfo.setKindid(ids[0][position - 1]);
                        }
                        break;
                    case TYPE_POPUPWINDOW:
                        if (position == 0) {
                            textVisaType.setText("");
                            visaSearchInfo.setType("");
                        } else {
                            textVisaType.setText(popupList.get(position));
                            visaSearchInfo.setType(ids[1][position - 1]);
                        }
                        break;
                    case CITY_POPUPWINDOW:
                        if (position == 0) {
                            textVisaCity.setText("");
                            visaSearchInfo.setCity("");
                        } else {
                            textVisaCity.setText(popupList.get(position));
                            visaSearchInfo.setCity(ids[2][position - 1]);
                        }
                        break;
                    default:
                        break;
                }
                popupWindow.dismiss();
            }
        });
        // Gives the popup a transparent background and dims the activity window to 40% opacity
        // while the popup shows.
        ColorDrawable cd = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(cd);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(textVisaCity, Gravity.BOTTOM, 0,
                0);
        popupWindow.update();

        // Restores full window opacity whenever the popup closes, whether by a pick, the back key
        // or an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow()
                        .getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResponse(ResponseBean response) {
        int code = Integer.valueOf(response.getStatus());
        response.getMsg();

        if (code == 0) {
            JSONObject jsonObject = JSON.parseObject(response.getContent());
            // The content is written to the cache file for use after an error, and the tables are
            // built from the response directly.
            writeJson(jsonObject);
            String json = jsonObject.toString();

            JSONObject jsonObject2 = JSONObject.parseObject(json
                    .toString());
            // Each entry of "list" is one filter group whose own list holds the items. The popups
            // treat groups 0, 1 and 2 as country, type and city.
            JSONArray jsonArray = (JSONArray) jsonObject2.get("list");
            filterList = (ArrayList<VisaFilterInfo>) JSON.parseArray(
                    jsonArray.toString(), VisaFilterInfo.class);

            // Both tables are sized from the same lists, so an id and its name always sit at the
            // same [i][j].
            ids = new String[filterList.size()][];
            kindNames = new String[filterList.size()][];

            for (int i = 0; i < filterList.size(); i++) {
                filterItemList = (ArrayList<VisaFilterItemInfo>) JSON
                        .parseArray(
                                filterList.get(i).getList().toString(),
                                VisaFilterItemInfo.class);
                ids[i] = new String[filterItemList.size()];
                kindNames[i] = new String[filterItemList.size()];
                for (int j = 0; j < filterItemList.size(); j++) {
                    String id = filterItemList.get(j).getId();
                    String name = filterItemList.get(j).getKindname();

                    ids[i][j] = id;
                    kindNames[i][j] = name;

                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        super.onErrorResponse(error);
        String json = readJson();
        if (json == null) {
            return;
        }

        JSONObject jsonObject2 = JSONObject.parseObject(json
                .toString());
        JSONArray jsonArray = (JSONArray) jsonObject2.get("list");
        filterList = (ArrayList<VisaFilterInfo>) JSON.parseArray(
                jsonArray.toString(), VisaFilterInfo.class);

        ids = new String[filterList.size()][];
        kindNames = new String[filterList.size()][];

        for (int i = 0; i < filterList.size(); i++) {
            filterItemList = (ArrayList<VisaFilterItemInfo>) JSON.parseArray(
                    filterList.get(i).getList().toString(),
                    VisaFilterItemInfo.class);
            ids[i] = new String[filterItemList.size()];
            kindNames[i] = new String[filterItemList.size()];
            for (int j = 0; j < filterItemList.size(); j++) {
                String id = filterItemList.get(j).getId();
                String name = filterItemList.get(j).getKindname();
                ids[i][j] = id;
                kindNames[i][j] = name;

            }
        }
    }

    /**
     * Overwrites the cache file with the filter content, but only while external storage is
     * mounted; an open failure is only logged.
     */
    public void writeJson(JSONObject jsonObject) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Constants.VISA_FILTER_FILE_PATH);
            PrintStream ps = null;
            try {
                ps = new PrintStream(new FileOutputStream(file));
                ps.print(jsonObject.toString());

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (ps != null) {
                    ps.close();
                }
            }
        }
    }

    /**
     * Returns the cached JSON with line breaks dropped by readLine, or null when the file cannot
     * be opened. A read error partway through returns whatever was read up to that point.
     */
    public String readJson() {
        File file = new File(Constants.VISA_FILTER_FILE_PATH);
        StringBuilder json = null;

        InputStream is = null;
        BufferedReader reader = null;
        String string = null;

        try {
            is = new FileInputStream(file);
            reader = new BufferedReader(new InputStreamReader(is));

            json = new StringBuilder();

            while ((string = reader.readLine()) != null) {
                json.append(string);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
        return json == null ? null : json.toString();
    }

    /**
     * Handles the recommended list: it hides the loading dialog, shows the main layout and fills
     * the list from the "tuijian" array.
     */
    public class getRecommendListListener implements Response.Listener<ResponseBean> {

        @Override
        public void onResponse(ResponseBean response) {
            dimissLoadingDialog();
            layoutMain.setVisibility(View.VISIBLE);
            loadingError.setVisibility(View.GONE);
            int code = Integer.valueOf(response.getStatus());
            response.getMsg();
            if (code == 0) {
                JSONObject jsonObject = JSON.parseObject(response.getContent());
                JSONArray jsonArray = (JSONArray) jsonObject.get("tuijian");
                ArrayList<ListInfo> temList = (ArrayList<ListInfo>) JSON
                        .parseArray(jsonArray.toString(), ListInfo.class);
                // Appends to visaList and rebuilds the adapter, so each successful call adds its
                // rows to the earlier ones.
                visaList.addAll(temList);
                adapter = new VisaAdapter(VisaSearchActivity.this, visaList);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Looks up the clicked row in visaList and opens VisaDetailActivity with
                        // that item's id as product_id.
                        ListInfo info = visaList.get(position);
                        Intent intent = new Intent(VisaSearchActivity.this,
                                VisaDetailActivity.class);

                        intent.putExtra("product_id", info.getId());

                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Hides the loading dialog and swaps the main layout for the error image.
     */
    public class getRecommendListErrorListener implements Response.ErrorListener {

        @Override
        public void onErrorResponse(VolleyError error) {
            dimissLoadingDialog();
            loadingError.setVisibility(View.VISIBLE);
            layoutMain.setVisibility(View.GONE);
        }

    }

}
