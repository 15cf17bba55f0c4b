/*
 * Shows the user's orders in an XListView, fetching pages from Url.ORDER_LIST with the page number
 * as the only parameter. Pull-to-refresh resets to page 1 and replaces the list; load-more
 * increments pageCount and appends, with isLoadMore telling onResponse which case it is. Tapping
 * an item opens the order detail for result and remembers the row view and position. An
 * "order_status_change" extra in the result then updates that row's status text and color in
 * place. Status -1 ends paging or empties the list, and -99 clears the login values and opens
 * LoginActivity.
 */
package cc.fenberex.trip.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.activity.auth.LoginActivity;
import cc.fenberex.trip.activity.order.OrderDetailActivity;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.adapter.OrderListAdapter;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.OrderInfo;
import cc.fenberex.trip.http.ResponseBean;
import cc.fenberex.trip.widget.XListView;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 描述：订单列表
 */

public class OrderListActivity extends BaseActivity implements XListView.IXListViewListener, Response.Listener<ResponseBean> {
    private static final String PARAM_PAGE = "page";
    private static final int ORDER_DETAIL_CODE = 0;

    private OrderListAdapter adapter;
    private LinearLayout layoutMain;
    private XListView listView;
    private ImageView loadingError;
    private TextView loadingNull;
    private HashMap<String, String> map;

    private ArrayList<OrderInfo> orderList;
    /**
     * Page number sent to the server, starting at 1.
     */
    private int pageCount = 1;
    /**
     * Compared only with the first page's size to decide whether more pages may exist; it is not
     * sent to the server.
     */
    private int pageSize = 15;
    /**
     * True while a load-more request is in flight, so onResponse appends instead of replacing.
     */
    private boolean isLoadMore;
    /**
     * Row view and list index of the last tapped item, used to update that row when the detail
     * screen returns.
     */
    private View clickView;
    private int clickPositon = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        map = new HashMap<String, String>();
        orderList = new ArrayList<OrderInfo>();
        initData();

        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickView = view;
                // List positions are one ahead of orderList indexes, e.g. position 1 maps to the
                // first order at index 0.
                clickPositon = position-1;
                OrderInfo order = orderList.get(position - 1);
                Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                intent.putExtra(KeyIntentConstants.ID, order.getOrderid());
                // The URI extra is built from the order id, e.g. id 42 gives "/member/order/42".
                intent.putExtra(KeyIntentConstants.URI, "/member/order/" + order.getOrderid());
                startActivityForResult(intent,ORDER_DETAIL_CODE);
            }
        });
    }

    public void initView() {
        setContentView(R.layout.activity_list_order);
        listView = (XListView) findViewById(R.id.xListView);
        layoutMain = (LinearLayout) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
        loadingNull = (TextView) findViewById(R.id.loading_null);
    }

    public void initData() {
        showLoadingDialog(true);
        // Load-more is enabled before every request, so a refresh turns it back on after an
        // earlier page run ended.
        listView.setPullLoadEnable(true);
        map.clear();
        map.put(PARAM_PAGE, pageCount + "");
        post(Url.ORDER_LIST, map, this, this);
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        pageCount = 1;
        initData();
        // The refresh indicator is stopped right after the request is sent, not when the response
        // arrives.
        listView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        isLoadMore = true;
        // The page number is advanced before sending, so page 2 is requested after the first
        // load-more.
        pageCount++;
        initData();
        listView.stopLoadMore();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loading_error:
                initData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying order_status_change update the row; clickView and clickPositon
        // come from the last tap.
        if(data!=null&&data.getStringExtra("order_status_change")!=null){
            OrderInfo order = orderList.get(clickPositon);
            // The extra is a status index, e.g. "3" shows Constants.ORDER_STATUS[3] in gray since
            // it is neither 2 nor 0.
            int index = Integer.valueOf(data.getStringExtra("order_status_change"));
            ((TextView)clickView.findViewById(R.id.tv_statu)).setText(Constants.ORDER_STATUS[index]);
            if (index == 2) {
                ((TextView)clickView.findViewById(R.id.tv_statu)).setTextColor(Color.GREEN);
            } else if (index == 0) {
                ((TextView)clickView.findViewById(R.id.tv_statu)).setTextColor(Color.RED);
            } else {
                ((TextView)clickView.findViewById(R.id.tv_statu)).setTextColor(Color.GRAY);
            }
            // The model's status is changed too, so later rebinding of the row keeps the new
            // value.
            order.setStatus(data.getStringExtra("order_status_change"));
        }
            
    }

    @Override
    public void onResponse(ResponseBean response) {
        dimissLoadingDialog();
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        int status = Integer.valueOf(response.getStatus());
        response.getMsg();
        if (status == 0) {
            ArrayList<OrderInfo> temList = (ArrayList<OrderInfo>) JSON.parseArray(response.getContent(), OrderInfo.class);
            // A refresh replaces the data and installs a new adapter; a first page with fewer than
            // 15 orders, e.g. 9, turns off load-more.
            if (!isLoadMore) {
                orderList.clear();
                orderList.addAll(temList);
                adapter = new OrderListAdapter(this, orderList);
                listView.setAdapter(adapter);
                if (pageCount == 1 && orderList.size() < pageSize)
                    listView.setPullLoadEnable(false);
            } else {
                // Load-more appends to the shared list and notifies the existing adapter, then
                // clears the flag.
                orderList.addAll(temList);
                adapter.notifyDataSetChanged();
                isLoadMore = false;
            }
        } else if (status == -1) {
            if (isLoadMore) {
                listView.setPullLoadEnable(false);
            } else {
                orderList.clear();
                if(listView.getAdapter()==null){
                    adapter = new OrderListAdapter(this, orderList);
                    listView.setAdapter(adapter);
                }else {
                    adapter.notifyDataSetChanged();
                }
            }
            isLoadMore = false;
        } else if (status == -99) {
            setLoginValue(false, "", "", "", "", "");
            toast("账户验证失败,请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        // The empty view is set after every response, so loadingNull shows whenever the list has
        // no rows.
        listView.setEmptyView(loadingNull);
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        // Network failures hide the list and show the error image, which retries the current page
        // when tapped.
        super.onErrorResponse(err);
        loadingError.setVisibility(View.VISIBLE);
        layoutMain.setVisibility(View.GONE);
    }
}
