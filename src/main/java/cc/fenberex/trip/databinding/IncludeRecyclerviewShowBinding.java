/*
 * Binds a RecyclerView layout to a BaseRecyclerViewModel, an optional adapter class name and a
 * nullable show flag. Each setter stores its value, sets a dirty bit under the lock on this and
 * requests a rebind. executeBindings later takes and clears all bits in one step and reapplies
 * only the groups whose bits are set. The view model's items list is observed in registration slot
 * 0, so list changes come back through onFieldChange and onChangeItems as the items bit. Every
 * inflate and bind factory ends in the constructor, which starts with a full rebind.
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

public class IncludeRecyclerviewShowBinding extends ViewDataBinding {
    /**
     * Both stay null (see the static block), so mapBindings looks for no included layouts and no
     * views by id; only tagged views fill the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    private String mAdapterClassName;
    private Boolean mShow;
    private BaseRecyclerViewModel mViewModel;
    /**
     * Pending-change bits, read and written only under the lock on this; zero means nothing is
     * waiting to be bound.
     */
    private long mDirtyFlags;

    public IncludeRecyclerviewShowBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the view model's
        // items list.
        super(bindingComponent, root, 1);
        // All bits are set so the binding counts as pending while the views are mapped;
        // invalidateAll then narrows this to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // One view slot is mapped, and the RecyclerView is read from index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        // Clears the layout tag that mapBindings used to find the view.
        this.recyclerView.setTag((Object) null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than or-ing it is enough, because 16 passes every mask in
            // executeBindings (23, 24 and 18 all contain 16).
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including right after construction until the first
            // executeBindings pass.
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a variable by id to its typed setter; an id this layout does not declare returns
     * false and changes nothing, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                this.setAdapterClassName((String) variable);
                break;
            case 29:
                this.setShow((Boolean) variable);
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
        // new value; setter calls made before the next pass are folded into one pass by or-ing
        // bits.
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
     * A null show is accepted; executeBindings then leaves the visibility at 0, which is
     * View.VISIBLE.
     */
    public void setShow(Boolean show) {
        this.mShow = show;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    public Boolean getShow() {
        return this.mShow;
    }

    /**
     * Called when an observed field reports a change; only slot 0, the items list registered in
     * executeBindings, is handled, and the result says whether a rebind is needed.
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
     * Only field id 0 sets the items bit (1) and asks for a rebind; any other id reports no
     * change.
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
        RecyclerView.OnScrollListener viewModelOnScrollListener;
        ObservableList viewModelItems;
        ItemViewSelector viewModelItemViews;
        String adapterClassName;
        RecyclerView.ItemDecoration viewModelItemDecoration;
        LayoutManagers.LayoutManagerFactory viewModelLayoutManager;
        Boolean show;
        boolean adapterClassNameNull;
        int showViewGONEViewVISIBLE;
        String adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding;
        // Taking and clearing the bits together under the lock means a setter running during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // dirty bits: 1 items, 2 viewModel, 4 adapterClassName, 8 show, 16 full rebind
        viewModel = this.mViewModel;
        viewModelOnItemClickListener = null;
        viewModelOnScrollListener = null;
        viewModelItems = null;
        viewModelItemViews = null;
        adapterClassName = this.mAdapterClassName;
        viewModelItemDecoration = null;
        viewModelLayoutManager = null;
        show = this.mShow;
        adapterClassNameNull = false;
        showViewGONEViewVISIBLE = 0;
        adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = null;
        // Mask 23 is 16|4|2|1, so an items, view model, class name or full-rebind change reruns
        // the adapter work; for example, setAdapterClassName alone leaves flags 4, and 23 & 4 = 4
        // runs this block while 18 & 4 = 0 skips the listener block.
        if ((23L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelItemViews = viewModel.getItemViews();
                viewModelItems = viewModel.getItems();
            }

            // Moves the slot-0 listener to the current items list; with a null view model the list
            // stays null and the slot is cleared.
            this.updateRegistration(0, viewModelItems);
            adapterClassNameNull = adapterClassName == null;
            if ((23L & dirtyFlags) != 0L) {
                if (adapterClassNameNull) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }

            // Mask 18 is 16|2, so listeners, decoration and layout manager are read only on a view
            // model change or a full rebind, never on an items or class-name change alone.
            if ((18L & dirtyFlags) != 0L && viewModel != null) {
                viewModelItemDecoration = viewModel.getItemDecoration();
                viewModelOnItemClickListener = viewModel.onItemClickListener;
                viewModelOnScrollListener = viewModel.onScrollListener;
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
        }
        // Mask 24 is 16|8: visibility is recomputed only for a show change or a full rebind.
        if ((24L & dirtyFlags) != 0L) {
            if ((24L & dirtyFlags) != 0L) {
                if (show != null && show) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // A null show skips both branches and keeps 0 (View.VISIBLE), so only an explicit
            // false hides the list with GONE.
            if (show != null) {
                if (show) {
                    showViewGONEViewVISIBLE = View.VISIBLE;
                } else {
                    showViewGONEViewVISIBLE = View.GONE;
                }
            }
        }
        // A null class name falls back to the BindingRecyclerViewAdapter class name, so the
        // factory below is always built from a non-null name.
        if ((23L & dirtyFlags) != 0L) {
            if (adapterClassNameNull) {
                adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = "me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter";
            } else {
                adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding = adapterClassName;
            }
        }
        if ((24L & dirtyFlags) != 0L) {
            this.recyclerView.setVisibility(showViewGONEViewVISIBLE);
        }
        if ((18L & dirtyFlags) != 0L) {
            // With a null view model all four calls receive null, since the locals start as null.
            BindingConfig.addOnItemClick(this.recyclerView, viewModelOnItemClickListener);
            BindingConfig.addOnScrollListener(this.recyclerView, viewModelOnScrollListener);
            BindingConfig.addItemDecoration(this.recyclerView, viewModelItemDecoration);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLayoutManager);
        }
        if ((23L & dirtyFlags) != 0L) {
            // Rebinds the adapter with the item view selector, the items list and a factory made
            // from the chosen class name; no item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    BindingCollectionAdapters.toItemViewArg(viewModelItemViews), viewModelItems,
                    BindingRecyclerViewAdapters.toRecyclerViewAdapterFactory(adapterClassNameRecyclerViewAdaptersBindingRecyclerViewAdapterBinding),
                    (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }

    public static IncludeRecyclerviewShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates into the given parent through DataBindingUtil with the default binding
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewShowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeRecyclerviewShowBinding) DataBindingUtil.<IncludeRecyclerviewShowBinding>inflate(inflater, R.layout.include_recyclerview_show, root, attachToRoot, bindingComponent);
    }

    public static IncludeRecyclerviewShowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewShowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.include_recyclerview_show, null, false), bindingComponent);
    }

    public static IncludeRecyclerviewShowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeRecyclerviewShowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout's tag; any other tag, or none, throws a
        // RuntimeException naming the tag found.
        if (!"layout/include_recyclerview_show_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new IncludeRecyclerviewShowBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
