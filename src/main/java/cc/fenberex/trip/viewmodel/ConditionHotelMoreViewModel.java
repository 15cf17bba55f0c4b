/*
 * Shows the hotel filter's star-rank and price-range options as observable lists for the view to
 * bind. Each list starts with a local "不限" entry, and the server's options are appended when the
 * hotel-condition request succeeds. A click in either list leaves the clicked entry as the only
 * selected one in that list. getSelects turns the selected entries into request keys, and onSubmit
 * or onCancel pass the result to the listener given to setListener, which must be set before
 * either runs.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.model.ConditionHotel;
import cc.fenberex.trip.model.ConditionPriceRange;
import cc.fenberex.trip.model.ConditionRank;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 酒店筛选更多选项
 */

public class ConditionHotelMoreViewModel extends BaseViewModel {
    /**
     * 星级数据
     */
    public final ObservableList<ConditionRank> itemsType = new ObservableArrayList<>();
    /**
     * 价格数据
     */
    public final ObservableList<ConditionPriceRange> itemsPrice = new ObservableArrayList<>();
    /**
     * 星级显示或隐藏标志
     */
    public final ObservableField<Boolean> typeShow = new ObservableField<>(true);
    /**
     * 价格显示或隐藏标志
     */
    public final ObservableField<Boolean> priceShow = new ObservableField<>(false);

    /**
     * Receives the submit and cancel callbacks; onSubmit and onCancel call it without a null
     * check, so setListener must come first.
     */
    private OnConditionChangeListener listener;
    /**
     * Exposed through getItemDecoration for the lists; the constructor sets it to a horizontal
     * divider.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    public ConditionHotelMoreViewModel(Context context) {
        setItemDecoration(new DividerHorizontalDecoration());
        loadCondition();

        /**
         * 默认为不限
         */
        ConditionRank fRank = new ConditionRank();
        // The "不限" rank entry has id "0", so choosing it still puts a rank key in getSelects.
        fRank.setId("0");
        fRank.setTitle("不限");
        fRank.setName("不限");
        itemsType.add(fRank);

        ConditionPriceRange fRange = new ConditionPriceRange();
        fRange.setId("0");
        fRange.setTitle("不限");
        fRange.setName("不限");
        fRange.setLowPrice("0");
        // The default price entry spans 0 to 99999, so choosing "不限" still sends explicit bounds:
        // CONDITION_PRICELOW "0" and CONDITION_PRICEHIGH "99999".
        fRange.setHightPrice("99999");
        itemsPrice.add(fRange);
    }

    private void loadCondition() {
        // Enqueues the hotel-condition request, and on success appends the returned ranks and
        // price ranges after whatever the lists already hold. Nothing clears the lists first, so
        // each successful call through reLoad appends another set of entries. The fail,
        // network-error and complete callbacks leave the lists untouched.
        HttpServiceGenerator.createService()
                .getHotelCondition()
                .enqueue(new HttpServiceCallBack<ConditionHotel>() {
                    @Override
                    public void onHttpSuccess(ConditionHotel resultData, String msg) {
                        // A null result leaves both lists as they were.
                        if (resultData != null) {
                            itemsType.addAll(resultData.getRank());
                            itemsPrice.addAll(resultData.getPriceRank());
                        }
                    }

                    @Override
                    public void onHttpComplete() {

                    }

                    @Override
                    public void onHttpFail(int code, String msg) {

                    }

                    @Override
                    public void onNetWorkError() {

                    }
                });
    }

    /**
     * 获取筛选数据
     *
     * @return
     */
    public Map<String, String> getSelects() {
        // Only the first selected entry in each list is read, and a list with no selection adds no
        // key. For example, with nothing chosen the map is empty; with the default price entry
        // chosen, it holds low "0" and high "99999".
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < itemsType.size(); i++) {
            ConditionRank conditionRank = itemsType.get(i);
            if (conditionRank.isSelect()) {
                map.put(KeyIntentConstants.CONDITION_RANK, conditionRank.getId());

                // The click handler keeps at most one entry selected per list, so stopping at the
                // first match loses nothing.
                break;
            }
        }

        for (int i = 0; i < itemsPrice.size(); i++) {
            ConditionPriceRange conditionPriceRange = itemsPrice.get(i);
            if (conditionPriceRange.isSelect()) {
                map.put(KeyIntentConstants.CONDITION_PRICELOW, conditionPriceRange.getLowPrice());
                map.put(KeyIntentConstants.CONDITION_PRICEHIGH, conditionPriceRange.getHightPrice());
                break;
            }
        }
        return map;
    }

    /**
     * 重新加载数据
     *
     * @param view
     */
    @Override
    public void reLoad(View view) {
        // Runs the same request again, which appends its results rather than replacing the lists.
        loadCondition();
    }

    /**
     * 提交筛选数据
     *
     * @param v
     */
    public void onSubmit(View v) {
        // Sends the current selection from both lists as one map.
        listener.onConditionChange(getSelects());
    }

    /**
     * 取消筛选
     *
     * @param v
     */
    public void onCancel(View v) {
        listener.onConditionCancel();
    }

    /**
     * 酒店星级RecyclerView条目选择器
     */
    public final ItemViewSelector<ConditionRank> itemViewsRank = new ItemViewSelector<ConditionRank>() {
        @Override
        public void select(ItemView itemView, int position, ConditionRank item) {
            // Every rank row uses the same layout, which matches the single view type reported
            // below.
            itemView.setBindingVariable(35).setLayoutRes(R.layout.item_bottomsheet_condition_hotelrank);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };
    /**
     * 酒店价格RecyclerView条目选择器
     */
    public final ItemViewSelector<ConditionPriceRange> itemViewsPriceRange = new ItemViewSelector<ConditionPriceRange>() {
        @Override
        public void select(ItemView itemView, int position, ConditionPriceRange item) {
            // Every price row uses one layout, just as the rank rows do.
            itemView.setBindingVariable(35).setLayoutRes(R.layout.item_bottomsheet_condition_hotelpricerange);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    /**
     * 列表条目点击事件
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View v) {
            try {
                // The RecyclerView's id decides which list the position refers to, so both lists
                // can share this one listener.
                switch (recyclerView.getId()) {
                    case R.id.typeRecyclerView:
                        ConditionRank conditionRank = itemsType.get(position);
                        // Clicking an unselected entry selects it, and clicking a selected entry
                        // leaves it selected, so a click never clears the list. For example, with
                        // entry 1 selected, clicking 2 selects 2 and clears 1; clicking 2 again
                        // keeps it selected.
                        if (!conditionRank.isSelect()) {
                            conditionRank.setSelect(conditionRank.isSelect() ? false : true);
                        }
                        // Clears every other entry so that only one remains selected, which is
                        // what getSelects relies on.
                        for (int i = 0; i < itemsType.size(); i++) {
                            if (position != i) {
                                itemsType.get(i).setSelect(false);
                            }
                        }
                        break;
                    case R.id.priceRecyclerView:
                        ConditionPriceRange conditionPriceRange = itemsPrice.get(position);
                        if (!conditionPriceRange.isSelect()) {
                            conditionPriceRange.setSelect(conditionPriceRange.isSelect() ? false : true);
                        }
                        for (int i = 0; i < itemsPrice.size(); i++) {
                            if (position != i) {
                                itemsPrice.get(i).setSelect(false);
                            }
                        }
                        break;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Only ArrayIndexOutOfBoundsException is caught and printed here; any other
                // exception from the click still propagates.
                e.printStackTrace();
            }
        }
    };

    /**
     * 设置OnConditionChangeListener，当执行确定或取消事件时回调给Activity
     *
     * @param listener
     */
    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public ObservableField<Boolean> getTypeShow() {
        return typeShow;
    }

    public ObservableField<Boolean> getPriceShow() {
        return priceShow;
    }

}
