package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.SearchLineViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

/**
 * Binds activity_search_line: the station keyword box, which feeds the view model's watcher, and
 * the list of the view model. 0x1 means the view model was replaced, 0x2 a full refresh.
 */
public class ActivitySearchLineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etKeyWord;
    private final LinearLayout mboundView0;
    private final IncludeRecyclerviewBinding mboundView01;
    private SearchLineViewModel mViewModel;
    // The watcher currently attached to etKeyWord, so it can be detached on the next rebind.
    private android.text.TextWatcher mBoundWatcher;
    private long mDirtyFlags = -1L;

    static {
        // The list is included under the root and takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{2},
                new int[]{R.layout.include_recyclerview});
        sViewsWithIds = null;
    }

    public ActivitySearchLineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etKeyWord = (EditText) bindings[1];
        this.etKeyWord.setTag(null);
        this.mboundView01 = (IncludeRecyclerviewBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView01.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 35 is the viewModel id; other ids are not declared here.
            case 35:
                setViewModel((SearchLineViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(SearchLineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public SearchLineViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchLineViewModel viewModel = mViewModel;
        String viewModelKeyWord = null;
        TextWatcher viewModelWatcher = null;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelKeyWord = viewModel.getKeyWord();
            viewModelWatcher = viewModel.getWatcher();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set before the watcher is added, so showing the kept keyword starts no
            // search.
            TextViewBindingAdapter.setText(this.etKeyWord, viewModelKeyWord);
            if (viewModelWatcher != null) {
                this.etKeyWord.removeTextChangedListener(mBoundWatcher);
                this.etKeyWord.addTextChangedListener(viewModelWatcher);
                mBoundWatcher = viewModelWatcher;
            }
            this.mboundView01.setViewModel(viewModel);
        }
        mboundView01.executePendingBindings();
    }

    public static ActivitySearchLineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_search_line carries this tag; any other view throws.
        if (!"layout/activity_search_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchLineBinding(bindingComponent, view);
    }
}
