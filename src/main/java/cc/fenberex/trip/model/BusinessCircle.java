/*
 * Observable named entry with a selection flag. Both setters notify their BR ids, so bound views
 * refresh.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cc.fenberex.trip.BR;

public class BusinessCircle extends BaseObservable{
    @Bindable
    private String name;
    @Bindable
    private boolean select;

    /**
     * select starts false with either constructor, and the no-argument form also leaves name null.
     */
    public BusinessCircle(String name) {
        this.name = name;
    }


    public BusinessCircle() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
