/*
 * Shows a single-choice list of Condition items built from a string-array resource. A click clears
 * the item at the previous index, marks the clicked one, stores its index and passes the
 * subclass's getSelects() map to the listener. Cancel is forwarded to the same listener.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Context;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.listener.OnConditionChangeListener;
import cc.fenberex.trip.model.Condition;

import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public abstract class BaseConditionSingleViewModel extends BaseRecyclerViewModel {
    /**
     * Index of the last clicked item; it starts at 0, so the first click clears item 0 even though
     * the constructor never marks it.
     */
    protected int
            position;

    private OnConditionChangeListener
            listener;

    public BaseConditionSingleViewModel(
            Context
                    context,
            int
                    strRes) {
        super(
                R
                        .layout
                        .item_bottomsheet_condition);

        setItemDecoration(
                new DividerHorizontalDecoration());

        // strRes must name a string-array resource; each entry becomes one Condition, in array
        // order.
        List<String> strings =
                Arrays.asList(
                        context
                                .getResources()
                                .getStringArray(
                                        strRes));
        for (
                String
                        str : strings) {
            items.add(
                    new Condition(
                            str));
        }
    }

    @Override
    public
    Call<HttpResult<List>>
    onLoadListHttpRequest() {
        // No request is supplied; the items come from the resource array instead.
        return null;
    }

    @Override
    public void
    onItemClick(
            View
                    view,
            int
                    position,
            View
                    v,
            Object
                    object) {
        // The parameter position shadows the field, so this.position still holds the old index
        // here; e.g. old 0, click 2: item 0 is cleared, item 2 marked, and the field becomes 2.
        Condition
                condition =
                (Condition) object;
        ((Condition) items
                .get(this.position))
                .setSelect(false);
        condition
                .setSelect(true);
        this.position = position;
        // There is no null check here, unlike onCancel, so setListener must be called before the
        // first click.
        listener
                .onConditionChange(
                        getSelects());
    }

    /**
     * Subclasses supply the map passed to the listener on each click.
     */
    public abstract
    Map<String,
            String>
    getSelects();

    public void
    setListener(
            OnConditionChangeListener
                    listener) {
        this
                .listener =
                listener;
    }

    public void onCancel(View v){
        if (listener != null) {
            listener.onConditionCancel();
        }
    }
}
