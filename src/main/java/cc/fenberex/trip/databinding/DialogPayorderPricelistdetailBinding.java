package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.viewmodel.PayOrderPriceListDetailViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewBinding;

/**
 * Binds PayOrderPriceListDetailViewModel to the price-list detail dialog: the formatted price in
 * priceText and the same view model passed to the included recycler view layout.
 */
public class DialogPayorderPricelistdetailBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// views
	private final LinearLayout rootLayout;
	private final IncludeRecyclerviewBinding includeRecyclerView;
	private final TextView priceText;
	public final TextView tvClose;
	// variables
	private PayOrderPriceListDetailViewModel mViewModel;
	// dirty flag
	private long mDirtyFlags = -1L;

	static {
		// Four bindings: the root at 0, priceText at 1, the include_recyclerview layout at 2 and
		// tvClose, found by its id, at 3.
		sIncludes = new IncludedLayouts(4);
		sIncludes.setIncludes(0, 
			new String[] {"include_recyclerview"},
			new int[] {2},
			new int[] {cc.fenberex.trip.R.layout.include_recyclerview});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(cc.fenberex.trip.R.id.tvClose, 3);
	}
	public DialogPayorderPricelistdetailBinding(DataBindingComponent bindingComponent, View root) {
		// One observable slot; slot 0 tracks the view model's price field.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.includeRecyclerView = (IncludeRecyclerviewBinding) bindings[2];
		this.priceText = (TextView) bindings[1];
		this.priceText.setTag(null);
		this.tvClose = (TextView) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		// Cascades to the included binding so both rebind on the next pass.
		includeRecyclerView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the include counts as pending here too.
		if (includeRecyclerView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 35 :
				setViewModel((PayOrderPriceListDetailViewModel) variable);
				variableSet = true;
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(PayOrderPriceListDetailViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public PayOrderPriceListDetailViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangePriceViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
		}
		return false;
	}
	private boolean onChangePriceViewMod(android.databinding.ObservableField<java.lang.String> PriceViewMod, int fieldId) {
		switch (fieldId) {
			// fieldId 0 is the whole-value change an ObservableField reports from set(); other ids
			// are ignored and report false.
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
			// Snapshot and clear under the lock so changes made during binding raise bits for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String priceTextAndroidStringPriceWithFlagViewModelPriceGet = null;
		cc.fenberex.trip.viewmodel.PayOrderPriceListDetailViewModel viewModel = mViewModel;
		java.lang.String viewModelPriceGet = null;
		android.databinding.ObservableField<java.lang.String> viewModelPrice = null;

		// Bit 0x1 is a change inside the price field, 0x2 a new view model and 0x4 a full
		// invalidation. The price text reruns on any of them.
		if ((dirtyFlags & 0x7L) != 0) {



				if (viewModel != null) {
					// read viewModel.price
					viewModelPrice = viewModel.getPrice();
				}
				// Registered again on every pass, so slot 0 follows whichever price field the
				// current view model returns, including null when there is no model.
				updateRegistration(0, viewModelPrice);


				if (viewModelPrice != null) {
					// read viewModel.price.get()
					viewModelPriceGet = viewModelPrice.get();
				}


				// read @string/priceWithFlag(viewModel.price.get())
				priceTextAndroidStringPriceWithFlagViewModelPriceGet = priceText.getResources().getString(R.string.priceWithFlag, viewModelPriceGet);
		}
		// A price change alone (0x1) does not hand the view model to the include again.
		if ((dirtyFlags & 0x6L) != 0) {

			this.includeRecyclerView.setViewModel(viewModel);
		}
		if ((dirtyFlags & 0x7L) != 0) {

			android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringPriceWithFlagViewModelPriceGet);
		}
		// Runs on every pass, so the include's own pending changes are applied together with this
		// layout's.
		includeRecyclerView.executePendingBindings();
	}

	/**
	 * Inflates the view and returns the binding for it. This uses the
	 * {@link DataBindingUtil#getDefaultComponent() default component} and does not
	 * require an {@link DataBindingComponent}.
	 *
	 * @param inflater   The LayoutInflater used to inflate the View
	 * @param root       The root view to which the view will be attached as a child.
	 * @param attachToRoot True to attach the inflated view to the provided root view.
	 *
	 * @return The binding for the inflated view.
	 */
	public static DialogPayorderPricelistdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates the view and returns the binding for it.
	 *
	 * @param inflater   The LayoutInflater used to inflate the View
	 * @param root       The root view to which the view will be attached as a child.
	 * @param attachToRoot True to attach the inflated view to the provided root view.
	 * @param bindingComponent The DataBindingComponent to use.
	 *
	 * @return The binding for the inflated view.
	 */
	public static DialogPayorderPricelistdetailBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (DialogPayorderPricelistdetailBinding)DataBindingUtil.inflate(inflater,
				cc.fenberex.trip.R.layout.dialog_payorder_pricelistdetail, root, attachToRoot, bindingComponent);
	}
	/**
	 * Inflates the view and returns the binding for it. This uses the
	 * {@link DataBindingUtil#getDefaultComponent() default component} and does not
	 * require an {@link DataBindingComponent}.
	 *
	 * @param inflater   The LayoutInflater used to inflate the View
	 *
	 * @return The binding for the inflated view.
	 */
	public static DialogPayorderPricelistdetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates the view and returns the binding for it.
	 *
	 * @param inflater   The LayoutInflater used to inflate the View
	 * @param bindingComponent The DataBindingComponent to use.
	 *
	 * @return The binding for the inflated view.
	 */
	public static DialogPayorderPricelistdetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_payorder_pricelistdetail, null, false), bindingComponent);
	}
	/**
	 * Binds the UI elements and returns the binding. This uses the
	 * {@link DataBindingUtil#getDefaultComponent() default component} and does not
	 * require an {@link DataBindingComponent}.
	 *
	 * @param view The UI elements of a view hierarchy that is already inflated with
	 * all the databinding expressions.
	 *
	 * @return The binding for the view.
	 */
	public static DialogPayorderPricelistdetailBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Binds the UI elements and returns the binding.
	 *
	 * @param view The UI elements of a view hierarchy that is already inflated with
	 * all the databinding expressions.
	 * @param bindingComponent The DataBindingComponent to use.
	 *
	 * @return The binding for the view.
	 */
	public static DialogPayorderPricelistdetailBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Accepts only a root inflated from dialog_payorder_pricelistdetail; anything else throws.
		if ("layout/dialog_payorder_pricelistdetail_0".equals(view.getTag())) {
			return new DialogPayorderPricelistdetailBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
}
