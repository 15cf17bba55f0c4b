/*
 * Train detail screen model. It takes the chosen train, travel date and both stations from the
 * intent, requests the seat tickets for that train and exposes them, and turns a book-button click
 * into a navigation request. The request parameters combine the train code, date and stations with
 * the train's per-seat-class values. Load-state flags drive the view's loading, error and
 * network-error states, and reLoad repeats the request. Booking needs a connection and an online
 * user; otherwise it shows a toast or hands the view a different notify code.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.MyInfo;
import cc.fenberex.trip.model.Train;
import cc.fenberex.trip.model.TrainTicket;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.Item;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.ConnectionDetectorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrainDetailViewModel extends BaseViewModel implements View.OnClickListener{

    private Train train;


    private String travel_time;
    private String from_station;
    private String arrive_station;
    /**
     * Only loadTicket's success callback fills this list. It starts empty, so getTickets returns
     * an empty list until the first response arrives.
     */
    private ArrayList<TrainTicket> tickets=new ArrayList<>();
    public TrainDetailViewModel(Intent intent,OnViewModelNotifyListener listener){
        setOnViewModelNotifyListener(listener);
        train=(Train)intent.getSerializableExtra(KeyIntentConstants.MODEL);
        travel_time=intent.getStringExtra(KeyIntentConstants.TRAVEL_TIME);
        from_station=intent.getStringExtra(KeyIntentConstants.FROM_STATION);
        arrive_station=intent.getStringExtra(KeyIntentConstants.ARRIVE_STATION);
        loadTicket();
    }

    /**
     * The loading flag is set before enqueuing and cleared in onHttpComplete. Each success appends
     * the returned tickets without clearing the list first, so a reLoad after a success adds to
     * what is already there.
     */
    private void loadTicket() {
        setStatusLoading(true);
        HttpServiceGenerator.createService()
                .getTrainTicket(getHttpParams())
                .enqueue(new HttpServiceCallBack<Item<Train>>() {
                    @Override
                    public void onHttpSuccess(Item<Train> resultData, String msg) {
                        // A null ticket list leaves the list unchanged, but the view is still
                        // notified with code 10000 and both error flags are cleared.
                        if(resultData.getItem().getTicketList()!=null)tickets.addAll(resultData.getItem().getTicketList());
                        onViewModelNotify(null,10000);
                        setStatusNetworkError(false);
                        setStatusError(false);
                    }

                    @Override
                    public void onHttpFail(int statusCode, String message) {
                        // The server message is shown only when non-empty. An HTTP failure sets
                        // the error flag, not the network-error flag.
                        if(!TextUtils.isEmpty(message)) Toast.makeText(AppInfoManager.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
                        setStatusError(true);
                        setStatusNetworkError(false);
                    }

                    @Override
                    public void onNetWorkError() {
                        setStatusError(false);
                        setStatusNetworkError(true);
                    }

                    @Override
                    public void onHttpComplete() {
                        setStatusLoading(false);
                    }
                });

    }

    /**
     * The train code, travel date and stations identify the trip, and the seven seat-class values
     * come straight from the Train model. train must therefore be non-null when loadTicket runs.
     */
    public Map<String, Object> getHttpParams() {
        Map<String,Object> map=new HashMap<>();
        map.put(KeyIntentConstants.TRAIN_CODE,train.getTrain_code());
        map.put(KeyIntentConstants.TRAVEL_TIME,travel_time);
        map.put(KeyIntentConstants.FROM_STATION,from_station);
        map.put(KeyIntentConstants.ARRIVE_STATION,arrive_station);
        map.put(KeyIntentConstants.RWX,train.getRwx());
        map.put(KeyIntentConstants.RZ1,train.getRz1());
        map.put(KeyIntentConstants.RZ2,train.getRz2());
        map.put(KeyIntentConstants.SWZ,train.getSwz());
        map.put(KeyIntentConstants.WZ,train.getWz());
        map.put(KeyIntentConstants.YWX,train.getYwx());
        map.put(KeyIntentConstants.YZ,train.getYz());
        return map;
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag is expected to hold that row's TrainTicket; the cast fails for
        // any other tag type.
        TrainTicket item=(TrainTicket)v.getTag();
        Bundle bundle=new Bundle();
        switch (v.getId()) {
            case R.id.btBook:
                // With no connection only a toast is shown. Otherwise the bundle is filled first.
                // A user MyInfo does not report online gets code 10014 with no bundle and an early
                // return that skips setClickable below. An online user gets the full bundle with
                // 10005.
                ConnectionDetectorUtil connectionDetectorUtil = new ConnectionDetectorUtil(AppInfoManager.getInstance().getContext());
                Boolean isInternetPresent = connectionDetectorUtil.isConnectingToInternet();
                if (isInternetPresent) {
                    bundle.putSerializable(KeyIntentConstants.MODEL,train);
                    bundle.putSerializable(KeyIntentConstants.TICKETS,item);
                    bundle.putString(KeyIntentConstants.TRAVEL_TIME,travel_time);
                    if (!MyInfo.getInstance().isOnLine()) {
                        onViewModelNotify(null, 10014);
                        return;
                    }
                    onViewModelNotify(bundle, 10005);
                } else {
                    Toast.makeText(AppInfoManager.getInstance().getContext(), R.string.hint_network_setting, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        // This runs for every click except the early return, and makes the view clickable again.
        v.setClickable(true);
    }

    @Override
    public void reLoad(View view) {
        loadTicket();
    }

    public Train getTrain() {
        return train;
    }

    public ArrayList<TrainTicket> getTickets() {
        return tickets;
    }
}
