/*
 * Binds the activity_planesearchindexcity layout to a PlaneSearchIndexCityViewModel. The
 * constructor maps the inflated view tree into typed fields. setViewModel, invalidateAll and
 * changes to the included recycler view binding set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and pushes the view model's keyword, its text
 * watcher and the model itself into etKeyWord and the included binding. Text typed into etKeyWord
 * flows back to setKeyWord through an inverse listener, and the static bind method rejects any
 * view whose root tag does not name this layout.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PlaneSearchIndexCityViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;

public class ActivityPlanesearchindexcityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the view at slot 3 (mboundView3) includes
        // include_recyclerview, and that included binding is stored at slot 4 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3,
                new String[] {"include_recyclerview"},
                new int[] {4},
                new int[] {R.layout.include_recyclerview});
        // Views that have ids but no expressions get slots 5 to 8, so mapBindings can locate them
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.quickSideBarView, 7);
        sViewsWithIds.put(R.id.quickSideBarTipsView, 8);
    }
    public final EditText etKeyWord;
    public final ImageView ivBack;
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final RelativeLayout mboundView3;
    /**
     * This is the binding object of the included layout, not a RecyclerView widget; its own
     * bindings run at the end of executeBindings.
     */
    public final IncludeRecyclerviewBinding recyclerView;
    public final QuickSideBarTipsView quickSideBarTipsView;
    public final QuickSideBarView quickSideBarView;
    public final Toolbar toolbar;
    // variables
    private PlaneSearchIndexCityViewModel mViewModel;
    // The watcher currently attached to etKeyWord, so it can be detached on the next rebind.
    private android.text.TextWatcher mBoundWatcher;
    // listeners
    private android.databinding.InverseBindingListener etKeyWordandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Reads the current text of etKeyWord and writes it to the view model; when no view model
        // is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyWord
            //         is viewModel.setKeyWord((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etKeyWord);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cc.fenberex.trip.viewmodel.PlaneSearchIndexCityViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setKeyWord(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityPlanesearchindexcityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; field 0 is the included recyclerView
        // binding, and its changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        // The returned array is indexed by the slot numbers set up in the static block, e.g. slot
        // 2 is etKeyWord and slot 4 is the include binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etKeyWord = (EditText) bindings[2];
        this.etKeyWord.setTag(null);
        this.ivBack = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.quickSideBarTipsView = (QuickSideBarTipsView) bindings[8];
        this.quickSideBarView = (QuickSideBarView) bindings[7];
        this.recyclerView = (IncludeRecyclerviewBinding) bindings[4];
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(root);
        // Schedules the first full bind so the views show the model's state before any variable
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed in: 0x4 marks the full first bind, and
                // because 0x4 & 0x6 = 0x4 is non-zero, the keyword and watcher blocks also run.
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty state, so it has to be invalidated separately.
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the include still has unbound changes.
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 35 is the variable id for viewModel, the same id that setViewModel passes to
            // notifyPropertyChanged.
            case 35 :
                setViewModel((cc.fenberex.trip.viewmodel.PlaneSearchIndexCityViewModel) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting flag 0x2 makes the next bind re-read the keyword and watcher. A null model is
     * accepted: the bind then sets a null keyword and passes a null watcher and a null view model
     * on.
     */
    public void setViewModel(PlaneSearchIndexCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public PlaneSearchIndexCityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerView((IncludeRecyclerviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecyclerView(IncludeRecyclerviewBinding RecyclerView, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole include as changed and sets 0x1; other property ids are
            // ignored. Flag 0x1 alone matches neither 0x6 nor 0x4, so only the include's own
            // executePendingBindings reacts to it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyWord = null;
        cc.fenberex.trip.viewmodel.PlaneSearchIndexCityViewModel viewModel = mViewModel;
        android.text.TextWatcher viewModelWatcher = null;

        // 0x6 covers a new view model (0x2) and the full bind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.keyWord
                viewModelKeyWord = viewModel.getKeyWord();
                // read viewModel.watcher
                viewModelWatcher = viewModel.getWatcher();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyWord, viewModelKeyWord);
            // Detaching the previously stored watcher before adding the new one keeps a rebind
            // from leaving an earlier model's watcher attached as well.
            this.etKeyWord.removeTextChangedListener(mBoundWatcher);
            this.etKeyWord.addTextChangedListener(viewModelWatcher);
            mBoundWatcher = viewModelWatcher;
            // Hands the same view model to the included layout so its list binds against it.
            this.recyclerView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full bind. It attaches the inverse listener once, so every later
            // text change calls onChange and copies the text back into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etKeyWord, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etKeyWordandroidTextAttrChanged);
            // The adapter class is passed by name; the included binding decides what it does with
            // it.
            recyclerView.setAdapterClassName("cc.fenberex.trip.adapter.PlaneSearchAdapter");
        }
        recyclerView.executePendingBindings();
    }

    public static ActivityPlanesearchindexcityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanesearchindexcityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPlanesearchindexcityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_planesearchindexcity, root, attachToRoot, bindingComponent);
    }
    public static ActivityPlanesearchindexcityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanesearchindexcityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_planesearchindexcity, null, false), bindingComponent);
    }
    public static ActivityPlanesearchindexcityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityPlanesearchindexcityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including a missing
        // one, raises a RuntimeException.
        if (!"layout/activity_planesearchindexcity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPlanesearchindexcityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recyclerView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
