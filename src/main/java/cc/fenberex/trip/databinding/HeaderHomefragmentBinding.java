/*
 * Connects the views of the header_homefragment layout to a HomeHeaderViewModel. It locates 54
 * views in the inflated tree, shows the view model's observable strings, headline and two banner
 * lists in text and image views, and sends clicks back to the view model. The shared state is a
 * 25-bit dirty mask in mDirtyFlags. setViewModel, invalidateAll and the per-property handlers
 * reached through onFieldChange set bits in it. executeBindings takes and clears the mask under
 * the object lock, rereads only the properties whose bits are set, re-subscribes to them and then
 * writes the results to the views. Instances come from the static inflate and bind methods, which
 * check the root tag before constructing.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.ADBanner;
import cc.fenberex.trip.model.HeadLine;
import cc.fenberex.trip.viewmodel.HomeHeaderViewModel;

/**
 * Bits 0 to 22 of the dirty mask match local property ids 0 to 22 one to one (id n sets 1 << n),
 * bit 23 (0x800000) marks a new view model and bit 24 (0x1000000) marks a full refresh, so every
 * mask tested in executeBindings includes 0x1800000 plus at most one property bit.
 */
public class HeaderHomefragmentBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so mapBindings receives null and gathers only views of
     * this layout itself.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array for a view that is located by id rather than
     * by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imageView6 is reached through its id and lands in slot 53, the last of the 54 slots;
        // nothing in this class binds data or listeners to it.
        sViewsWithIds.put(R.id.imageView6, 53);
    }

    /**
     * Slot 5; shows the image resolved from the view model's planeIcon value, rebound whenever bit
     * 2 or bit 23/24 is set.
     */
    public final ImageView imageView;
    /**
     * imageView2, imageView3 and imageView5 show homeCrazy entries 6, 5 and 4 respectively and
     * carry the matching index as a string tag.
     */
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView5;
    /**
     * Kept only as a reference for callers; its tag is never changed here and executeBindings
     * never touches it.
     */
    public final ImageView imageView6;
    // views
    private final LinearLayout mboundView0;
    /**
     * Each private mboundViewN field holds the view from bindings[N], so the suffix is the slot
     * index chosen by mapBindings, not a position in any list.
     */
    private final ImageView mboundView11;
    private final ImageView mboundView14;
    private final TextView mboundView15;
    private final ImageView mboundView17;
    private final TextView mboundView18;
    private final ImageView mboundView2;
    private final ImageView mboundView20;
    private final TextView mboundView21;
    /**
     * Slot 22 is the clickable container around the headline title (mboundView23) and subtitle
     * (mboundView24).
     */
    private final LinearLayout mboundView22;
    private final TextView mboundView23;
    private final TextView mboundView24;
    private final ImageView mboundView25;
    private final ImageView mboundView26;
    private final ImageView mboundView27;
    private final ImageView mboundView28;
    private final TextView mboundView29;
    private final TextView mboundView3;
    /**
     * mboundView25 to mboundView28 and mboundView33 show homeCrazy entries 0 to 3 and 7, and
     * mboundView44 to mboundView52 show quality entries 0 to 8.
     */
    private final ImageView mboundView33;
    private final ImageView mboundView35;
    private final TextView mboundView36;
    private final ImageView mboundView38;
    private final TextView mboundView39;
    private final ImageView mboundView41;
    private final TextView mboundView42;
    private final TextView mboundView43;
    private final ImageView mboundView44;
    private final ImageView mboundView45;
    private final ImageView mboundView46;
    private final ImageView mboundView47;
    private final ImageView mboundView48;
    private final ImageView mboundView49;
    private final ImageView mboundView50;
    private final ImageView mboundView51;
    private final ImageView mboundView52;
    private final TextView mboundView6;
    private final ImageView mboundView8;
    private final TextView mboundView9;
    /**
     * Despite its name this is slot 12, and it shows the same lineName string as mboundView36.
     */
    public final TextView textView6;
    /**
     * Each tvFunction container receives the view model itself as its click listener, so
     * HomeHeaderViewModel has to implement View.OnClickListener for these calls to compile.
     */
    public final LinearLayout tvFunctionAround;
    public final LinearLayout tvFunctionCar;
    public final LinearLayout tvFunctionFlight;
    public final LinearLayout tvFunctionHotel;
    public final LinearLayout tvFunctionLine;
    public final LinearLayout tvFunctionLineDomestic;
    public final LinearLayout tvFunctionLineForeigns;
    public final LinearLayout tvFunctionSpot;
    public final LinearLayout tvFunctionTrain;
    public final LinearLayout tvFunctionVisa;
    /**
     * Read once per executeBindings pass into a local, so a setViewModel call during a pass takes
     * effect in the next one.
     */
    private HomeHeaderViewModel mViewModel;
    /**
     * Cached listener objects, created lazily in executeBindings and reused on later passes;
     * setValue swaps the view model they forward to instead of allocating new ones.
     */
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private OnClickListenerImpl1 mAndroidViewViewOnCl1;
    private OnClickListenerImpl2 mAndroidViewViewOnCl2;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the mask to bit 24.
     */
    private long mDirtyFlags = -1;

    /**
     * Builds the binding over an already inflated root: it fills every view field from the slots
     * found by mapBindings, replaces their tags, marks the root and schedules the first full bind.
     */
    public HeaderHomefragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 23 matches the local property ids 0 to 22 that onFieldChange dispatches and
        // updateRegistration uses.
        super(bindingComponent, root, 23);
        // Walks the tree under root and returns an array of 54 slots indexed by binding position;
        // the casts below rely on each slot holding the view type the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        // Clearing the tag leaves views that are only bound without a tag; views that feed the
        // shared click handlers get a string tag instead.
        this.imageView.setTag(null);
        this.imageView2 = (ImageView) bindings[32];
        // imageView2 shows homeCrazy entry 6 and is tagged "6", so the view passed to the shared
        // homeCrazy click handler carries the index of the banner it displays.
        this.imageView2.setTag("6");
        this.imageView3 = (ImageView) bindings[31];
        this.imageView3.setTag("5");
        this.imageView5 = (ImageView) bindings[30];
        this.imageView5.setTag("4");
        // No setTag call here, so this view keeps whatever tag inflation gave it.
        this.imageView6 = (ImageView) bindings[53];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (ImageView) bindings[25];
        // Tags "0" to "3" on mboundView25 to mboundView28 equal the homeCrazy indexes bound to
        // them in executeBindings.
        this.mboundView25.setTag("0");
        this.mboundView26 = (ImageView) bindings[26];
        this.mboundView26.setTag("1");
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag("2");
        this.mboundView28 = (ImageView) bindings[28];
        this.mboundView28.setTag("3");
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView33 = (ImageView) bindings[33];
        // Tag "7" matches homeCrazy entry 7, which executeBindings loads into this view.
        this.mboundView33.setTag("7");
        this.mboundView35 = (ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView38 = (ImageView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView41 = (ImageView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (ImageView) bindings[44];
        // mboundView44 to mboundView52 are tagged "0" to "8", the same indexes of the quality list
        // whose images they show, and all of them share the quality click listener.
        this.mboundView44.setTag("0");
        this.mboundView45 = (ImageView) bindings[45];
        this.mboundView45.setTag("1");
        this.mboundView46 = (ImageView) bindings[46];
        this.mboundView46.setTag("2");
        this.mboundView47 = (ImageView) bindings[47];
        this.mboundView47.setTag("3");
        this.mboundView48 = (ImageView) bindings[48];
        this.mboundView48.setTag("4");
        this.mboundView49 = (ImageView) bindings[49];
        this.mboundView49.setTag("5");
        this.mboundView50 = (ImageView) bindings[50];
        this.mboundView50.setTag("6");
        this.mboundView51 = (ImageView) bindings[51];
        this.mboundView51.setTag("7");
        this.mboundView52 = (ImageView) bindings[52];
        this.mboundView52.setTag("8");
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView6 = (TextView) bindings[12];
        this.textView6.setTag(null);
        this.tvFunctionAround = (LinearLayout) bindings[40];
        this.tvFunctionAround.setTag(null);
        this.tvFunctionCar = (LinearLayout) bindings[16];
        this.tvFunctionCar.setTag(null);
        this.tvFunctionFlight = (LinearLayout) bindings[4];
        this.tvFunctionFlight.setTag(null);
        this.tvFunctionHotel = (LinearLayout) bindings[1];
        this.tvFunctionHotel.setTag(null);
        this.tvFunctionLine = (LinearLayout) bindings[10];
        this.tvFunctionLine.setTag(null);
        this.tvFunctionLineDomestic = (LinearLayout) bindings[34];
        this.tvFunctionLineDomestic.setTag(null);
        this.tvFunctionLineForeigns = (LinearLayout) bindings[37];
        this.tvFunctionLineForeigns.setTag(null);
        this.tvFunctionSpot = (LinearLayout) bindings[19];
        this.tvFunctionSpot.setTag(null);
        this.tvFunctionTrain = (LinearLayout) bindings[7];
        this.tvFunctionTrain.setTag(null);
        this.tvFunctionVisa = (LinearLayout) bindings[13];
        this.tvFunctionVisa.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding.
        setRootTag(root);
        // Forces the first executeBindings pass to refresh every view, since no property bits have
        // been set yet.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask with bit 24 alone; every mask in executeBindings contains
     * that bit (for example 0x1000000 & 0x1800001 is nonzero), so the next pass rereads every
     * property and rebuilds the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not on return from
        // this method.
        requestRebind();
    }

    /**
     * Reports whether any dirty bit is still set; the check runs under the same lock that
     * executeBindings uses when it takes and clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry used by callers that only know a variable id; id 35 is the only one accepted,
     * and any other id returns false without touching the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                // The cast throws ClassCastException if an object of another type is passed with
                // id 35.
                setViewModel((HomeHeaderViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Installs a new view model, which may be null; in that case the next pass resolves every
     * property to null and clears all click listeners.
     */
    public void setViewModel(HomeHeaderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 23 matches every mask in executeBindings, so a new view model rereads all 23
            // properties and re-registers each one against the new view model's observables.
            mDirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding that variable 35 changed, then schedules the rebind.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public HomeHeaderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration and selects which dirty bit to set. The casts are unchecked and rely on
     * each id being registered with the matching observable type in executeBindings. Unknown ids
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLineAbroadIc((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHotelNameVie((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePlaneIconVie((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSpotNameView((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCarIconViewM((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeSpotIconView((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeVisaNameView((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeLineIconView((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeLineAroundIc((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeVisaIconView((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeLineAbroadNa((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeHomeQualityM((ObservableField<String>) object, fieldId);
            case 12:
                return onChangeHotelIconVie((ObservableField<String>) object, fieldId);
            case 13:
                return onChangePlaneNameVie((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeCarNameViewM((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeLineNameView((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeLineAroundNa((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeHeadLineView((ObservableField<HeadLine>) object, fieldId);
            case 18:
                return onChangeQualityViewM((ObservableArrayList<ADBanner>) object, fieldId);
            case 19:
                return onChangeHomeCrazyMid((ObservableField<String>) object, fieldId);
            case 20:
                return onChangeTrainIconVie((ObservableField<String>) object, fieldId);
            case 21:
                return onChangeTrainNameVie((ObservableField<String>) object, fieldId);
            case 22:
                return onChangeHomeCrazyVie((ObservableArrayList<ADBanner>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an ObservableField or
     * ObservableArrayList reports; it sets its bit and returns true, and any other fieldId is
     * ignored.
     */
    private boolean onChangeLineAbroadIc(ObservableField<String> lineAbroadIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0 is local id 0 (lineAbroadIcon); the next pass rereads it and reloads
                    // mboundView38.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHotelNameVie(ObservableField<String> hotelNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePlaneIconVie(ObservableField<String> planeIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSpotNameView(ObservableField<String> spotNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 3 (0x8) marks spotName, which the next pass writes into mboundView21.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCarIconViewM(ObservableField<String> carIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSpotIconView(ObservableField<String> spotIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisaNameView(ObservableField<String> visaNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 6 (0x40) marks visaName, written into mboundView15.
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLineIconView(ObservableField<String> lineIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 7 covers lineIcon, whose value feeds both mboundView11 and mboundView35.
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLineAroundIc(ObservableField<String> lineAroundIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisaIconView(ObservableField<String> visaIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10 is the lineAbroadName field; its bit 0x400 is 1 << 10, and the next pass writes
     * the string into mboundView39.
     */
    private boolean onChangeLineAbroadNa(ObservableField<String> lineAbroadNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHomeQualityM(ObservableField<String> homeQualityMiddleWordViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHotelIconVie(ObservableField<String> hotelIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangePlaneNameVie(ObservableField<String> planeNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCarNameViewM(ObservableField<String> carNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLineNameView(ObservableField<String> lineNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 15 (0x8000) covers lineName, which feeds both mboundView36 and
                    // textView6.
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLineAroundNa(ObservableField<String> lineAroundNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only the ObservableField holding the HeadLine is registered, so this fires when a different
     * HeadLine is set; changing title or subtitle inside the current HeadLine does not set bit 17
     * here.
     */
    private boolean onChangeHeadLineView(ObservableField<HeadLine> headLineViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 18 (0x40000) covers the whole quality list: any change reported for it rereads all nine
     * entries 0 to 8, not just the changed one.
     */
    private boolean onChangeQualityViewM(ObservableArrayList<ADBanner> qualityViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHomeCrazyMid(ObservableField<String> homeCrazyMiddleWordViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrainIconVie(ObservableField<String> trainIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTrainNameVie(ObservableField<String> trainNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 22 (0x400000) covers the homeCrazy list; a change rereads all eight entries and reloads
     * all eight image views.
     */
    private boolean onChangeHomeCrazyVie(ObservableArrayList<ADBanner> homeCrazyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in two phases. It first reads from the view model every value whose dirty bit is set,
     * re-subscribing to each observable it touches. It then pushes those values and the click
     * listeners to the views under the same masks. Locals stay null whenever a link in a chain is
     * null, so a missing view model, field, list entry or headline shows as null text or a null
     * image source.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a change that arrives while views
            // are being updated sets a fresh bit and is handled by the following pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read keeps all values in this pass consistent with one view model even if
        // setViewModel runs concurrently.
        cc.fenberex.trip.viewmodel.HomeHeaderViewModel viewModel = mViewModel;
        // Every local starts as null so that blocks skipped for clean bits, and chains broken by a
        // null link, hand null to the view setters below.
        android.databinding.ObservableField<java.lang.String> lineAbroadIconViewModel = null;
        java.lang.String lineAbroadIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> hotelNameViewModel = null;
        java.lang.String hotelNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> planeIconViewModel = null;
        java.lang.String planeIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> spotNameViewModel = null;
        java.lang.String spotNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> carIconViewModel = null;
        java.lang.String carIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> spotIconViewModel = null;
        java.lang.String spotIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> visaNameViewModel = null;
        java.lang.String visaNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> lineIconViewModel = null;
        java.lang.String lineIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> lineAroundIconViewModel = null;
        java.lang.String lineAroundIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> visaIconViewModel = null;
        java.lang.String visaIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> lineAbroadNameViewModelGet = null;
        java.lang.String lineAbroadNameViewModelGetString = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickHomeCrazyViewMo = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickHeadLineViewModel = null;
        android.view.View.OnClickListener clickAndroidViewViewOnClickQualityViewMode = null;
        android.databinding.ObservableField<java.lang.String> homeQualityMiddleWordViewModel = null;
        java.lang.String homeQualityMiddleWordViewModelGetString = null;
        android.databinding.ObservableField<java.lang.String> hotelIconViewModel = null;
        java.lang.String hotelIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> planeNameViewModel = null;
        java.lang.String planeNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> carNameViewModel = null;
        java.lang.String carNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> lineNameViewModel = null;
        java.lang.String lineNameViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> lineAroundNameViewModel = null;
        java.lang.String lineAroundNameViewModelGet = null;
        android.databinding.ObservableField<cc.fenberex.trip.model.HeadLine> headLineViewModel = null;
        cc.fenberex.trip.model.HeadLine headLineViewModelGet = null;
        java.lang.String titleHeadLineViewModelTitleGetString = null;
        java.lang.String subtitleHeadLineViewModelSubtitleGetString = null;
        android.databinding.ObservableArrayList<cc.fenberex.trip.model.ADBanner> qualityViewModel = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt0 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt1 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt2 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt3 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt4 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt5 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt6 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt7 = null;
        cc.fenberex.trip.model.ADBanner qualityViewModelInt8 = null;
        java.lang.String qualityViewModelInt0SrcToString = null;
        java.lang.String qualityViewModelInt1SrcToString = null;
        java.lang.String qualityViewModelInt2SrcToString = null;
        java.lang.String qualityViewModelInt3SrcToString = null;
        java.lang.String qualityViewModelInt4SrcToString = null;
        java.lang.String qualityViewModelInt5SrcToString = null;
        java.lang.String qualityViewModelInt6SrcToString = null;
        java.lang.String qualityViewModelInt7SrcToString = null;
        java.lang.String qualityViewModelInt8SrcToString = null;
        android.databinding.ObservableField<java.lang.String> homeCrazyMiddleWordViewModel = null;
        java.lang.String homeCrazyMiddleWordViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> trainIconViewModel = null;
        java.lang.String trainIconViewModelGet = null;
        android.databinding.ObservableField<java.lang.String> trainNameViewModel = null;
        java.lang.String trainNameViewModelGet = null;
        android.databinding.ObservableArrayList<cc.fenberex.trip.model.ADBanner> homeCrazyViewModel = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt0 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt1 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt2 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt3 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt4 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt5 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt6 = null;
        cc.fenberex.trip.model.ADBanner homeCrazyViewModelInt7 = null;
        java.lang.String homeCrazyViewModelInt0SrcToString = null;
        java.lang.String homeCrazyViewModelInt1SrcToString = null;
        java.lang.String homeCrazyViewModelInt2SrcToString = null;
        java.lang.String homeCrazyViewModelInt3SrcToString = null;
        java.lang.String homeCrazyViewModelInt4SrcToString = null;
        java.lang.String homeCrazyViewModelInt5SrcToString = null;
        java.lang.String homeCrazyViewModelInt6SrcToString = null;
        java.lang.String homeCrazyViewModelInt7SrcToString = null;

        // 0x1ffffff covers all 25 bits; when none is set the read phase is skipped, and every
        // write block below is skipped too, since each tests a subset of these bits.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Example: a lineAbroadIcon change sets only 0x1, and 0x1 & 0x1800001 is nonzero, so
            // this block runs while the other property blocks stay idle unless bit 23 or 24 is
            // also set.
            if ((dirtyFlags & 0x1800001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineAbroadIcon
                    lineAbroadIconViewModel = viewModel.getLineAbroadIcon();
                }
                // Registration happens even when the field is null: passing null drops any
                // listener left on the old observable in slot 0, so a replaced view model's fields
                // stop triggering rebinds.
                updateRegistration(0, lineAbroadIconViewModel);


                // The string may still be null if the field holds no value, and that null is
                // passed to the image loader.
                if (lineAbroadIconViewModel != null) {
                    // read viewModel.lineAbroadIcon.get()
                    lineAbroadIconViewModelGet = lineAbroadIconViewModel.get();
                }
            }
            // Same pattern for hotelName in slot 1; the string lands in mboundView3.
            if ((dirtyFlags & 0x1800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hotelName
                    hotelNameViewModel = viewModel.getHotelName();
                }
                updateRegistration(1, hotelNameViewModel);


                if (hotelNameViewModel != null) {
                    // read viewModel.hotelName.get()
                    hotelNameViewModelGet = hotelNameViewModel.get();
                }
            }
            // planeIcon uses slot 2; its value goes to imageView in the write phase.
            if ((dirtyFlags & 0x1800004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.planeIcon
                    planeIconViewModel = viewModel.getPlaneIcon();
                }
                updateRegistration(2, planeIconViewModel);


                if (planeIconViewModel != null) {
                    // read viewModel.planeIcon.get()
                    planeIconViewModelGet = planeIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spotName
                    spotNameViewModel = viewModel.getSpotName();
                }
                updateRegistration(3, spotNameViewModel);


                if (spotNameViewModel != null) {
                    // read viewModel.spotName.get()
                    spotNameViewModelGet = spotNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carIcon
                    carIconViewModel = viewModel.getCarIcon();
                }
                updateRegistration(4, carIconViewModel);


                if (carIconViewModel != null) {
                    // read viewModel.carIcon.get()
                    carIconViewModelGet = carIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spotIcon
                    spotIconViewModel = viewModel.getSpotIcon();
                }
                updateRegistration(5, spotIconViewModel);


                if (spotIconViewModel != null) {
                    // read viewModel.spotIcon.get()
                    spotIconViewModelGet = spotIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visaName
                    visaNameViewModel = viewModel.getVisaName();
                }
                updateRegistration(6, visaNameViewModel);


                if (visaNameViewModel != null) {
                    // read viewModel.visaName.get()
                    visaNameViewModelGet = visaNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineIcon
                    lineIconViewModel = viewModel.getLineIcon();
                }
                updateRegistration(7, lineIconViewModel);


                if (lineIconViewModel != null) {
                    // read viewModel.lineIcon.get()
                    lineIconViewModelGet = lineIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineAroundIcon
                    lineAroundIconViewModel = viewModel.getLineAroundIcon();
                }
                updateRegistration(8, lineAroundIconViewModel);


                if (lineAroundIconViewModel != null) {
                    // read viewModel.lineAroundIcon.get()
                    lineAroundIconViewModelGet = lineAroundIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visaIcon
                    visaIconViewModel = viewModel.getVisaIcon();
                }
                updateRegistration(9, visaIconViewModel);


                if (visaIconViewModel != null) {
                    // read viewModel.visaIcon.get()
                    visaIconViewModelGet = visaIconViewModel.get();
                }
            }
            // The local names here are reversed in meaning: lineAbroadNameViewModelGet holds the
            // ObservableField and lineAbroadNameViewModelGetString holds its current string.
            if ((dirtyFlags & 0x1800400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineAbroadName
                    lineAbroadNameViewModelGet = viewModel.getLineAbroadName();
                }
                updateRegistration(10, lineAbroadNameViewModelGet);


                if (lineAbroadNameViewModelGet != null) {
                    // read viewModel.lineAbroadName.get()
                    lineAbroadNameViewModelGetString = lineAbroadNameViewModelGet.get();
                }
            }
            // 0x1800000 contains only the view-model and full-refresh bits, so listeners are
            // rebuilt only when the view model is replaced or everything is invalidated, never on
            // a plain property change.
            if ((dirtyFlags & 0x1800000L) != 0) {


                // Inside this branch viewModel is non-null, so each setValue returns its listener;
                // the cached object is created on first use and then repointed at the current view
                // model.
                if (viewModel != null) {
                    // read viewModel::onHomeCrazyOpenWeb
                    clickAndroidViewViewOnClickHomeCrazyViewMo = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(viewModel));
                    // read viewModel::onHeadLineOpenWeb
                    clickAndroidViewViewOnClickHeadLineViewModel = (((mAndroidViewViewOnCl1 == null) ? (mAndroidViewViewOnCl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnCl1).setValue(viewModel));
                    // read viewModel::onQualityOpenWeb
                    clickAndroidViewViewOnClickQualityViewMode = (((mAndroidViewViewOnCl2 == null) ? (mAndroidViewViewOnCl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnCl2).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeQualityMiddleWord
                    homeQualityMiddleWordViewModel = viewModel.getHomeQualityMiddleWord();
                }
                updateRegistration(11, homeQualityMiddleWordViewModel);


                if (homeQualityMiddleWordViewModel != null) {
                    // read viewModel.homeQualityMiddleWord.get()
                    homeQualityMiddleWordViewModelGetString = homeQualityMiddleWordViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hotelIcon
                    hotelIconViewModel = viewModel.getHotelIcon();
                }
                updateRegistration(12, hotelIconViewModel);


                if (hotelIconViewModel != null) {
                    // read viewModel.hotelIcon.get()
                    hotelIconViewModelGet = hotelIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.planeName
                    planeNameViewModel = viewModel.getPlaneName();
                }
                updateRegistration(13, planeNameViewModel);


                if (planeNameViewModel != null) {
                    // read viewModel.planeName.get()
                    planeNameViewModelGet = planeNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.carName
                    carNameViewModel = viewModel.getCarName();
                }
                updateRegistration(14, carNameViewModel);


                if (carNameViewModel != null) {
                    // read viewModel.carName.get()
                    carNameViewModelGet = carNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineName
                    lineNameViewModel = viewModel.getLineName();
                }
                updateRegistration(15, lineNameViewModel);


                if (lineNameViewModel != null) {
                    // read viewModel.lineName.get()
                    lineNameViewModelGet = lineNameViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lineAroundName
                    lineAroundNameViewModel = viewModel.getLineAroundName();
                }
                updateRegistration(16, lineAroundNameViewModel);


                if (lineAroundNameViewModel != null) {
                    // read viewModel.lineAroundName.get()
                    lineAroundNameViewModelGet = lineAroundNameViewModel.get();
                }
            }
            // Two null checks guard the chain field, then HeadLine: if either is null, both title
            // and subtitle stay null and both text views are cleared.
            if ((dirtyFlags & 0x1820000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.headLine
                    headLineViewModel = viewModel.getHeadLine();
                }
                updateRegistration(17, headLineViewModel);


                if (headLineViewModel != null) {
                    // read viewModel.headLine.get()
                    headLineViewModelGet = headLineViewModel.get();


                    if (headLineViewModelGet != null) {
                        // read viewModel.headLine.get().title
                        titleHeadLineViewModelTitleGetString = headLineViewModelGet.getTitle();
                        // read viewModel.headLine.get().subtitle
                        subtitleHeadLineViewModelSubtitleGetString = headLineViewModelGet.getSubtitle();
                    }
                }
            }
            // One block serves all nine quality slots, because the whole list is registered under
            // slot 18.
            if ((dirtyFlags & 0x1840000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quality
                    qualityViewModel = viewModel.getQuality();
                }
                updateRegistration(18, qualityViewModel);


                // getFromList yields null for an index outside the list, so a list of five entries
                // leaves entries 5 to 8 null and their views mboundView49 to mboundView52 get a
                // null source. The order of the reads has no effect on the result.
                if (qualityViewModel != null) {
                    // read viewModel.quality.get(6)
                    qualityViewModelInt6 = getFromList(qualityViewModel, 6);
                    // read viewModel.quality.get(7)
                    qualityViewModelInt7 = getFromList(qualityViewModel, 7);
                    // read viewModel.quality.get(4)
                    qualityViewModelInt4 = getFromList(qualityViewModel, 4);
                    // read viewModel.quality.get(5)
                    qualityViewModelInt5 = getFromList(qualityViewModel, 5);
                    // read viewModel.quality.get(2)
                    qualityViewModelInt2 = getFromList(qualityViewModel, 2);
                    // read viewModel.quality.get(3)
                    qualityViewModelInt3 = getFromList(qualityViewModel, 3);
                    // read viewModel.quality.get(8)
                    qualityViewModelInt8 = getFromList(qualityViewModel, 8);
                    // read viewModel.quality.get(0)
                    qualityViewModelInt0 = getFromList(qualityViewModel, 0);
                    // read viewModel.quality.get(1)
                    qualityViewModelInt1 = getFromList(qualityViewModel, 1);


                    // A null entry, or an entry whose getSrc returns null, both end as a null
                    // source string for the matching view.
                    if (qualityViewModelInt6 != null) {
                        // read viewModel.quality.get(6).src
                        qualityViewModelInt6SrcToString = qualityViewModelInt6.getSrc();
                    }
                    if (qualityViewModelInt7 != null) {
                        // read viewModel.quality.get(7).src
                        qualityViewModelInt7SrcToString = qualityViewModelInt7.getSrc();
                    }
                    if (qualityViewModelInt4 != null) {
                        // read viewModel.quality.get(4).src
                        qualityViewModelInt4SrcToString = qualityViewModelInt4.getSrc();
                    }
                    if (qualityViewModelInt5 != null) {
                        // read viewModel.quality.get(5).src
                        qualityViewModelInt5SrcToString = qualityViewModelInt5.getSrc();
                    }
                    if (qualityViewModelInt2 != null) {
                        // read viewModel.quality.get(2).src
                        qualityViewModelInt2SrcToString = qualityViewModelInt2.getSrc();
                    }
                    if (qualityViewModelInt3 != null) {
                        // read viewModel.quality.get(3).src
                        qualityViewModelInt3SrcToString = qualityViewModelInt3.getSrc();
                    }
                    if (qualityViewModelInt8 != null) {
                        // read viewModel.quality.get(8).src
                        qualityViewModelInt8SrcToString = qualityViewModelInt8.getSrc();
                    }
                    if (qualityViewModelInt0 != null) {
                        // read viewModel.quality.get(0).src
                        qualityViewModelInt0SrcToString = qualityViewModelInt0.getSrc();
                    }
                    if (qualityViewModelInt1 != null) {
                        // read viewModel.quality.get(1).src
                        qualityViewModelInt1SrcToString = qualityViewModelInt1.getSrc();
                    }
                }
            }
            // homeCrazyMiddleWord uses slot 19 and feeds mboundView29.
            if ((dirtyFlags & 0x1880000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeCrazyMiddleWord
                    homeCrazyMiddleWordViewModel = viewModel.getHomeCrazyMiddleWord();
                }
                updateRegistration(19, homeCrazyMiddleWordViewModel);


                if (homeCrazyMiddleWordViewModel != null) {
                    // read viewModel.homeCrazyMiddleWord.get()
                    homeCrazyMiddleWordViewModelGet = homeCrazyMiddleWordViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trainIcon
                    trainIconViewModel = viewModel.getTrainIcon();
                }
                updateRegistration(20, trainIconViewModel);


                if (trainIconViewModel != null) {
                    // read viewModel.trainIcon.get()
                    trainIconViewModelGet = trainIconViewModel.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.trainName
                    trainNameViewModel = viewModel.getTrainName();
                }
                updateRegistration(21, trainNameViewModel);


                if (trainNameViewModel != null) {
                    // read viewModel.trainName.get()
                    trainNameViewModelGet = trainNameViewModel.get();
                }
            }
            // 0x1c00000 is bit 22 plus the view-model and refresh bits; this block reads up to
            // eight homeCrazy entries, indexes 0 to 7.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeCrazy
                    homeCrazyViewModel = viewModel.getHomeCrazy();
                }
                updateRegistration(22, homeCrazyViewModel);


                // With a homeCrazy list of three entries, indexes 3 to 7 return null, so
                // mboundView28, imageView5, imageView3, imageView2 and mboundView33 receive null
                // sources in the write phase.
                if (homeCrazyViewModel != null) {
                    // read viewModel.homeCrazy.get(0)
                    homeCrazyViewModelInt0 = getFromList(homeCrazyViewModel, 0);
                    // read viewModel.homeCrazy.get(7)
                    homeCrazyViewModelInt7 = getFromList(homeCrazyViewModel, 7);
                    // read viewModel.homeCrazy.get(2)
                    homeCrazyViewModelInt2 = getFromList(homeCrazyViewModel, 2);
                    // read viewModel.homeCrazy.get(1)
                    homeCrazyViewModelInt1 = getFromList(homeCrazyViewModel, 1);
                    // read viewModel.homeCrazy.get(4)
                    homeCrazyViewModelInt4 = getFromList(homeCrazyViewModel, 4);
                    // read viewModel.homeCrazy.get(3)
                    homeCrazyViewModelInt3 = getFromList(homeCrazyViewModel, 3);
                    // read viewModel.homeCrazy.get(6)
                    homeCrazyViewModelInt6 = getFromList(homeCrazyViewModel, 6);
                    // read viewModel.homeCrazy.get(5)
                    homeCrazyViewModelInt5 = getFromList(homeCrazyViewModel, 5);


                    if (homeCrazyViewModelInt0 != null) {
                        // read viewModel.homeCrazy.get(0).src
                        homeCrazyViewModelInt0SrcToString = homeCrazyViewModelInt0.getSrc();
                    }
                    if (homeCrazyViewModelInt7 != null) {
                        // read viewModel.homeCrazy.get(7).src
                        homeCrazyViewModelInt7SrcToString = homeCrazyViewModelInt7.getSrc();
                    }
                    if (homeCrazyViewModelInt2 != null) {
                        // read viewModel.homeCrazy.get(2).src
                        homeCrazyViewModelInt2SrcToString = homeCrazyViewModelInt2.getSrc();
                    }
                    if (homeCrazyViewModelInt1 != null) {
                        // read viewModel.homeCrazy.get(1).src
                        homeCrazyViewModelInt1SrcToString = homeCrazyViewModelInt1.getSrc();
                    }
                    if (homeCrazyViewModelInt4 != null) {
                        // read viewModel.homeCrazy.get(4).src
                        homeCrazyViewModelInt4SrcToString = homeCrazyViewModelInt4.getSrc();
                    }
                    if (homeCrazyViewModelInt3 != null) {
                        // read viewModel.homeCrazy.get(3).src
                        homeCrazyViewModelInt3SrcToString = homeCrazyViewModelInt3.getSrc();
                    }
                    if (homeCrazyViewModelInt6 != null) {
                        // read viewModel.homeCrazy.get(6).src
                        homeCrazyViewModelInt6SrcToString = homeCrazyViewModelInt6.getSrc();
                    }
                    if (homeCrazyViewModelInt5 != null) {
                        // read viewModel.homeCrazy.get(5).src
                        homeCrazyViewModelInt5SrcToString = homeCrazyViewModelInt5.getSrc();
                    }
                }
            }
        }
        // Write phase: each block repeats the mask of the read block that produced its value, so a
        // view is updated only when its source was reread in this pass.
        if ((dirtyFlags & 0x1800004L) != 0) {

            // Image views are set through BindingConfig.loadImage with the resolved string, which
            // may be null.
            BindingConfig.loadImage(this.imageView, planeIconViewModelGet);
        }
        // When the view model is null the listener locals stay null, so these calls remove every
        // click listener, including the tvFunction ones, which receive the null view model
        // directly.
        if ((dirtyFlags & 0x1800000L) != 0) {

            // imageView2, imageView3, imageView5, mboundView25 to mboundView28 and mboundView33
            // all share one homeCrazy listener; the clicked view, with its index tag, is what
            // reaches onHomeCrazyOpenWeb.
            this.imageView2.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.imageView3.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.imageView5.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            // The headline container gets its own listener that forwards to onHeadLineOpenWeb.
            this.mboundView22.setOnClickListener(clickAndroidViewViewOnClickHeadLineViewModel);
            this.mboundView25.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.mboundView26.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.mboundView27.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.mboundView28.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            this.mboundView33.setOnClickListener(clickAndroidViewViewOnClickHomeCrazyViewMo);
            // The nine quality image views share one listener forwarding to onQualityOpenWeb;
            // their tags "0" to "8" equal the list index each one shows.
            this.mboundView44.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView45.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView46.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView47.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView48.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView49.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView50.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView51.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            this.mboundView52.setOnClickListener(clickAndroidViewViewOnClickQualityViewMode);
            // The view model handles these ten containers itself through its own onClick.
            this.tvFunctionAround.setOnClickListener(viewModel);
            this.tvFunctionCar.setOnClickListener(viewModel);
            this.tvFunctionFlight.setOnClickListener(viewModel);
            this.tvFunctionHotel.setOnClickListener(viewModel);
            this.tvFunctionLine.setOnClickListener(viewModel);
            this.tvFunctionLineDomestic.setOnClickListener(viewModel);
            this.tvFunctionLineForeigns.setOnClickListener(viewModel);
            this.tvFunctionSpot.setOnClickListener(viewModel);
            this.tvFunctionTrain.setOnClickListener(viewModel);
            this.tvFunctionVisa.setOnClickListener(viewModel);
        }
        // Index to view mapping for homeCrazy: 0 to 3 go to mboundView25 to mboundView28, 4 to
        // imageView5, 5 to imageView3, 6 to imageView2 and 7 to mboundView33, matching the tags
        // set in the constructor.
        if ((dirtyFlags & 0x1c00000L) != 0) {

            BindingConfig.loadImage(this.imageView2, homeCrazyViewModelInt6SrcToString);
            BindingConfig.loadImage(this.imageView3, homeCrazyViewModelInt5SrcToString);
            BindingConfig.loadImage(this.imageView5, homeCrazyViewModelInt4SrcToString);
            BindingConfig.loadImage(this.mboundView25, homeCrazyViewModelInt0SrcToString);
            BindingConfig.loadImage(this.mboundView26, homeCrazyViewModelInt1SrcToString);
            BindingConfig.loadImage(this.mboundView27, homeCrazyViewModelInt2SrcToString);
            BindingConfig.loadImage(this.mboundView28, homeCrazyViewModelInt3SrcToString);
            BindingConfig.loadImage(this.mboundView33, homeCrazyViewModelInt7SrcToString);
        }
        // lineIcon is shown twice, in the slot 11 and slot 35 image views, so both refresh on bit
        // 7.
        if ((dirtyFlags & 0x1800080L) != 0) {

            BindingConfig.loadImage(this.mboundView11, lineIconViewModelGet);
            BindingConfig.loadImage(this.mboundView35, lineIconViewModelGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            BindingConfig.loadImage(this.mboundView14, visaIconViewModelGet);
        }
        // Text views are set through TextViewBindingAdapter.setText with the resolved string, null
        // included.
        if ((dirtyFlags & 0x1800040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, visaNameViewModelGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            BindingConfig.loadImage(this.mboundView17, carIconViewModelGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, carNameViewModelGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            BindingConfig.loadImage(this.mboundView2, hotelIconViewModelGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {

            BindingConfig.loadImage(this.mboundView20, spotIconViewModelGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, spotNameViewModelGet);
        }
        // Title and subtitle share bit 17 and are always written together, both null when no
        // HeadLine is present.
        if ((dirtyFlags & 0x1820000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, titleHeadLineViewModelTitleGetString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, subtitleHeadLineViewModelSubtitleGetString);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, homeCrazyMiddleWordViewModelGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, hotelNameViewModelGet);
        }
        // lineName appears in two places, mboundView36 and textView6, which both update on bit 15.
        if ((dirtyFlags & 0x1808000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, lineNameViewModelGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, lineNameViewModelGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {

            BindingConfig.loadImage(this.mboundView38, lineAbroadIconViewModelGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, lineAbroadNameViewModelGetString);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            BindingConfig.loadImage(this.mboundView41, lineAroundIconViewModelGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView42, lineAroundNameViewModelGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView43, homeQualityMiddleWordViewModelGetString);
        }
        // Quality entry i is loaded into mboundView(44 + i) for i from 0 to 8, so the mapping runs
        // in index order, unlike the homeCrazy block.
        if ((dirtyFlags & 0x1840000L) != 0) {

            BindingConfig.loadImage(this.mboundView44, qualityViewModelInt0SrcToString);
            BindingConfig.loadImage(this.mboundView45, qualityViewModelInt1SrcToString);
            BindingConfig.loadImage(this.mboundView46, qualityViewModelInt2SrcToString);
            BindingConfig.loadImage(this.mboundView47, qualityViewModelInt3SrcToString);
            BindingConfig.loadImage(this.mboundView48, qualityViewModelInt4SrcToString);
            BindingConfig.loadImage(this.mboundView49, qualityViewModelInt5SrcToString);
            BindingConfig.loadImage(this.mboundView50, qualityViewModelInt6SrcToString);
            BindingConfig.loadImage(this.mboundView51, qualityViewModelInt7SrcToString);
            BindingConfig.loadImage(this.mboundView52, qualityViewModelInt8SrcToString);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, planeNameViewModelGet);
        }
        // trainIcon (bit 20, 0x100000) feeds mboundView8, and trainName (bit 21, 0x200000) feeds
        // mboundView9 below.
        if ((dirtyFlags & 0x1900000L) != 0) {

            BindingConfig.loadImage(this.mboundView8, trainIconViewModelGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, trainNameViewModelGet);
        }
    }

    /**
     * Inflates header_homefragment with the default binding component; when attachToRoot is true
     * the new tree is added to root.
     */
    public static HeaderHomefragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates the layout and constructs the binding for its
     * root.
     */
    public static HeaderHomefragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HeaderHomefragmentBinding>inflate(inflater, R.layout.header_homefragment, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the layout is not attached anywhere and the caller must add
     * binding.getRoot() itself.
     */
    public static HeaderHomefragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null parent with attachToRoot false gives a detached root, which bind then checks
     * and wraps.
     */
    public static HeaderHomefragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.header_homefragment, null, false), bindingComponent);
    }

    /**
     * Wraps an existing view tree using the default binding component.
     */
    public static HeaderHomefragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeaderHomefragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly the tag "layout/header_homefragment_0"; any other tag,
        // including null, throws a RuntimeException that names the tag found.
        if (!"layout/header_homefragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderHomefragmentBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to the view model's onHomeCrazyOpenWeb, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private HomeHeaderViewModel value;

        public OnClickListenerImpl setValue(HomeHeaderViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener instead of one
            // that would fail on click.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed by executeBindings, because
            // that code only calls setValue inside a viewModel != null branch.
            this.value.onHomeCrazyOpenWeb(arg0);
        }
    }

    /**
     * Same shape as OnClickListenerImpl but forwards to onHeadLineOpenWeb; it is installed only on
     * the headline container.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private HomeHeaderViewModel value;

        public OnClickListenerImpl1 setValue(HomeHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadLineOpenWeb(arg0);
        }
    }

    /**
     * Same shape, forwarding to onQualityOpenWeb; it is shared by the nine quality image views.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private HomeHeaderViewModel value;

        public OnClickListenerImpl2 setValue(HomeHeaderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQualityOpenWeb(arg0);
        }
    }
}
