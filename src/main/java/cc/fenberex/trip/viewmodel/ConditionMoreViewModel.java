/*
 * Lists the business circles for one city behind a leading "unlimited" entry and allows one
 * selection or none. getSelects joins the selected names into one value. onClick submits that
 * value through the listener.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.manager.BusinessCircleManager;
import cc.fenberex.trip.model.BusinessCircle;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * 筛选更多选项，数据来自商圈的数据，只能单选，也可以全不选
 */

public class ConditionMoreViewModel extends BaseRecyclerViewModel implements View.OnClickListener {
    /**
     * 不限筛选
     */
    private static final int POSITION_UNLIMITED = 0;

    /**
     * onClick uses this without a null check, so setListener must come first.
     */
    private OnConditionChangeListener listener;
    /**
     * Starts true and is exposed for binding; nothing in this class changes it.
     */
    public ObservableBoolean divider = new ObservableBoolean(true);

    /**
     * The list is built locally from the unlimited entry and the city's circles from
     * BusinessCircleManager, so the unlimited entry is always at POSITION_UNLIMITED.
     */
    public ConditionMoreViewModel(Context context, String city) {
        super(R.layout.item_condition_businesscircle);
        items.add(new BusinessCircle(context.getString(R.string.businessCircle_unlimited)));
        items.addAll(BusinessCircleManager.getInstance().getBusinessCircleByCity(city));
    }

    /**
     * 获取筛选数据
     *
     * @return
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();
        // Selected names are joined with commas. One selection "A" gives "A"; no selection gives
        // "", and the key is still put in the map.
        StringBuilder s = new StringBuilder();
        for (Object item : items) {
            BusinessCircle businessCircle = (BusinessCircle) item;
            if (businessCircle.isSelect()) {
                s.append(businessCircle.getName() + ",");
            }
        }
        if (s.length() != 0) {
            // Drops the trailing comma left by the last name appended.
            s.deleteCharAt(s.length() - 1);
        }
        map.put(KeyIntentConstants.CONDITION_BUSINESSCIRCLE, s.toString());
        return map;
    }

    /**
     * 设置OnConditionChangeListener，当执行确定或取消事件时回调给Activity
     *
     * @param listener
     */
    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 提交筛选数据
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        listener.onConditionChange(getSelects());
    }

    /**
     * 使用ConditionMoreViewModel不用实现网络请求
     *
     * @return
     */
    @Override
    public Call<HttpResult<List>> onLoadListHttpRequest() {
        // Returns null because the items come from BusinessCircleManager rather than a request.
        return null;
    }

    @Override
    public void onItemClick(View view, int position, View v, Object item) {
        // Clears everything first, so at most one circle is ever selected.
        for (Object businessCircle : items) {
            BusinessCircle bc = (BusinessCircle) businessCircle;
            bc.setSelect(false);
        }
        // 点击后不限默认不为选中状态
        if (position != POSITION_UNLIMITED) {
            BusinessCircle businessCircle = (BusinessCircle) item;
            businessCircle.setSelect(businessCircle.isSelect() ? false : true);
        }
    }


}
