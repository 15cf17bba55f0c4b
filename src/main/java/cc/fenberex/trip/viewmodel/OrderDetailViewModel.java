/*
 * Loads one order's detail by its uri and publishes it for data binding, together with its status,
 * a price difference and refresh flags. The constructor reads the id, the uri, the product id and
 * up to three child numbers and prices from the Intent, then calls loadOrderDetail.
 * Pull-to-refresh, reLoad and the end of every cancel request all call loadOrderDetail again. Most
 * button handlers only put ids or uris into a Bundle and notify the listener with a numeric code.
 * Cancelling sets status 3, sends it to the server, broadcasts locally on success and reloads.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.Contact;
import cc.fenberex.trip.model.OrderCancel;
import cc.fenberex.trip.model.OrderDetail;
import cc.fenberex.trip.model.OrderInfoCopy;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.DataFromatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: mvvm OrderDetailViewModel order detail
 */
public class OrderDetailViewModel extends BaseViewModel implements View.OnClickListener {
    /**
     * Replaced by the server status after each good parse; onOrderPay accepts only 1, and
     * onOrderStatusCancel sets 3 before it sends the request.
     */
    private final ObservableField<Integer> status = new ObservableField<>(1);   /*订单状态 付款 or 取消或 是否展示付款、取消控件*/

    private final ObservableField<OrderInfoCopy> orderDetail = new ObservableField<>();/*订单详细数据*/

    private final ObservableBoolean refreshing = new ObservableBoolean(false); /*是否刷新*/


    private final ObservableBoolean detailShow = new ObservableBoolean(false); /*是否展示价格详情*/

    /**
     * Set to sumprice minus payprice after DataFromatUtil formats it; for example, 120 and 100
     * pass 20.0 to the helper. It keeps its old value when either price is missing or not a
     * number.
     */
    private final ObservableField<String> rates = new ObservableField<>("0");  /*总价与支付价之差*/

    /**
     * Filled from the system config key railwayStationName when a load completes, not from the
     * order.
     */
    private ObservableField<String> stopOverInfo = new ObservableField<>();/*保存第一站信息*/

    private String id;

    private String uri;

    private String productaid;
    private List<String> groupNumbers;
    private List<String> groupPrices;

    /**
     * Pull-to-refresh reloads the detail, and onHttpComplete clears refreshing when the load ends.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadOrderDetail();
        }
    };

    public OrderDetailViewModel(Intent bundle, OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);

        id = bundle.getStringExtra(KeyIntentConstants.ID);
        // substring(1) drops the first character, and getBundle adds "/" back; for example, "/x"
        // becomes "x". A missing URI extra throws NullPointerException, and an empty one throws
        // StringIndexOutOfBoundsException.
        uri = bundle.getStringExtra(KeyIntentConstants.URI).substring(1);
        productaid = bundle.getStringExtra(KeyIntentConstants.PRODUCTID);
        // A caller that puts none of these extras, such as the trip list, leaves both group lists
        // empty.
        String adultNumber = bundle.getStringExtra(KeyIntentConstants.LINE + "0");
        String childNumber = bundle.getStringExtra(KeyIntentConstants.LINE + "1");
        String oldNumber = bundle.getStringExtra(KeyIntentConstants.LINE + "2");
        String adultPrice = bundle.getStringExtra(KeyIntentConstants.LINE + "0,");
        String childPrice = bundle.getStringExtra(KeyIntentConstants.LINE + "1,");
        String oldPrice = bundle.getStringExtra(KeyIntentConstants.LINE + "2,");

        groupNumbers = new ArrayList<>();
        groupPrices = new ArrayList<>();

        // Missing or empty values are skipped, so both lists are compacted. If child 0 has no
        // price entry, groupPrices index 0 belongs to a later child, and the indexes of the two
        // lists need not line up.
        if (adultNumber != null && adultNumber.length() > 0) {
            groupNumbers.add(adultNumber);
        }
        if (childNumber != null && childNumber.length() > 0) {
            groupNumbers.add(childNumber);
        }
        if (oldNumber != null && oldNumber.length() > 0) {
            groupNumbers.add(oldNumber);
        }
        if (adultPrice != null && adultPrice.length() > 0) {
            groupPrices.add(adultPrice);
        }
        if (childPrice != null && childPrice.length() > 0) {
            groupPrices.add(childPrice);
        }
        if (oldPrice != null && oldPrice.length() > 0) {
            groupPrices.add(oldPrice);
        }

        // The first request starts as soon as the object exists, which is why the listener is set
        // at the top of the constructor.
        loadOrderDetail();
    }

    /**
     * 加载订单详情
     */
    public void loadOrderDetail() {

        // Cleared in onHttpComplete, whatever the outcome.
        setStatusLoading(true);

        HttpServiceGenerator.createService().getOrderDetail(uri).enqueue(new HttpServiceCallBack<Item<OrderInfoCopy>>() {
            @Override
            public void onHttpSuccess(Item<OrderInfoCopy> resultData, String msg) {
                if (resultData != null) {
                    // The item is published before any parsing, so the view gets the data even
                    // when a later step throws.
                    orderDetail.set(resultData.getItem());

                    // Double.valueOf throws NullPointerException on null and NumberFormatException
                    // on bad text. Either one skips every later step in the block; for example, a
                    // null payprice leaves rates and status unchanged and sends no type
                    // notification.
                    try {
                        double sumprice = Double.valueOf(resultData.getItem().getSumprice()); /*总价*/
                        double payprice = Double.valueOf(resultData.getItem().getPayprice()); /*支付价格*/
                        rates.set(String.valueOf(DataFromatUtil.afterPoint2CompatInt(sumprice - payprice)));
                        status.set(Integer.valueOf(resultData.getItem().getStatus()));
                        // The order's numeric type id is the notify code, and no Bundle is sent.
                        onViewModelNotify(null, Integer.valueOf(orderDetail.get().getTypeid()));

                    } catch (NumberFormatException | NullPointerException e) {
                    }

                    // Reached only with a non-null result; a null result leaves every status flag
                    // as it was.
                    setStatusError(false);
                    setStatusNetworkError(false);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }

                // A server failure shows the general error state, not the network one.
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {

                // Only the network flag is set; the general error flag keeps its previous value.
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {
                setStatusLoading(false);
                // Runs after success and after failure, so the config value is refreshed every
                // time.
                stopOverInfo.set(SystemConfigManager.getInstance().getValueFromKey("railwayStationName"));
                refreshing.set(false);
            }
        });

    }

    /**
     * @param view function onclick order cancel
     */
    public void onOrderCancel(View view) {
        onViewModelNotify(null, 10007);
    }

    /**
     * callBack cancel
     */
    public void onOrderStatusCancel() {
        // Set before the request, so a bound view shows status 3 at once; the reload in
        // onHttpComplete then replaces it with the server's value.
        status.set(3);
        HttpServiceGenerator.createService().orderCancel(uri, status.get().intValue()).enqueue(new HttpServiceCallBack<OrderCancel>() {
            @Override
            public void onHttpSuccess(OrderCancel resultData, String msg) {
                if (resultData != null) {
                    // Sent only for a non-null result, to receivers registered for the cancel
                    // action.
                    LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(AppInfoManager.getInstance().getContext());
                    Intent intent = new Intent(KeyIntentConstants.BROADCASTRECEIVER_ORDERSTATUSCHANGE_CANCEL);
                    broadcastManager.sendBroadcast(intent);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

                // The detail reloads after every outcome, so the local status 3 never outlasts a
                // failed cancel.
                loadOrderDetail();
                refreshing.set(false);
                setStatusLoading(false);
            }
        });
    }

    /**
     * @param view function on order pay
     */
    public void onOrderPay(View view) {

        // Needs a loaded detail, since orderDetail stays null until the first successful load; a
        // non-numeric status throws NumberFormatException.
        if (Integer.valueOf(orderDetail.get().getStatus()) != 1) {
            //判断取消和已支付两种情况
            Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.tips_order_status_unavailable, Toast.LENGTH_SHORT).show();
        } else {
            // getBundle puts back the leading slash that the constructor stripped.
            onViewModelNotify(getBundle(), 10006);
        }

    }


    /**
     * 打开退票详情
     *
     * @param view
     */
    public void onOpenReturnTicketDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, orderDetail.get().getId());
        onViewModelNotify(bundle, 10019);
    }

    /**
     * 退票 (申请)
     *
     * @param view
     */
    public void onRetrunTicket(View view) {
        Bundle bundle = new Bundle();
        // Sends the loaded order converted by OrderDetail.of, so a detail must already be loaded.
        bundle.putSerializable(KeyIntentConstants.MODEL, OrderDetail.of(orderDetail.get()));
        onViewModelNotify(bundle, 10018);
    }


    /**
     * 退票 (申请)
     *
     * @param view
     */
    public void onTrainRetrunTicket(View view) {

        // Goes straight to the cancel request with no confirmation step, while onOrderCancel only
        // notifies 10007.
        onOrderStatusCancel();
    }


    /**
     * 查看酒店详情
     *
     * @param view
     */
    public void onOpenHotelDetail(View view) {


        // The product id, not the order id, goes under ID. Each product detail handler builds its
        // uri from a fixed path and uses its own code, from 20001 to 20013.
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/hotel/item/" + productaid);
        onViewModelNotify(bundle, 20001);
    }

    /**
     * 查看线路详情
     *
     * @param view
     */
    public void onOpenLineDetail(View view) {


        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/line/item/" + productaid);
        onViewModelNotify(bundle, 20003);
    }

    /**
     * 查看景点详情
     *
     * @param view 点击事件
     */
    public void onOpenSpotDetail(View view) {


        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/spot/item/" + productaid);
        onViewModelNotify(bundle, 20005);
    }

    /**
     * 查看签证详情
     *
     * @param view
     */
    public void onOpenVisaDetail(View view) {


        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/visa/item/" + productaid);
        onViewModelNotify(bundle, 20009);
    }

    /**
     * 查看汽车租赁详情
     *
     * @param view
     */
    public void onOpenCarDetail(View view) {


        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/car/item/" + productaid);
        onViewModelNotify(bundle, 20007);
    }


    /**
     * 查看机票详情
     *
     * @param view
     */
    public void onOpenPlaneDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/plane/item/" + productaid);
        onViewModelNotify(bundle, 20012);
    }

    /**
     * 查看火车票详情
     *
     * @param view
     */
    public void onOpenTrainDetail(View view) {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, productaid);
        bundle.putString(KeyIntentConstants.URI, "/train/item/" + productaid);
        onViewModelNotify(bundle, 20013);
    }

    /**
     * @param view 点击事件
     *             预留改签操作
     */
    public void onChangeTicket(View view) {
        Toast.makeText(AppInfoManager.getInstance().getContext(), "暂未上线", Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开列车详情
     *
     * @param view
     */
    public void onOpenTrainStopoverInfo(View view) {
        Bundle bundle = new Bundle();
        // Uses only the first child order, so it throws when the detail is not loaded or has no
        // child orders; it shares code 10002 but sends TRAIN_CODE instead.
        bundle.putString(KeyIntentConstants.TRAIN_CODE, orderDetail.get().getChildorder().get(0).getTrain_code());
        onViewModelNotify(bundle, 10002);
    }

    @Override
    public void reLoad(View view) {
        loadOrderDetail();
    }

    /**
     * private function Constructive data
     *
     * @return bundle
     */

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KeyIntentConstants.ID, id);
        // Puts back the "/" that the constructor stripped from the uri.
        bundle.putString(KeyIntentConstants.URI, "/" + uri);
        return bundle;
    }

    public ObservableField<OrderInfoCopy> getOrderDetail() {
        return orderDetail;
    }

    public SwipeRefreshLayout.OnRefreshListener getOnRefreshListener() {
        return onRefreshListener;
    }

    public ObservableBoolean getRefreshing() {
        return refreshing;
    }

    public ObservableField<Integer> getStatus() {
        return status;
    }

    public ObservableBoolean getDetailShow() {
        return detailShow;
    }

    public void onDetailShow(View v) {
        // The listener is told first, while detailShow still holds its old value; each tap then
        // flips it.
        onViewModelNotify(null, 20024);
        this.detailShow.set(!this.detailShow.get());
    }

    public ObservableField<String> getRates() {
        return rates;
    }

    public ObservableField<String> getStopOverInfo() {
        return stopOverInfo;
    }

    public List<String> getGroupNumbers() {
        return groupNumbers;
    }

    public List<String> getGroupPrices() {
        return groupPrices;
    }

    public void setStopOverInfo(ObservableField<String> stopOverInfo) {
        // Swaps the whole field object, so a view still bound to the old one does not see later
        // updates.
        this.stopOverInfo = stopOverInfo;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        // Only tvChangebackExplain is handled; a click on any other view does nothing.
        switch (view.getId()) {
            case R.id.tvChangebackExplain://退票修改查看详情按钮
                Integer.valueOf((String) view.getTag()).intValue();
                // Reads only the first flight and the first passenger, so an empty list throws
                // IndexOutOfBoundsException. The receiver of 10017 must use these exact literal
                // keys.
                List<OrderInfoCopy.ChildlanguageBean.FlightInfoListBean> plane = orderDetail.get().getChildlanguage().getFlightInfoList();
                List<Contact> item = orderDetail.get().getPassenger();
                bundle = new Bundle();
                bundle.putString("airlineCode", plane.get(0).getLanguagezhcn().getAirlineCode());
                bundle.putString("arrCode", plane.get(0).getArrCode());
                bundle.putString("classCode", plane.get(0).getLanguagezhcn().getSeatCode());
                bundle.putString("depCode", plane.get(0).getDepCode());
                bundle.putString("depDate", plane.get(0).getDepDate());
                bundle.putString("parPrice", item.get(0).getParPrice());
                bundle.putString("depTime", plane.get(0).getDepTime());
                onViewModelNotify(bundle, 10017);
                break;
        }
    }

    public boolean isVisableBack() {
        boolean flag = false;
        // True only when the server status is "2": a paid (ticketed) order can be returned.
        if (orderDetail.get() != null && "2".equals(orderDetail.get().getStatus())) {
            flag = true;
        }
        return flag;
    }
}
