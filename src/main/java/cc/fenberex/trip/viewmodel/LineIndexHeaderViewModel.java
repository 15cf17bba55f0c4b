/*
 * Loads one page of lines for a header block and keeps them in an observable list for binding. The
 * request asks for 1 and 20 as page arguments with orderBy DESC. It runs once, from the
 * constructor, and its results are only appended; failures are ignored. Clicks are forwarded to
 * the listener with the clicked view's id as the notify code.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.view.View;

import cc.fenberex.trip.model.Line;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineIndexHeaderViewModel extends BaseViewModel implements View.OnClickListener {

    private final ObservableList<Line> items = new ObservableArrayList<>();

    public LineIndexHeaderViewModel(OnViewModelNotifyListener notifyHandler) {
        setOnViewModelNotifyListener(notifyHandler);
        loadNewup();
    }


    @Override
    public void onClick(View view) {
        // The view id doubles as the notify code, with no bundle.
        onViewModelNotify(null, view.getId());
    }

    private void loadNewup() {
        HttpServiceGenerator.createService().lineList(getHttpParams(), 1, 20).enqueue(new HttpServiceCallBack<ListData<List<Line>>>() {
            @Override
            public void onHttpSuccess(ListData<List<Line>> resultData, String msg) {
                // An empty result changes nothing and sends no notification. 10000 follows only
                // after lines are added.
                if (resultData.getData().size() != 0) {
                    // Appends without clearing. loadNewup is private and called only from the
                    // constructor, so the list is filled once.
                    items.addAll(resultData.getData());
                    onViewModelNotify(null, 10000);
                }
            }

            @Override
            public void onHttpFail(int code, String msg) {

            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }


        });
    }

    /**
     * The only parameter is the sort order DESC; the page arguments are passed separately.
     */
    public Map<String, Object> getHttpParams() {
        Map<String, Object> paramMap = new HashMap<>();
        // 列表排序
        paramMap.put("orderBy", "DESC");
        return paramMap;
    }

    public ObservableList<Line> getItems() {
        return items;
    }


}
