/*
 * Binds the line list screen's layout to a LineListViewModel. It uses two-way binding for the
 * toolbar title and six included layouts. On a full refresh or a new view model, five includes
 * (network error, error, loading, refreshable list and empty list) receive the same view model,
 * while the top bar include receives only the title string. Edits to the top bar's title flow back
 * through an inverse listener into viewModel.title. That change is observed as local field 0 and
 * pushes the value down again on the next pass. Dirty bits follow the same scheme as the line
 * index binding: 0x1 for the title field, 0x2 for the view model and 0x4 for a full refresh.
 */
package cc.fenberex.trip.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

public class ActivityLinelistBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 11 slots in all. The includes inside view 0 take slots 6 to 8, those inside
        // view 2 take slots 4 and 5, and the one inside view 1 takes slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_status_network_error", "include_status_error", "include_status_loading"},
            new int[] {6, 7, 8},
            new int[] {cc.fenberex.trip.R.layout.include_status_network_error,
                cc.fenberex.trip.R.layout.include_status_error,
                cc.fenberex.trip.R.layout.include_status_loading});
        sIncludes.setIncludes(2, 
            new String[] {"include_recyclerview_refresh", "include_status_empty_list"},
            new int[] {4, 5},
            new int[] {cc.fenberex.trip.R.layout.include_recyclerview_refresh,
                cc.fenberex.trip.R.layout.include_status_empty_list});
        sIncludes.setIncludes(1, 
            new String[] {"include_topbar_back"},
            new int[] {3},
            new int[] {cc.fenberex.trip.R.layout.include_topbar_back});
        // Two condition views have ids only and sit in slots 9 and 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvConditionMore, 9);
        sViewsWithIds.put(cc.fenberex.trip.R.id.tvConditionOrder, 10);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding mboundView01;
    private final cc.fenberex.trip.databinding.IncludeStatusErrorBinding mboundView02;
    private final cc.fenberex.trip.databinding.IncludeStatusLoadingBinding mboundView03;
    private final android.widget.LinearLayout mboundView1;
    private final cc.fenberex.trip.databinding.IncludeTopbarBackBinding mboundView11;
    private final android.widget.FrameLayout mboundView2;
    private final IncludeRecyclerviewRefreshBinding mboundView21;
    private final cc.fenberex.trip.databinding.IncludeStatusEmptyListBinding mboundView22;
    public final android.widget.LinearLayout tvConditionMore;
    public final android.widget.LinearLayout tvConditionOrder;
    // variables
    private cc.fenberex.trip.viewmodel.LineListViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mOldEventToolbarTitl;
    /**
     * Fires when the top bar's property with id 34 changes. It reads the toolbar title from the
     * include and stores it in viewModel.title. Setting the title marks 0x1 through
     * onChangeTitleViewMod, which sends the value back down to the top bar on the next pass.
     */
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView11toolbarT = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(34) {
        @Override
        public void onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = mboundView11.getToolbarTitle();
            // viewModel
            cc.fenberex.trip.viewmodel.LineListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;



            // A null view model or a null title field makes the edit a no-op instead of a crash.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.getTitle();

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    // The title field holds String, and getToolbarTitle already returns String, so
                    // the cast only restates the type.
                    viewModelTitle.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityLinelistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, for the title field at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Included bindings come straight from their slots with no tag to clear.
        this.mboundView01 = (cc.fenberex.trip.databinding.IncludeStatusNetworkErrorBinding) bindings[6];
        this.mboundView02 = (cc.fenberex.trip.databinding.IncludeStatusErrorBinding) bindings[7];
        this.mboundView03 = (cc.fenberex.trip.databinding.IncludeStatusLoadingBinding) bindings[8];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (cc.fenberex.trip.databinding.IncludeTopbarBackBinding) bindings[3];
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (IncludeRecyclerviewRefreshBinding) bindings[4];
        this.mboundView22 = (cc.fenberex.trip.databinding.IncludeStatusEmptyListBinding) bindings[5];
        // Id-only views keep their tags; only the two containers and the root had binding tags
        // cleared.
        this.tvConditionMore = (android.widget.LinearLayout) bindings[9];
        this.tvConditionOrder = (android.widget.LinearLayout) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask tested in executeBindings, so a full refresh also
                // reattaches the inverse listener and resets the empty-list text.
                mDirtyFlags = 0x4L;
        }
        // Each of the six includes tracks its own dirty state, so each must be invalidated as
        // well.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then the six includes in turn, and stops at the first one
            // with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 35 is accepted, and the value must be a LineListViewModel or the cast
            // throws.
            if (35 == variableId) {
                setViewModel((cc.fenberex.trip.viewmodel.LineListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable cc.fenberex.trip.viewmodel.LineListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass hand the new view model to five includes and re-read
            // the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public cc.fenberex.trip.viewmodel.LineListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title field, is registered, so other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleViewMod(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock so a title change made during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        cc.fenberex.trip.viewmodel.LineListViewModel viewModel = mViewModel;
        java.lang.String stringValue = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;

        // Runs for a title change, a new view model or a full refresh. The title is read here and
        // registered so that later changes to it call onFieldChange.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering on every pass moves observation to the current view model's title
                // field when the view model is replaced.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    stringValue = viewModelTitle.get();
                }
        }
        // The top bar is absent from this list, so it never receives the view model here, only the
        // title string below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setViewModel(viewModel);
            this.mboundView02.setViewModel(viewModel);
            this.mboundView03.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView11.setToolbarTitle(stringValue);
        }
        // Only a full refresh sets 0x4, which happens in the constructor or in invalidateAll. The
        // listener hookup and the empty-list text therefore run then and not on ordinary title
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // mOldEventToolbarTitl is passed as the previous listener so it can be replaced by the
            // current one. On the first pass it is still null.
            setBindingInverseListener(this.mboundView11, mOldEventToolbarTitl, mboundView11toolbarT);
            // The empty-list tip comes from a string resource, so it is reloaded on each full
            // refresh.
            this.mboundView22.setEmptyTips(getRoot().getResources().getString(cc.fenberex.trip.R.string.status_empty_query));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Records the attached listener so the next full refresh passes it as the one to
            // replace.
            this.mOldEventToolbarTitl = mboundView11toolbarT;
        }
        // All six includes are flushed now so they show this pass's values together with this
        // binding.
        mboundView11.executePendingBindings();
        mboundView21.executePendingBindings();
        mboundView22.executePendingBindings();
        mboundView01.executePendingBindings();
        mboundView02.executePendingBindings();
        mboundView03.executePendingBindings();
    }

    @NonNull
    public static ActivityLinelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLinelistBinding)android.databinding.DataBindingUtil.<ActivityLinelistBinding>inflate(inflater, cc.fenberex.trip.R.layout.activity_linelist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLinelistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinelistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cc.fenberex.trip.R.layout.activity_linelist, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLinelistBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLinelistBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view throws before a binding is
        // built over the wrong tree.
        if (!"layout/activity_linelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinelistBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
