/*
 * Binds the activity_linewholeindexsearch layout to a LineWholeIndexSearchViewModel. Setting the
 * view model or invalidating sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads the keyword, the text watcher and the submit handler from the model, writes them to
 * etKeyWord and tvSubmit, and passes the model to the included recyclerview binding. No field of
 * the model is observed, so a later keyword change reaches the view only when the view model is
 * set again or everything is invalidated.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.LineWholeIndexSearchViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityLinewholeindexsearchBinding extends ViewDataBinding {
    /**
     * Only the root at slot 0 has an include: the recyclerview layout at index 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions are given slots 5 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etKeyWord;
    public final ImageView ivBack;
    private final LinearLayout mboundView0;
    private final IncludeRecyclerviewBinding mboundView4;
    private final RelativeLayout mboundView1;
    public final TagFlowLayout tfKeywrds;
    public final Toolbar toolbar;
    public final TextView tvSubmit;
    private LineWholeIndexSearchViewModel mViewModel;
    // The watcher currently attached to etKeyWord, so it can be detached on the next rebind.
    private android.text.TextWatcher mBoundWatcher;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation. The starting value -1 holds
     * every bit until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{4}, new int[]{R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tfKeywrds, 7);
    }

    public ActivityLinewholeindexsearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields are reserved, which is why onFieldChange has no case to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.etKeyWord = (EditText) bindings[3];
        // Clears the tag that was used to find this view during mapping.
        this.etKeyWord.setTag(null);
        this.ivBack = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (IncludeRecyclerviewBinding) bindings[4];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tfKeywrds = (TagFlowLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.tvSubmit = (TextView) bindings[2];
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every value, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so invalidation rebinds every value.
            mDirtyFlags = 0x2L;
        }
        // The include tracks its own dirty state, so it must be invalidated separately.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the only accepted variable id. Any other id returns false to show the value
            // was not used.
            case 35:
                setViewModel((LineWholeIndexSearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(LineWholeIndexSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the new model before scheduling the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public LineWholeIndexSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, nothing can report a change, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a change made during the update set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelWatcher = null;
        java.lang.String viewModelKeyWord = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        cc.fenberex.trip.viewmodel.LineWholeIndexSearchViewModel viewModel = mViewModel;

        // Either bit triggers the full refresh. For example, setViewModel alone gives 0x1, and 0x1
        // & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                    // read viewModel.watcher
                    viewModelWatcher = viewModel.getWatcher();
                    // read viewModel::onSubmit
                    viewModelOnSubmitAndroidViewViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                }
        }
        // With no view model, the keyword, watcher and listener stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {

            // The keyword is written before the new watcher is attached, so that watcher is not
            // triggered by the bound text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etKeyWord, viewModelKeyWord);
            // Detaching the previous pass's watcher before attaching the new one keeps a replaced
            // view model's watcher from still receiving edits.
            this.etKeyWord.removeTextChangedListener(mBoundWatcher);
            this.etKeyWord.addTextChangedListener(viewModelWatcher);
            mBoundWatcher = viewModelWatcher;
            this.mboundView4.setViewModel(viewModel);
            this.tvSubmit.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
        // Flushes the include within this pass, so it shows the view model set above right away.
        mboundView4.executePendingBindings();
    }

    public static ActivityLinewholeindexsearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexsearchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the result to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityLinewholeindexsearchBinding>inflate(inflater, R.layout.activity_linewholeindexsearch, root, attachToRoot, bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexsearchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinewholeindexsearchBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_linewholeindexsearch, null, false), bindingComponent);
    }

    @SuppressWarnings("unchecked")
    public static ActivityLinewholeindexsearchBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLinewholeindexsearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, and any other view, including one with no tag, is
        // rejected before mapping.
        if (!"layout/activity_linewholeindexsearch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLinewholeindexsearchBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the stored view model's onSubmit.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private LineWholeIndexSearchViewModel value;

        public OnClickListenerImpl setValue(LineWholeIndexSearchViewModel value) {
            this.value = value;
            // Returning null for a null model leaves tvSubmit with no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onSubmit(arg0);
        }
    }
}
