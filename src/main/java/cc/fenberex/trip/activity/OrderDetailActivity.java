/*
 * Loads one order by id from Url.ORDER_DETAIL and fills the detail views. It refetches on every
 * onResume, after a successful payment result and after a successful cancel. The order status
 * index selects the label from Constants.ORDER_STATUS and decides which of the pay, cancel and
 * rebook buttons show. The shared map field is cleared and refilled with the order id before
 * requests. cancelOrder posts to Url.ORDER_CANCEL with a separate listener that sets isCancel.
 * Leaving through the back key or onClickBack always returns RESULT_OK, adding order_status_change
 * "3" after a cancel.
 */
package cc.fenberex.trip.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constant.Constants;
import cc.fenberex.trip.constant.Url;
import cc.fenberex.trip.entity.OrderDetailInfo;
import cc.fenberex.trip.http.ResponseBean;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.HashMap;

/**
 * 描述：订单详情
 */

public class OrderDetailActivity extends BaseActivity implements Response.Listener<ResponseBean> {
    private static final String PARAM_ORDER_ID = "orderid";
    /**
     * Request code for PayActivity, checked in onActivityResult to trigger a reload.
     */
    public static final int PAY_CODE = 1;
    /**
     * Action set on the PayActivity intent when payment is started from this screen.
     */
    public static final String DETAIL_ACTION = "detail_action";

    private TextView textOrderNo, textOrderPrice, textPayStatus, textOrderTime, textStartDate, textRoomNumber, textRoomType,
            textContact, textContactPhone, textHotelName, textHotelAddress, textHotelPhone,
            textAnother, textPay, textCancel,
            textRemark;
    private LinearLayout layoutStartTime,layoutHotelInfo;
    private ScrollView layoutMain;
    private ImageView loadingError;
    /**
     * Set only by a successful detail response; the rebook click reads its type and product id.
     */
    private OrderDetailInfo info;
    private String orderId;
    /**
     * Request parameters reused by every request from this screen; callers clear it and put the
     * order id back before posting.
     */
    private HashMap<String, String> map;
    /**
     * Becomes true after a successful cancel and decides whether the result carries the status
     * change extra.
     */
    private boolean isCancel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Order id read from the "order_id" extra; it is the only parameter of the detail and
        // cancel requests.
        orderId = getIntent().getStringExtra("order_id");
        map = new HashMap<String, String>();
        map.put(PARAM_ORDER_ID, orderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreate and on each return to the screen, so the detail loads at
        // start and refreshes whenever the user comes back.
        map.clear();
        map.put(PARAM_ORDER_ID, orderId);
        initData(map);
    }

    public void initView() {
        setContentView(R.layout.activity_order_detail);
        textOrderNo = (TextView) findViewById(R.id.tv_order_no);
        textOrderPrice = (TextView) findViewById(R.id.tv_order_price);
        textPayStatus = (TextView) findViewById(R.id.tv_order_status);
        textOrderTime = (TextView) findViewById(R.id.tv_order_time);
        textStartDate = (TextView) findViewById(R.id.tv_start_date);
        textRoomNumber = (TextView) findViewById(R.id.tv_room_number);
        textRoomType = (TextView) findViewById(R.id.tv_room_type);
        textContact = (TextView) findViewById(R.id.tv_contacts);
        textContactPhone = (TextView) findViewById(R.id.tv_contacts_phone);
        textRemark = (TextView) findViewById(R.id.remark);
        textHotelName = (TextView) findViewById(R.id.tv_hotel_name);
        textHotelAddress = (TextView) findViewById(R.id.tv_hotel_address);
        textHotelPhone = (TextView) findViewById(R.id.tv_hotel_phone);
        textAnother = (TextView) findViewById(R.id.tv_another);
        textPay = (TextView) findViewById(R.id.tv_pay);
        textCancel = (TextView) findViewById(R.id.tv_cancel);
        textAnother.setOnTouchListener(TouchLight);
        textPay.setOnTouchListener(TouchLight);
        textCancel.setOnTouchListener(TouchLight);
        layoutStartTime = (LinearLayout) findViewById(R.id.layout_start_time);
        layoutHotelInfo = (LinearLayout) findViewById(R.id.layout_hotel_info);
        layoutMain = (ScrollView) findViewById(R.id.layout_main);
        loadingError = (ImageView) findViewById(R.id.loading_error);
    }

    /**
     * Shows the loading dialog and posts the map to the detail URL, passing this activity for both
     * listener arguments of post.
     */
    public void initData(HashMap<String, String> map) {
        showLoadingDialog(true);
        post(Url.ORDER_DETAIL, map, this, this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_another:
                Intent intent = null;
                // The type id string picks the product detail screen to open again, e.g. "2" opens
                // HotelDetailActivity; any other value returns without starting anything.
                switch (info.getTypeid()){
                    case "1":
                        intent = new Intent(this, LineDetailActivity.class);
                        break;
                    case "2":
                        intent = new Intent(this, HotelDetailActivity.class);
                        break;
                    case "3":
                        intent = new Intent(this, CarsDetailActivity.class);
                        break;
                    case "13":
                        intent = new Intent(this, TuanDetailActivity.class);
                        break;
                    case "5":
                        intent = new Intent(this, TicketDetailActivity.class);
                        break;
                    case "8":
                        intent = new Intent(this, VisaDetailActivity.class);
                        break;
                    default:
                        return;
                }
                // The new screen receives the product id under "product_id".
                intent.putExtra("product_id",info.getProductid());
                startActivity(intent);
                break;
            case R.id.tv_pay:
                // Reuses the intent variable declared in the previous case, since the whole switch
                // block shares one scope.
                intent = new Intent(this, PayActivity.class);
                intent.setAction(DETAIL_ACTION);
                intent.putExtra("order_id", orderId);
                // Started for result with PAY_CODE so a successful payment reloads this order.
                startActivityForResult(intent, PAY_CODE);
                break;
            case R.id.tv_cancel:
                // Confirmation dialog; only the ensure button sends the cancel request, the cancel
                // button just dismisses it.
                final Dialog dialog = new Dialog(this, R.style.dialog_loading);
                dialog.setContentView(R.layout.dialog_content);
                TextView textContent = (TextView) dialog.findViewById(R.id.tv_content);
                TextView textCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
                TextView textEnsure = (TextView) dialog.findViewById(R.id.tv_sure);
                textContent.setText(getResources().getString(R.string.dialog_cancel_order));
                textCancel.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                textEnsure.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder();
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            // Tapping the error image retries the detail request with a freshly filled map.
            case R.id.loading_error:
                map.clear();
                map.put(PARAM_ORDER_ID, orderId);
                initData(map);
                break;
        }
    }

    //提交取消订单请求
    public void cancelOrder() {
        showLoadingDialog(false);
        map.clear();
        map.put(PARAM_ORDER_ID, orderId);
        // Success goes to cancelOrderListener instead of onResponse; this activity is still passed
        // as the second listener.
        post(Url.ORDER_CANCEL, map, new cancelOrderListener(), this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with PAY_CODE reloads; other results leave the shown data as it is.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PAY_CODE) {
                    map.clear();
                    map.put(PARAM_ORDER_ID, orderId);
                    initData(map);
                }
                break;
        }
    }

    @Override
    public void onResponse(ResponseBean response) {
        dimissLoadingDialog();
        // Any response, whatever its status, shows the main layout and hides the error image.
        layoutMain.setVisibility(View.VISIBLE);
        loadingError.setVisibility(View.GONE);
        int status = Integer.valueOf(response.getStatus());
        response.getMsg();
        if (status == 0) {
            // The detail is parsed into OrderDetailInfo only on status 0; other statuses leave the
            // previous views unchanged.
            info = JSONObject.parseObject(response.getContent(), OrderDetailInfo.class);
            textOrderNo.setText(info.getOrderid());
            textOrderPrice.setText(info.getPrice());
            // The status string is used directly as an index into Constants.ORDER_STATUS, so it
            // must parse as an int within that array's bounds.
            int index = Integer.valueOf(info.getStatus());
            textPayStatus.setText(Constants.ORDER_STATUS[index]);
            // Status 2 is green with only rebook shown; 0 is red with only cancel; 1 is red with
            // pay and cancel; any other value is gray with no action buttons.
            if (index == 2) {
                textPayStatus.setTextColor(getResources().getColor(R.color.color_block_green));
                textPay.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textAnother.setVisibility(View.VISIBLE);
            } else if (index == 0) {
                textPayStatus.setTextColor(Color.RED);
                textPay.setVisibility(View.GONE);
                textCancel.setVisibility(View.VISIBLE);
                textAnother.setVisibility(View.GONE);
            } else if (index == 1) {
                textPayStatus.setTextColor(Color.RED);
                textPay.setVisibility(View.VISIBLE);
                textCancel.setVisibility(View.VISIBLE);
                textAnother.setVisibility(View.GONE);
            } else {
                textPayStatus.setTextColor(Color.GRAY);
                textPay.setVisibility(View.GONE);
                textCancel.setVisibility(View.GONE);
                textAnother.setVisibility(View.GONE);
            }
            textOrderTime.setText(info.getAddtime());
            textStartDate.setText(info.getUsedate());
            textRoomNumber.setText(info.getPiece());
            textRoomType.setText(info.getSuitname());
            textContact.setText(info.getLinkman());
            textContactPhone.setText(info.getLinktel());
            textRemark.setText(info.getRemark());
            // For type "2" the hotel block is filled from productinfo, a nested JSON string with
            // hotelname, hoteladdress and hoteltel keys.
            if (info.getTypeid().equals("2")) {
                JSONObject productinfo = JSONObject.parseObject(info.getProductinfo());
                textHotelName.setText(productinfo.getString("hotelname"));
                textHotelAddress.setText(productinfo.getString("hoteladdress"));
                textHotelPhone.setText(productinfo.getString("hoteltel"));
            } else {
                // Types "5", "8" and "13" also hide the start time row; other non-hotel types keep
                // it and only hide the hotel block.
                if(info.getTypeid().equals("5")||info.getTypeid().equals("8")||info.getTypeid().equals("13")){
                    layoutStartTime.setVisibility(View.GONE);
                }
                layoutHotelInfo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        super.onErrorResponse(err);
        loadingError.setVisibility(View.VISIBLE);
        layoutMain.setVisibility(View.GONE);
    }


    /**
     * Handles the cancel response; on status 0 it shows the message, reloads the detail and marks
     * the order as cancelled, otherwise it only shows the message.
     */
    public class cancelOrderListener implements Response.Listener<ResponseBean> {

        @Override
        public void onResponse(ResponseBean response) {
            dimissLoadingDialog();
            int status = Integer.valueOf(response.getStatus());
            String msg = response.getMsg();
            if (status == 0) {
                toast(msg);
                // The map still holds the order id put there by cancelOrder, so the reload fetches
                // the same order.
                initData(map);
                // Set after the reload request is sent; the response updates the status view
                // independently of this flag.
                isCancel = true;
            } else {
                toast(msg);
            }
        }
    }

    @Override
    public void onClickBack(View view) {
        if (isCancel) {
            Intent intent = getIntent();
            intent.putExtra("order_status_change", 3 + "");
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            Intent intent = getIntent();
            this.setResult(RESULT_OK, intent);
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // Only the back key is consumed (returning true) and handled like onClickBack; other keys
        // go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            flag = true;
            if (isCancel) {
                Intent intent = getIntent();
                intent.putExtra("order_status_change", 3 + "");
                this.setResult(RESULT_OK, intent);
                this.finish();
            } else {
                Intent intent = getIntent();
                this.setResult(RESULT_OK, intent);
                this.finish();
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
