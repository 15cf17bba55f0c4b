/*
 * Drives the scenic-spot filter sheet, with a theme list and a rank list built from string arrays.
 * A radio group switches which list is shown. Row clicks move the selection and record its index
 * in positionTheme or positionRank. getSelects maps those indexes through DataConstants arrays,
 * and onClick sends the result to the listener, which must be set first.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.DataConstants;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.model.Condition;

import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class ConditionSpotMoreViewModel extends BaseViewModel implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    public final ObservableList<Condition> itemsTheme = new ObservableArrayList<>();
    public final ObservableList<Condition> itemsRank = new ObservableArrayList<>();
    private static final int POSITION_UNLIMITED = 0;
    private RecyclerView.ItemDecoration itemDecoration;

    private OnConditionChangeListener listener;
    /**
     * Indexes of the current choice in each list; both start at 0, and the click listener reads
     * them to know which row to deselect.
     */
    public int positionTheme;
    public int positionRank;

    public final ObservableField<Boolean> themeShow = new ObservableField<>(true);

    public ConditionSpotMoreViewModel(Context context) {
        setItemDecoration(new DividerHorizontalDecoration());
        List<String> conditionsTheme = Arrays.asList(context.getResources().getStringArray(R.array.conditionSpotTheme));
        for (String title : conditionsTheme) {
            final Condition condition = new Condition(title);
            itemsTheme.add(condition);
        }

        List<String> conditionsRank = Arrays.asList(context.getResources().getStringArray(R.array.conditionSpotRank));
        for (String title : conditionsRank) {
            final Condition condition = new Condition(title);
            itemsRank.add(condition);
        }
    }

    /**
     * Theme index 0 sends an empty theme; any other index, and every rank index, is looked up in
     * the DataConstants array at that same position, so those arrays must be at least as long as
     * the displayed lists.
     */
    public Map<String, String> getSelects() {
        Map<String, String> map = new HashMap<>();

        if (positionTheme != POSITION_UNLIMITED) {
            map.put(KeyIntentConstants.CONDITION_THEME, DataConstants.CONDITION_SPOTATTRTHEME[positionTheme]);
        } else {
            map.put(KeyIntentConstants.CONDITION_THEME, "");
        }
        map.put(KeyIntentConstants.CONDITION_RANK, DataConstants.CONDITION_SPOTRANK[positionRank]);
        return map;
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onConditionChange(getSelects());
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    /**
     * Clears the previously recorded row, selects the clicked row and records its index. Clicking
     * rank 2 while rank 0 is recorded unselects 0, selects 2 and sets positionRank to 2.
     */
    public RecyclerViewItemClickSupport.OnItemClickListener onItemClickListener = new RecyclerViewItemClickSupport.OnItemClickListener() {
        @Override
        public void onItemClicked(RecyclerView recyclerView, int position, View view) {
            try {
                switch (recyclerView.getId()) {
                    case R.id.spotRankRecyclerView:
                        itemsRank.get(positionRank).setSelect(false);
                        itemsRank.get(position).setSelect(true);
                        positionRank = position;
                        break;
                    case R.id.spotThemeRecyclerView:
                        itemsTheme.get(positionTheme).setSelect(false);
                        itemsTheme.get(position).setSelect(true);
                        positionTheme = position;
                        break;
                    default:
                        break;
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
    };

    public final ItemViewSelector<Condition> itemViews = new ItemViewSelector<Condition>() {
        @Override
        public void select(ItemView itemView, int position, Condition item) {
            itemView.setBindingVariable(35)
                    .setLayoutRes(R.layout.item_bottomsheet_condition);
        }

        @Override
        public int viewTypeCount() {
            return 1;
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbTheme:
                themeShow.set(true);
                break;
            case R.id.rbRank:
                themeShow.set(false);
                break;
            default:
                break;
        }
    }
}
