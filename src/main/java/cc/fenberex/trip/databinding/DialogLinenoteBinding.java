package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.model.LinePackage;

/**
 * Binds a LinePackage to the line-note dialog: picture, suit name, crowd, stock, an optional price
 * row and a button whose label and tag follow the package.
 */
public class DialogLinenoteBinding extends ViewDataBinding {

	private static final IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = null;
	// views
	public final Button btBook;
	private final LinearLayout rootLayout;
	private final ImageView picImage;
	private final TextView suitNameText;
	private final TextView crowdText;
	private final TextView stockText;
	private final LinearLayout priceLayout;
	private final TextView suitPriceText;
	// variables
	private LinePackage mViewModel;
	private android.view.View.OnClickListener mOnClickListener;
	// dirty flag
	private long mDirtyFlags = -1L;

	public DialogLinenoteBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
		this.btBook = (Button) bindings[7];
		// Clears the tag mapBindings used to find this view; btBook's tag is later reused to hold
		// the view model.
		this.btBook.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.picImage = (ImageView) bindings[1];
		this.picImage.setTag(null);
		this.suitNameText = (TextView) bindings[2];
		this.suitNameText.setTag(null);
		this.crowdText = (TextView) bindings[3];
		this.crowdText.setTag(null);
		this.stockText = (TextView) bindings[4];
		this.stockText.setTag(null);
		this.priceLayout = (LinearLayout) bindings[5];
		this.priceLayout.setTag(null);
		this.suitPriceText = (TextView) bindings[6];
		this.suitPriceText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs: 0x4 alone is enough because both masks read in
			// executeBindings, 0x5 and 0x6, contain it.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 35 routes to the view model and 20 to the click listener; any other id is declined
		// with false.
		switch (variableId) {
			case 35 :
				setViewModel((LinePackage) variable);
				variableSet = true;
				break;
			case 20 :
				setOnClickListener((android.view.View.OnClickListener) variable);
				variableSet = true;
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(LinePackage ViewModel) {
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		// Notifies with id 35, the same id setVariable maps to the view model.
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	public LinePackage getViewModel() {
		return mViewModel;
	}
	public void setOnClickListener(android.view.View.OnClickListener OnClickListener) {
		this.mOnClickListener = OnClickListener;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	public android.view.View.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Snapshot and clear under the lock, so a setter running during this pass raises fresh
		// bits for the next pass instead of losing them.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String viewModelPropgroup = null;
		java.lang.String crowdTextAndroidStringForTheCrowdViewModelPropgroup = null;
		java.lang.String viewModelSuitPrice = null;
		java.lang.String viewModelNumber = null;
		java.lang.String stockTextAndroidStringStockViewModelNumber = null;
		boolean viewModelSuitPriceEmpty = false;
		java.lang.String picImageViewModelPic = null;
		java.lang.String suitNameTextViewModelSuitName = null;
		boolean viewModelSuitPriceLineNotesAndroidStringZero = false;
		android.view.View.OnClickListener onClickListener = mOnClickListener;
		boolean viewModelCanBook = false;
		cc.fenberex.trip.model.LinePackage viewModel = mViewModel;
		java.lang.String btBookAndroidStringSubmitBookViewModelCanBookBtBookAndroidStringPhoneCall = null;
		int priceLayoutAndroidVisibility = 0;

		// Bit 0x1 marks a new view model, 0x2 a new click listener and 0x4 a full invalidation.
		// Mask 0x5 reruns every value taken from the model on either a model change or
		// invalidateAll.
		if ((dirtyFlags & 0x5L) != 0) {



				// With a null view model every text stays null, canBook stays false and the price
				// counts as empty. The button then shows @string/phoneCall and the price row is
				// hidden.
				if (viewModel != null) {
					// read viewModel.propgroup
					viewModelPropgroup = viewModel.getPropgroup();
					// read viewModel.suitPrice
					viewModelSuitPrice = viewModel.getSuitPrice();
					// read viewModel.number
					viewModelNumber = viewModel.getNumber();
					// read viewModel.pic
					picImageViewModelPic = viewModel.getPic();
					// read viewModel.suitName
					suitNameTextViewModelSuitName = viewModel.getSuitName();
					// read viewModel.canBook
					viewModelCanBook = viewModel.isCanBook();
				}
			// Bits 0x8 to 0x100 are set only on the local copy and record which side of each
			// condition was taken. mDirtyFlags never receives them.
			if((dirtyFlags & 0x5L) != 0) {
				if(viewModelCanBook) {
						dirtyFlags |= 0x10L;
				}
				else {
						dirtyFlags |= 0x8L;
				}
			}


				// read @string/forTheCrowd(viewModel.propgroup)
				crowdTextAndroidStringForTheCrowdViewModelPropgroup = crowdText.getResources().getString(R.string.forTheCrowd, viewModelPropgroup);
				// read TextUtils.isEmpty(viewModel.suitPrice)
				viewModelSuitPriceEmpty = android.text.TextUtils.isEmpty(viewModelSuitPrice);
				// read @string/stock(viewModel.number)
				stockTextAndroidStringStockViewModelNumber = stockText.getResources().getString(R.string.stock, viewModelNumber);

				// read viewModel.canBook ? @string/submitBook : @string/phoneCall
				btBookAndroidStringSubmitBookViewModelCanBookBtBookAndroidStringPhoneCall = viewModelCanBook ? btBook.getResources().getString(R.string.submitBook) : btBook.getResources().getString(R.string.phoneCall);
			// Null and empty suitPrice are treated alike and never reach equals(), so a null price
			// cannot throw. Examples: null or "" hides the price row, text equal to @string/zero
			// hides it, and any other text shows it.
			if((dirtyFlags & 0x5L) != 0) {
				if(viewModelSuitPriceEmpty) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}


				// read viewModel.suitPrice.empty() ? true : viewModel.suitPrice.equals(@string/zero)
				viewModelSuitPriceLineNotesAndroidStringZero = viewModelSuitPriceEmpty ? true : viewModelSuitPrice.equals(priceLayout.getResources().getString(R.string.zero));

			if((dirtyFlags & 0x5L) != 0) {
				if(viewModelSuitPriceLineNotesAndroidStringZero) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}


				// read viewModel.suitPrice.empty() ? true : viewModel.suitPrice.equals(@string/zero) ? View.GONE : View.VISIBLE
				priceLayoutAndroidVisibility = viewModelSuitPriceLineNotesAndroidStringZero ? android.view.View.GONE : android.view.View.VISIBLE;
		}
		// Only the listener depends on bit 0x2, so replacing it leaves the texts and image
		// untouched.
		if ((dirtyFlags & 0x6L) != 0) {

			this.btBook.setOnClickListener(onClickListener);
		}
		if ((dirtyFlags & 0x5L) != 0) {

			// The button carries the current LinePackage as its tag, so the click listener can
			// read the package from the clicked view with getTag().
			this.btBook.setTag(viewModel);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.btBook, btBookAndroidStringSubmitBookViewModelCanBookBtBookAndroidStringPhoneCall);
			cc.fenberex.trip.config.BindingConfig.loadImage(this.picImage, picImageViewModelPic);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.suitNameText, suitNameTextViewModelSuitName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.crowdText, crowdTextAndroidStringForTheCrowdViewModelPropgroup);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockTextAndroidStringStockViewModelNumber);
			this.priceLayout.setVisibility(priceLayoutAndroidVisibility);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.suitPriceText, viewModelSuitPrice);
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
	public static DialogLinenoteBinding inflate(LayoutInflater inflater, ViewGroup root,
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
	public static DialogLinenoteBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (DialogLinenoteBinding)DataBindingUtil.inflate(inflater,
				cc.fenberex.trip.R.layout.dialog_linenote, root, attachToRoot, bindingComponent);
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
	public static DialogLinenoteBinding inflate(LayoutInflater inflater) {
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
	public static DialogLinenoteBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(cc.fenberex.trip.R.layout.dialog_linenote, null, false), bindingComponent);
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
	public static DialogLinenoteBinding bind(View view) {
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
	public static DialogLinenoteBinding bind(View view,
			DataBindingComponent bindingComponent) {
		// Accepts only a root inflated from dialog_linenote; any other view, including one with no
		// tag, throws.
		if ("layout/dialog_linenote_0".equals(view.getTag())) {
			return new DialogLinenoteBinding(bindingComponent, view);
		}
		throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	}
}
