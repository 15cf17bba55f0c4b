/*
 * Binds one car list row to a Car: a cover ImageView and six TextViews for product name, sell
 * point, the type from its nested Languagezhcn, seat count, score and price. The Car is not
 * observed, so the row changes only when setViewModel sets bit 1 or invalidateAll sets bit 2. Both
 * bits fall under mask 3, so each pass rereads every getter and rewrites all seven views together.
 * Seat and score are formatted through string resources, and the seat view's visibility is worked
 * out from the seat value before any view is written.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.Car;
import cc.fenberex.trip.model.Languagezhcn;

public class ItemCarlistBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set at first, but the constructor replaces this with bit 2 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private Car mViewModel;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public ItemCarlistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved: the Car is kept as a plain reference, so changes
        // inside it show only after setViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0);
        // Gathers the eight bound views into positions 0 to 7, position 0 being the root
        // LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Queues a first pass; with no model every text and the cover argument are null and the
        // seat view is hidden because a null seat counts as empty.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within mask 3, so the next pass rewrites every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }


    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 is handled and cast to Car; a wrong type throws ClassCastException
        // and other ids return false.
        switch (variableId) {
            case 35:
                setViewModel((Car) variable);
                return true;
            default:
        }
        return false;
    }

    public void setViewModel(@Nullable Car ViewModel) {
        // The model is only stored, not registered, which is why onFieldChange has no case to
        // handle.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }


    @Nullable
    public Car getViewModel() {
        return this.mViewModel;
    }


    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots every signal returns false and triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copy and reset under the lock so a setViewModel call during this pass leaves bit 1
            // set for the next one.
            this.mDirtyFlags = 0L;
        }
        @Nullable
        Car viewModel = this.mViewModel;
        @Nullable
        String mboundView6AndroidStringCarScoreViewModelSatisfy = null;
        @Nullable
        String ViewModelLanguagezhcnType = null;
        @Nullable
        String ViewModelCover = null;
        @Nullable
        String ViewModelProductPrice = null;
        @Nullable
        Languagezhcn ViewModelLanguagezhcn = null;
        @Nullable
        String ViewModelSellPoint = null;
        @Nullable
        String ViewModelSatisfy = null;
        @Nullable
        String ViewModelSeat = null;
        @Nullable
        String ViewModelProductName = null;
        boolean ViewModelSeatEqualsMboundView5AndroidStringZero = false;
        @Nullable
        String mboundView5AndroidStringCarSeatViewModelSeat = null;
        boolean ViewModelSeatIsEmpty = false;
        boolean mboundView5VISIBLEMboundView5GONE = false;
        int mboundView5VISIBLEMboundView5GONE2 = 0;
        // Mask 3 is bits 1 and 2, so either a new model or invalidateAll recomputes every value.
        if ((3 & dirtyFlags) != 0) {
            // A null model leaves every getter result null, and the formatted strings below are
            // still built from those nulls.
            if (viewModel != null) {
                ViewModelLanguagezhcn = viewModel.getLanguagezhcn();
                ViewModelCover = viewModel.getCover();
                ViewModelProductPrice = viewModel.getProductPrice();
                ViewModelSellPoint = viewModel.getSellPoint();
                ViewModelSatisfy = viewModel.getSatisfy();
                ViewModelSeat = viewModel.getSeat();
                ViewModelProductName = viewModel.getProductName();
            }
            // A Car whose Languagezhcn is null leaves the type text null instead of failing.
            if (ViewModelLanguagezhcn != null) {
                ViewModelLanguagezhcnType = ViewModelLanguagezhcn.getType();
            }
            // The score text is built from the car_score resource through the score view's own
            // resources, with satisfy passed in unchanged.
            mboundView6AndroidStringCarScoreViewModelSatisfy = this.mboundView6.getResources().getString(R.string.car_score, ViewModelSatisfy);
            // TextUtils.isEmpty is true for both a null seat and a zero-length one.
            ViewModelSeatIsEmpty = TextUtils.isEmpty(ViewModelSeat);
            mboundView5AndroidStringCarSeatViewModelSeat = this.mboundView5.getResources().getString(R.string.car_seat, ViewModelSeat);
            if ((3 & dirtyFlags) != 0) {
                if (ViewModelSeatIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }
        // Bit 16 is set above only for a non-empty seat, so the comparison with the zero string
        // resource runs just when there is a seat value; for an empty seat it stays false.
        if ((16 & dirtyFlags) != 0 && ViewModelSeat != null) {
            ViewModelSeatEqualsMboundView5AndroidStringZero = ViewModelSeat.equals(this.mboundView5.getResources().getString(R.string.zero));
        }
        if ((3 & dirtyFlags) != 0) {
            // The seat count is hidden when it is empty or zero
            if (ViewModelSeatIsEmpty) {
                mboundView5VISIBLEMboundView5GONE = true;
            } else {
                mboundView5VISIBLEMboundView5GONE = ViewModelSeatEqualsMboundView5AndroidStringZero;
            }
            if ((3 & dirtyFlags) != 0) {
                if (mboundView5VISIBLEMboundView5GONE) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE. Example: a null or empty seat gives GONE, a
            // seat equal to the zero resource also gives GONE, and any other seat gives VISIBLE.
            if (mboundView5VISIBLEMboundView5GONE) {
                mboundView5VISIBLEMboundView5GONE2 = 8;
            } else {
                mboundView5VISIBLEMboundView5GONE2 = 0;
            }
        }
        if ((3 & dirtyFlags) != 0) {
            // The cover value goes to BindingConfig.loadImage as is, null included.
            BindingConfig.loadImage(this.mboundView1, ViewModelCover);
            TextViewBindingAdapter.setText(this.mboundView2, ViewModelProductName);
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelSellPoint);
            TextViewBindingAdapter.setText(this.mboundView4, ViewModelLanguagezhcnType);
            // The hidden seat view still receives its formatted text, so showing it again later
            // needs only a visibility change.
            this.mboundView5.setVisibility(mboundView5VISIBLEMboundView5GONE2);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringCarSeatViewModelSeat);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringCarScoreViewModelSatisfy);
            // The price is shown as the raw getter value with no formatting.
            TextViewBindingAdapter.setText(this.mboundView7, ViewModelProductPrice);
        }
    }

    @NonNull
    public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCarlistBinding) DataBindingUtil.inflate(inflater, R.layout.item_carlist, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_carlist, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCarlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCarlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged for this layout, including one with a null tag, makes this throw
        // RuntimeException naming the tag it found.
        if ("layout/item_carlist_0".equals(view.getTag())) {
            return new ItemCarlistBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
