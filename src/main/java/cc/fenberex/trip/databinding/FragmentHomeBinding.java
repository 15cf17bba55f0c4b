package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.viewmodel.HomeViewModel;

import com.quamevo.mvvmframework.databinding.IncludeRecyclerviewRefreshBinding;

/**
 * Binds HomeViewModel to the home fragment: three click targets wired to view-model methods and a
 * refreshable recycler view include that receives the same view model.
 */
public class FragmentHomeBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	// views
	public final AppBarLayout appbar;
	public final IncludeRecyclerviewRefreshBinding includeRecyclerViewRefresh;
	public final LinearLayout loBanner;
	private final CoordinatorLayout rootLayout;
	private final ImageButton scannerButton;
	private final ImageButton phoneCallButton;
	public final Toolbar toolbar;
	public final TextView tvSearch;
	// variables
	private HomeViewModel mViewModel;
	// dirty flag
	private long mDirtyFlags = -1L;
	// listeners
	private OnClickListenerImpl mPhoneCallListener;
	private OnClickListenerImpl1 mSearchListener;
	private OnClickListenerImpl2 mScannerListener;

	static {
		// Eight bindings: the root at 0, scanner button 1, search text 2, phone button 3, the
		// include at 4, and appbar, loBanner and toolbar located by id at 5, 6 and 7.
		sIncludes = new IncludedLayouts(8);
		sIncludes.setIncludes(0, 
			new String[] {"include_recyclerview_refresh"},
			new int[] {4},
			new int[] {cc.fenberex.trip.R.layout.include_recyclerview_refresh});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(cc.fenberex.trip.R.id.appbar, 5);
		sViewsWithIds.put(cc.fenberex.trip.R.id.loBanner, 6);
		sViewsWithIds.put(cc.fenberex.trip.R.id.toolbar, 7);
	}
	public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
		// One observable slot; onFieldChange treats slot 0 as the included refresh binding.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.appbar = (AppBarLayout) bindings[5];
		this.includeRecyclerViewRefresh = (IncludeRecyclerviewRefreshBinding) bindings[4];
		this.loBanner = (LinearLayout) bindings[6];
		this.rootLayout = (CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.scannerButton = (ImageButton) bindings[1];
		this.scannerButton.setTag(null);
		this.phoneCallButton = (ImageButton) bindings[3];
		this.phoneCallButton.setTag(null);
		this.toolbar = (Toolbar) bindings[7];
		this.tvSearch = (TextView) bindings[2];
		this.tvSearch.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x4 is contained in both masks read in executeBindings, 0x6 and 0x4, so every
			// binding reruns. The include is invalidated as well.
			mDirtyFlags = 0x4L;
		}
		includeRecyclerViewRefresh.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (includeRecyclerViewRefresh.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		switch (variableId) {
			case 35 :
				setViewModel((HomeViewModel) variable);
				variableSet = true;
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(HomeViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public HomeViewModel getViewModel() {
		return mViewModel;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeRecyc((IncludeRecyclerviewRefreshBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 marks bit 0x1 and reports the change as handled; other field ids are ignored.
	 */
	private boolean onChangeIncludeRecyc(IncludeRecyclerviewRefreshBinding IncludeRecyc, int fieldId) {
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
			// Snapshot and clear under the lock so changes made during binding raise bits for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		cc.fenberex.trip.viewmodel.HomeViewModel viewModel = mViewModel;
		android.view.View.OnClickListener viewModelOnPhoneCallAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelPhoneCallListener = null;
		android.view.View.OnClickListener viewModelOnOpenSearchAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelSearchListener = null;
		android.view.View.OnClickListener viewModelOnOpenScannerAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelScannerListener = null;

		// Each listener stub is created once and then only retargeted through setValue, so every
		// rebind reuses the same three objects.
		if ((dirtyFlags & 0x6L) != 0) {



				// With a null view model the three listener locals stay null, so the buttons and
				// the search text lose their click listeners.
				if (viewModel != null) {
					// read (viewModel::onPhoneCall)::android.view.View.OnClickListener
					viewModelOnPhoneCallAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelPhoneCallListener = (((mPhoneCallListener == null) ? (mPhoneCallListener = new OnClickListenerImpl()) : mPhoneCallListener).setValue(viewModel));
					// read (viewModel::onOpenSearch)::android.view.View.OnClickListener
					viewModelOnOpenSearchAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelSearchListener = (((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl1()) : mSearchListener).setValue(viewModel));
					// read (viewModel::onOpenScanner)::android.view.View.OnClickListener
					viewModelOnOpenScannerAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelScannerListener = (((mScannerListener == null) ? (mScannerListener = new OnClickListenerImpl2()) : mScannerListener).setValue(viewModel));
				}
		}
		// The adapter class name is set only on a full invalidation (construction or
		// invalidateAll), not on view model changes. It is a string literal, so renaming or moving
		// HomeRecommendAdapter is not caught at compile time.
		if ((dirtyFlags & 0x4L) != 0) {

			this.includeRecyclerViewRefresh.setAdapterClassName("cc.fenberex.trip.adapter.HomeRecommendAdapter");
		}
		if ((dirtyFlags & 0x6L) != 0) {

			this.includeRecyclerViewRefresh.setViewModel(viewModel);
			this.scannerButton.setOnClickListener(viewModelOnOpenScannerAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelScannerListener);
			this.phoneCallButton.setOnClickListener(viewModelOnPhoneCallAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelPhoneCallListener);
			this.tvSearch.setOnClickListener(viewModelOnOpenSearchAndroidViewViewOnClickListenerCcFenberexTripViewModelHomeViewModelSearchListener);
		}
		// Runs on every pass, so the refresh include applies its pending changes together with
		// this layout's.
		includeRecyclerViewRefresh.executePendingBindings();
	}
	// Listener Stub Implementations
	public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
		private cc.fenberex.trip.viewmodel.HomeViewModel value;
		/**
		 * Returns null for a null model so no listener is attached. onClick relies on value being
		 * non-null whenever this stub is attached.
		 */
		public OnClickListenerImpl2 setValue(cc.fenberex.trip.viewmodel.HomeViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onOpenScanner(arg0); 
		}
	}
	/**
	 * Forwards clicks to onOpenSearch on the model last passed to setValue.
	 */
	public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
		private cc.fenberex.trip.viewmodel.HomeViewModel value;
		public OnClickListenerImpl1 setValue(cc.fenberex.trip.viewmodel.HomeViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onOpenSearch(arg0); 
		}
	}
	/**
	 * Forwards clicks to onPhoneCall on the model last passed to setValue.
	 */
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		private cc.fenberex.trip.viewmodel.HomeViewModel value;
		public OnClickListenerImpl setValue(cc.fenberex.trip.viewmodel.HomeViewModel value) {
			this.value = value;
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			this.value.onPhoneCall(arg0); 
		}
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
	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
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
	public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (FragmentHomeBinding)DataBindingUtil.inflate(inflater,
				cc.fenberex.trip.R.layout.fragment_home, root, attachToRoot, bindingComponent);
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
	public static FragmentHomeBinding inflate(LayoutInflater inflater) {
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
	public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(cc.fenberex.trip.R.layout.fragment_home, null, false), bindingComponent);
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
	public static FragmentHomeBinding bind(View view) {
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
	public static FragmentHomeBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Accepts only a root inflated from fragment_home; any other view, including an untagged
		// one, throws.
		if ("layout/fragment_home_0".equals(view.getTag())) {
			return new FragmentHomeBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
}
