/*
 * Fills twelve fixed text views with entries 0 to 11 of a LineListHeaderViewModel's hotLine list.
 * The list is a plain field and is not observed, so the names change only after setViewModel or
 * invalidateAll sets a dirty bit and a rebind runs. executeBindings clears the bits and then
 * writes all twelve names on every pass, reading each one through getFromList.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.viewmodel.LineListHeaderViewModel;

import java.util.List;

/**
 * Binds header_linelist, the hot destinations above the domestic line list: its twelve names are
 * the first twelve entries of the LineListHeaderViewModel's hotLine.
 */
public class HeaderLinelistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; every mapped view carries a binding expression.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    /**
     * tvHotLine0 to tvHotLine11 show list indices 0 to 11 and sit in binding slots 1 to 12.
     */
    private final TextView tvHotLine0;
    private final TextView tvHotLine1;
    private final TextView tvHotLine2;
    private final TextView tvHotLine3;
    private final TextView tvHotLine4;
    private final TextView tvHotLine5;
    private final TextView tvHotLine6;
    private final TextView tvHotLine7;
    private final TextView tvHotLine8;
    private final TextView tvHotLine9;
    private final TextView tvHotLine10;
    private final TextView tvHotLine11;
    // variables
    private LineListHeaderViewModel mViewModel;
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderLinelistBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange always returns false, and nothing inside the
        // list triggers a rebind.
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve names.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHotLine0 = (TextView) bindings[1];
        this.tvHotLine0.setTag(null);
        this.tvHotLine1 = (TextView) bindings[2];
        this.tvHotLine1.setTag(null);
        this.tvHotLine2 = (TextView) bindings[3];
        this.tvHotLine2.setTag(null);
        this.tvHotLine3 = (TextView) bindings[4];
        this.tvHotLine3.setTag(null);
        this.tvHotLine4 = (TextView) bindings[5];
        this.tvHotLine4.setTag(null);
        this.tvHotLine5 = (TextView) bindings[6];
        this.tvHotLine5.setTag(null);
        this.tvHotLine6 = (TextView) bindings[7];
        this.tvHotLine6.setTag(null);
        this.tvHotLine7 = (TextView) bindings[8];
        this.tvHotLine7.setTag(null);
        this.tvHotLine8 = (TextView) bindings[9];
        this.tvHotLine8.setTag(null);
        this.tvHotLine9 = (TextView) bindings[10];
        this.tvHotLine9.setTag(null);
        this.tvHotLine10 = (TextView) bindings[11];
        this.tvHotLine10.setTag(null);
        this.tvHotLine11 = (TextView) bindings[12];
        this.tvHotLine11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, which makes hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the id of the viewModel variable
            case 35:
                setViewModel((LineListHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(LineListHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 only marks the binding dirty; executeBindings rewrites every name whatever
            // the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LineListHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not tested, so every pass rewrites all twelve names.
            mDirtyFlags = 0;
        }
        LineListHeaderViewModel viewModel = mViewModel;
        List<String> viewModelHotLine = null;
        // A null view model leaves the list null, which getFromList treats like an empty list.
        if (viewModel != null) {
            // read viewModel.hotLine
            viewModelHotLine = viewModel.hotLine;
        }
        // A list shorter than 12 leaves the later names empty.
        TextViewBindingAdapter.setText(this.tvHotLine0, getFromList(viewModelHotLine, 0));
        // getFromList returns null for a null list or for an index past the end, so no index can
        // throw here.
        TextViewBindingAdapter.setText(this.tvHotLine1, getFromList(viewModelHotLine, 1));
        TextViewBindingAdapter.setText(this.tvHotLine2, getFromList(viewModelHotLine, 2));
        TextViewBindingAdapter.setText(this.tvHotLine3, getFromList(viewModelHotLine, 3));
        TextViewBindingAdapter.setText(this.tvHotLine4, getFromList(viewModelHotLine, 4));
        TextViewBindingAdapter.setText(this.tvHotLine5, getFromList(viewModelHotLine, 5));
        TextViewBindingAdapter.setText(this.tvHotLine6, getFromList(viewModelHotLine, 6));
        TextViewBindingAdapter.setText(this.tvHotLine7, getFromList(viewModelHotLine, 7));
        TextViewBindingAdapter.setText(this.tvHotLine8, getFromList(viewModelHotLine, 8));
        TextViewBindingAdapter.setText(this.tvHotLine9, getFromList(viewModelHotLine, 9));
        TextViewBindingAdapter.setText(this.tvHotLine10, getFromList(viewModelHotLine, 10));
        // The last index, 11, needs at least 12 entries. With a five-name list, for example,
        // indices 5 to 11 fall past the end, and tvHotLine5 through tvHotLine11 get null text.
        TextViewBindingAdapter.setText(this.tvHotLine11, getFromList(viewModelHotLine, 11));
    }

    public static HeaderLinelistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/header_linelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderLinelistBinding(bindingComponent, view);
    }
}
