/*
 * Binds a RecyclerView layout to a BaseRecyclerViewModel and an optional adapter class name. Each
 * setter stores its value, sets a dirty bit under the lock on this and requests a rebind.
 * executeBindings takes and clears the bits in one step and reapplies only the parts whose bits
 * are set. The view model's items list is observed in registration slot 0, and list changes return
 * through onFieldChange and onChangeItems as the items bit. The inflate and bind factories all end
 * in the constructor, which starts with a full rebind.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.bindingconfig.BindingConfig;
import com.quamevo.mvvmframework.utils.RecyclerViewItemClickSupport;
import com.quamevo.mvvmframework.viewmodel.BaseRecyclerViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class IncludeRecyclerviewTicketBinding extends ViewDataBinding {
    /**
     * Both stay null (see the static block), so mapBindings looks for no included layouts and no
     * views by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private String mAdapterClassName;
    private BaseRecyclerViewModel mViewModel;
    /**
     * Pending-change bits, accessed only under the lock on this; zero means no binding work is
     * waiting.
     */
    private long mDirtyFlags;

    public IncludeRecyclerviewTicketBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, later used for the items list.
        super(bindingComponent, root, 1);
        // All bits are set while the views are mapped so the binding counts as pending;
        // invalidateAll then narrows this to bit 8.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Clears the layout tag that mapBindings used to locate the view.
        this.recyclerView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes both masks in executeBindings (0xf and 0xa), so it reapplies
            // everything.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction until the first pass
            // runs.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id to its typed setter; unknown ids return false and change nothing,
     * and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                this.setAdapterClassName((String) variable);
                break;
            case 35:
                this.setViewModel((BaseRecyclerViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(BaseRecyclerViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // value; several setter calls before one pass merge into it through the or-ed bits.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    public BaseRecyclerViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setAdapterClassName(String AdapterClassName) {
        this.mAdapterClassName = AdapterClassName;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public String getAdapterClassName() {
        return this.mAdapterClassName;
    }

    /**
     * Only slot 0, the items list registered in executeBindings, is handled; the result says
     * whether a rebind is needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeItems((ObservableList) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0 sets the items bit (1) and requests a rebind; other ids report no change.
     */
    private boolean onChangeItems(ObservableList Items, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        BaseRecyclerViewModel viewModel;
        RecyclerViewItemClickSupport.OnItemClickListener viewModelOnItemClickListener;
        ObservableList viewModelItems;
        RecyclerView.OnScrollListener viewModelOnScrollListener;
        ItemViewSelector viewModelItemViews;
        String adapterClassName;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager;
        boolean adapterClassNameNull;
        String adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding;
        // Reading and clearing under one lock means a setter called during this pass leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // dirty bits: 1 items, 2 viewModel, 4 adapterClassName, 8 full rebind
        viewModel = this.mViewModel;
        viewModelOnItemClickListener = null;
        viewModelItems = null;
        viewModelOnScrollListener = null;
        viewModelItemViews = null;
        adapterClassName = this.mAdapterClassName;
        viewModelItemDecoration = null;
        viewModelLayoutManager = null;
        adapterClassNameNull = false;
        adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = null;
        // Mask 0xf is 8|4|2|1, so any of the four bits reruns the adapter work; for example, an
        // items change alone gives flags 1, 0xf & 1 = 1 runs this block, while 0xa & 1 = 0 skips
        // the listener block.
        if ((0xfL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelItemViews = viewModel.getItemViews();
                viewModelItems = viewModel.getItems();
            }
            // Moves the slot-0 listener to the current items list; with a null view model the list
            // stays null and the slot is cleared.
            this.updateRegistration(0, viewModelItems);
            adapterClassNameNull = adapterClassName == null;
            if ((0xfL & dirtyFlags) != 0L) {
                if (adapterClassNameNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xa is 8|2, so listeners, decoration and layout manager are read only on a view
            // model change or full rebind.
            if ((0xaL & dirtyFlags) != 0L && viewModel != null) {
                viewModelItemDecoration = viewModel.getItemDecoration();
                viewModelOnItemClickListener = viewModel.onItemClickListener;
                viewModelOnScrollListener = viewModel.onScrollListener;
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        if ((0xfL & dirtyFlags) != 0L) {
            // A null class name falls back to the BindingRecyclerViewAdapter class name, so the
            // factory is always built from a non-null name.
            if (adapterClassNameNull) {
                adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter";
            } else {
                adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = adapterClassName;
            }
        }

        if ((0xaL & dirtyFlags) != 0L) {
            // With a null view model these calls receive null, because the locals start as null.
            BindingConfig.addOnItemClick(this.recyclerView, viewModelOnItemClickListener);
            BindingConfig.addOnScrollListener(this.recyclerView, viewModelOnScrollListener);
            BindingConfig.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
        if ((0xfL & dirtyFlags) != 0L) {
            // Rebinds the adapter with the item view selector, the items list and a factory from
            // the chosen class name; no item ids are given.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems,
                    BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory(adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding),
                    (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static IncludeRecyclerviewTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewTicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeRecyclerviewTicketBinding) DataBindingUtil.<IncludeRecyclerviewTicketBinding>inflate(inflater, R.layout.include_recyclerview_ticket, root, attachToRoot, bindingComponent);
    }

    public static IncludeRecyclerviewTicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewTicketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.include_recyclerview_ticket, null, false), bindingComponent);
    }

    public static IncludeRecyclerviewTicketBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewTicketBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view without exactly this layout's tag throws a RuntimeException that names the
        // tag it found.
        if (!"layout/include_recyclerview_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeRecyclerviewTicketBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
