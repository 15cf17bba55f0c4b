/*
 * Builds the three option lists of the flight filter sheet (levels, departure times and airlines)
 * and keeps exactly one choice per list through row clicks. Level and time options come from
 * string arrays, while airlines start with an "unlimited" entry and are extended by an
 * asynchronous request fired from the constructor. Row clicks are routed by RecyclerView id to the
 * matching list. On submit, getSelects turns the current choices into a key/value map for the
 * OnConditionChangeListener. setListener must be called before onSubmit or onCancel, because both
 * call the listener directly.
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
import cc.fenberex.trip.model.Airways;
import cc.fenberex.trip.model.Condition;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class ConditionPlaneMoreViewModel extends BaseViewModel {

    public final ObservableList<Condition> itemsLevel = new ObservableArrayList<>();

    public final ObservableList<Condition> itemsTime = new ObservableArrayList<>();
    public final ObservableList<Airways> itemsAirways = new ObservableArrayList<>();

    private static final int POSITION_UNLIMITED = 0;
    private RecyclerView.ItemDecoration itemDecoration;

    private OnConditionChangeListener listener;

    /**
     * Panel visibility flags exposed to the layout; they start with only the level panel flagged
     * visible, and nothing in this class changes them.
     */
    public final ObservableField<Boolean> levelShow = new ObservableField<>(true);
    public final ObservableField<Boolean> timeShow = new ObservableField<>(false);
    public final ObservableField<Boolean> airwaysShow = new ObservableField<>(false);

    /**
     * levelPosition picks which level entry starts selected; if it is outside the array's range,
     * no level is selected and getSelects leaves the level key out of the map.
     */
    public ConditionPlaneMoreViewModel(Context context, int levelPosition) {
        setItemDecoration(new DividerHorizontalDecoration());
        List<String> conditionsTheme = Arrays.asList(context.getResources().getStringArray(R.array.planeSpaceLevels));
        for (int i = 0; i < conditionsTheme.size(); i++) {
            final Condition condition = new Condition(conditionsTheme.get(i));
            if (i == levelPosition) {
                condition.setSelect(true);
            }
            itemsLevel.add(condition);
        }
        List<String> conditionsRank = Arrays.asList(context.getResources().getStringArray(R.array.planeTime));
        for (int i = 0; i < conditionsRank.size(); i++) {
            final Condition condition = new Condition(conditionsRank.get(i));
            // The time list always starts with its first entry selected, whatever level was passed
            // in.
            if (i == 0) {
                condition.setSelect(true);
            }
            itemsTime.add(condition);
        }
        // Placeholder airline with an empty code, added before the request so it stays at index 0
        // and is selected by default; submitting with it chosen sends airlineCode as "".
        Airways airways = new Airways();
        airways.setAirlineCode("");
        airways.setAirlineCnName(context.getResources().getString(R.string.unlimited));
        airways.setSelect(true);
        itemsAirways.add(airways);
        onLoadAirways();
    }

    /**
     * Asynchronous load of the airline list; results are appended after the placeholder, and the
     * failure, network-error and completion callbacks do nothing, so on error the list keeps only
     * the placeholder.
     */
    private void onLoadAirways() {
        HttpServiceGenerator.createService().getAirwaysList().enqueue(new HttpServiceCallBack<ListData<List<Airways>>>() {
            @Override
            public void onHttpSuccess(ListData<List<Airways>> resultData, String msg) {
                if (resultData != null && !resultData.getData().isEmpty()) {
                    itemsAirways.addAll(resultData.getData());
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
     * Reports the first selected entry of each list: level and time as their index in string form
     * (for example, a selected third level gives "2"), and the airline as its code; a list with no
     * selection adds no key.
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();

        for (int i = 0; i < itemsLevel.size(); i++) {
            if (itemsLevel.get(i).isSelect()) {
                map.put(KeyIntentConstants.CONDITION_PLANESPACE, String.valueOf(i));
                break;
            }
        }

        for (int i = 0; i < itemsTime.size(); i++) {
            if (itemsTime.get(i).isSelect()) {
                map.put("depTime", String.valueOf(i));
                break;
            }
        }

        for (int i = 0; i < itemsAirways.size(); i++) {
            Airways airways = itemsAirways.get(i);
            if (airways.isSelect()) {
                map.put("airlineCode", airways.getAirlineCode());
                break;
            }
        }

        return map;
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    public void onSubmit(View view) {
        listener.onConditionChange(getSelects());
    }

    public void onCancel(View view) {
        listener.onConditionCancel();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    /**
     * Dispatches row clicks by the id of the RecyclerView that was clicked, so each list's layout
     * must use one of the three ids below; any other id is ignored.
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
            try {
                switch (recyclerView.getId()) {
                    case R.id.airwaysRecyclerView:
                        Airways airways = itemsAirways.get(position);
                        // A click only ever turns the clicked row on, never off, and the loop then
                        // clears every other row; clicking airline 3 leaves row 3 selected and all
                        // others unselected.
                        if (!airways.isSelect()) {
                            airways.setSelect(!airways.isSelect());
                        }

                        for (int i = 0; i < itemsAirways.size(); i++) {
                            if (position != i) {
                                itemsAirways.get(i).setSelect(false);
                            }
                        }
                        break;
                    case R.id.levelRecyclerView:
                        Condition conditionLevel = itemsLevel.get(position);
                        if (!conditionLevel.isSelect()) {
                            conditionLevel.setSelect(!conditionLevel.isSelect());
                        }
                        for (int i = 0; i < itemsLevel.size(); i++) {
                            if (position != i) {
                                itemsLevel.get(i).setSelect(false);
                            }
                        }
                        break;
                    case R.id.timeRecyclerView:
                        Condition conditionTime = itemsTime.get(position);
                        if (!conditionTime.isSelect()) {
                            conditionTime.setSelect(!conditionTime.isSelect());
                        }

                        for (int i = 0; i < itemsTime.size(); i++) {
                            if (position != i) {
                                itemsTime.get(i).setSelect(false);
                            }
                        }
                        break;
                    default:
                        break;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Every level and time row uses the same layout and binding variable, so the adapter sees a
     * single view type.
     */
    public final ItemViewSelector<Condition> itemViews = new ItemViewSelector<Condition>() {
        @Override
        public void select(ItemView itemView, int position, Condition item) {
            itemView.setBindingVariable(35)
                    .setLayoutRes(R.layout.item_bottomsheet_condition_plane);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    /**
     * Airline rows get their own layout but the same binding variable as the condition rows.
     */
    public final ItemViewSelector<Airways> itemAirwaysViews = new ItemViewSelector<Airways>() {
        @Override
        public void select(ItemView itemView, int position, Airways item) {
            itemView.setBindingVariable(35)
                    .setLayoutRes(R.layout.item_bottomsheet_condition_airways);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    public ObservableField<Boolean> getLevelShow() {
        return levelShow;
    }

    public ObservableField<Boolean> getTimeShow() {
        return timeShow;
    }

    public ObservableField<Boolean> getAirwaysShow() {
        return airwaysShow;
    }
}
