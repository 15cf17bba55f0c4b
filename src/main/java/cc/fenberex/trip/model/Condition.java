/*
 * Observable filter entry that holds a title and a selection flag. The setters notify BR.title and
 * BR.select so bound views update.
 */
package cc.fenberex.trip.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cc.fenberex.trip.BR;

public class Condition extends BaseObservable {
    @Bindable
    private String title;
    @Bindable
    private boolean select;

    public Condition(String title) {
        this.title = title;
    }

    /**
     * The no-argument constructor leaves title null and select false.
     */
    public Condition() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
