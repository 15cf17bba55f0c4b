/*
 * Binds a city search screen to a PlaneSearchCityViewModel with two-way text. The view model's
 * keyWord is written into the search EditText, and each edit is pushed back through setKeyWord by
 * an inverse listener. The view model is also attached as a text watcher on the same field and
 * handed to an included refresh list layout. setViewModel and invalidateAll raise dirty bits and
 * request a rebind, and executeBindings reads and clears those bits under the lock. keyWord itself
 * is not observed, so later changes to it reach the field only on the next rebind.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PlaneSearchCityViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityPlanesearchcityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etSearch;
    public final Toolbar toolbar;
    public final TextView tvCancel;
    private final LinearLayout rootLayout;
    private final IncludeRecyclerviewRefreshBinding includeRecyclerviewRefresh;
    private final RelativeLayout searchBar;
    /**
     * Fires on text changes once setTextWatcher has installed it. It reads the current text and
     * writes it into the current view model, and does nothing while no view model is set.
     */
    private InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord
            //         is viewModel.setKeyWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PlaneSearchCityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModel.setKeyWord(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits: 0x1 means a view model was set, and 0x2 means full invalidation, the only time the
     * inverse text watcher is installed.
     */
    private long mDirtyFlags = -1L;

    private PlaneSearchCityViewModel mViewModel;

    /**
     * The view model currently added to etSearch as a TextWatcher, kept so that a replaced model
     * can be removed before the new one is added.
     */
    private PlaneSearchCityViewModel mBoundWatcher;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The refresh list include sits inside the root view at index 0 and is mapped to slot 3.
        sIncludes.setIncludes(0, new String[]{"include_recyclerview_refresh"}, new int[]{3}, new int[]{R.layout.include_recyclerview_refresh});
        sViewsWithIds = new SparseIntArray();
        // toolbar and tvCancel are found by id into slots 4 and 5, so their tags are not cleared.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvCancel, 5);
    }

    public ActivityPlanesearchcityBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observed fields nothing in the view model is listened to, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSearch = (EditText) bindings[2];
        this.etSearch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includeRecyclerviewRefresh = (IncludeRecyclerviewRefreshBinding) bindings[3];
        this.searchBar = (RelativeLayout) bindings[1];
        this.searchBar.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvCancel = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, which still lies inside the 0x3 mask, so the keyword, the watcher and
            // the include's view model are all rebound as well.
            mDirtyFlags = 0x2L;
        }
        includeRecyclerviewRefresh.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeRecyclerviewRefresh.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                setViewModel((PlaneSearchCityViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(PlaneSearchCityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public PlaneSearchCityViewModel getViewModel() {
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
        java.lang.String viewModelKeyWord = null;
        PlaneSearchCityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Swapping view models detaches the old watcher first, so only one model hears edits.
            // Setting the same model again leaves the listeners unchanged: calling setViewModel(a)
            // twice adds a only once.
            if (mBoundWatcher != viewModel) {
                if (mBoundWatcher != null) {
                    this.etSearch.removeTextChangedListener(mBoundWatcher);
                }
                if (viewModel != null) {
                    this.etSearch.addTextChangedListener(viewModel);
                }
                mBoundWatcher = viewModel;
            }
            // Writes keyWord into the field; with no view model this sets null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyWord);
            // The include receives the same view model, null included, whenever the view model
            // changes.
            this.includeRecyclerviewRefresh.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Installed only on full invalidation, with no before, on or after callbacks and
            // searchTextListener as the text-change listener that feeds edits back to the view
            // model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchTextListener);
        }
        // Flushes the include's pending bindings in the same pass.
        includeRecyclerviewRefresh.executePendingBindings();
    }

    public static ActivityPlanesearchcityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanesearchcityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlanesearchcityBinding) DataBindingUtil.<ActivityPlanesearchcityBinding>inflate(inflater, R.layout.activity_planesearchcity, root, attachToRoot, bindingComponent);
    }

    public static ActivityPlanesearchcityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanesearchcityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_planesearchcity, null, false), bindingComponent);
    }

    public static ActivityPlanesearchcityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlanesearchcityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as the root of this layout, null tags included, by throwing
        // a RuntimeException.
        if (!"layout/activity_planesearchcity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanesearchcityBinding(bindingComponent, view);
    }
}
