/*
 * Binds the user profile screen's 19 layout views to a MineViewModel. It reads the view model's
 * user-info and wealth ObservableFields, then shows either a login panel or a user panel and fills
 * in the nickname, avatar, member cash and score. It also makes the view model the click listener
 * of fourteen views. setViewModel, invalidateAll and the two field-change callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits so that only
 * the affected views are refreshed. Instances come from the static inflate and bind factories,
 * which need the root view to still carry the layout's binding tag.
 */
package cc.fenberex.trip.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cc.fenberex.trip.R;
import cc.fenberex.trip.config.BindingConfig;
import cc.fenberex.trip.model.UserInfo;
import cc.fenberex.trip.model.Wealth;
import cc.fenberex.trip.viewmodel.MineViewModel;

import com.quamevo.utils.StringUtil;
import com.joooonho.SelectableRoundedImageView;

public class FragmentMineBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SelectableRoundedImageView ivAvatar;
    public final LinearLayout loAvatar;
    public final LinearLayout loLogin;
    public final TextView tvCollection;
    public final TextView tvCoupon;
    public final TextView tvFeedback;
    public final TextView tvHistory;
    public final TextView tvInformation;
    public final TextView tvMsgCenter;
    public final TextView tvOrderAll;
    public final TextView tvOrderNotPay;
    public final TextView tvOrderNotStart;
    public final LinearLayout tvPurse;
    public final TextView tvSettings;
    /**
     * Pending-work bits: 1 = info field changed, 2 = wealth field changed, 4 = new view model, 8 =
     * full invalidation. executeBindings tests masks of these, e.g. 13 (1|4|8) for info-driven
     * views, 14 (2|4|8) for wealth-driven views and 12 (4|8) for click listeners.
     */
    private long mDirtyFlags;
    private final ScrollView svRoot;
    private final LinearLayout loUserInfo;
    private final TextView tvMemberCash;
    private final TextView tvScore;
    private final TextView tvNickName;
    private MineViewModel mViewModel;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 tells the base class this binding observes two fields: index 0 (info) and index 1
        // (wealth), the same indexes used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Starts with every bit set until invalidateAll, at the end of the constructor, narrows it
        // to the full-invalidation bit.
        this.mDirtyFlags = -1L;
        // With no includes and no id-only views, all 19 slots are tagged views in the layout's tag
        // order; each setTag(null) below clears a tag once its view has been captured.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivAvatar = (SelectableRoundedImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.loAvatar = (LinearLayout) bindings[2];
        this.loAvatar.setTag(null);
        this.loLogin = (LinearLayout) bindings[5];
        this.loLogin.setTag(null);
        this.svRoot = (ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.loUserInfo = (LinearLayout) bindings[1];
        this.loUserInfo.setTag(null);
        this.tvMemberCash = (TextView) bindings[10];
        this.tvMemberCash.setTag(null);
        this.tvScore = (TextView) bindings[11];
        this.tvScore.setTag(null);
        this.tvNickName = (TextView) bindings[4];
        this.tvNickName.setTag(null);
        this.tvCollection = (TextView) bindings[13];
        this.tvCollection.setTag(null);
        this.tvCoupon = (TextView) bindings[12];
        this.tvCoupon.setTag(null);
        this.tvFeedback = (TextView) bindings[18];
        this.tvFeedback.setTag(null);
        this.tvHistory = (TextView) bindings[15];
        this.tvHistory.setTag(null);
        this.tvInformation = (TextView) bindings[14];
        this.tvInformation.setTag(null);
        this.tvMsgCenter = (TextView) bindings[16];
        this.tvMsgCenter.setTag(null);
        this.tvOrderAll = (TextView) bindings[6];
        this.tvOrderAll.setTag(null);
        this.tvOrderNotPay = (TextView) bindings[7];
        this.tvOrderNotPay.setTag(null);
        this.tvOrderNotStart = (TextView) bindings[8];
        this.tvOrderNotStart.setTag(null);
        this.tvPurse = (LinearLayout) bindings[9];
        this.tvPurse.setTag(null);
        this.tvSettings = (TextView) bindings[17];
        this.tvSettings.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag is cleared by svRoot.setTag(null) in the constructor, so binding the same
        // view a second time, or binding a view from another layout, throws.
        if ("layout/fragment_mine_0".equals(view.getTag())) {
            return new FragmentMineBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 8 on its own satisfies every mask in executeBindings,
            // so every view is refreshed.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 35 is the only variable id this binding accepts; any other id changes nothing and
            // returns false.
            case 35:
                this.setViewModel((MineViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 falls inside masks 13, 14 and 12, so a new view model makes both fields be
            // re-read and every click listener be rewired.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    public MineViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 for the info field, 1 for the
        // wealth field.
        switch (localFieldId) {
            case 0:
                return this.onChangeInfoViewModel((ObservableField) object, fieldId);
            case 1:
                return this.onChangeWealthViewModel((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInfoViewModel(ObservableField<UserInfo> InfoViewModel, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports field id 0. Returning true makes the base class schedule
            // a rebind, while any other id is ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeWealthViewModel(ObservableField<Wealth> WealthViewModel, int fieldId) {
        switch (fieldId) {
            // Marks bit 2, which only the wealth masks (14 and 15) include, so a wealth change
            // leaves the info views untouched.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock, so a change that arrives during this run
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MineViewModel viewModel = this.mViewModel;

        String infoViewModelGetterNickName = null;
        String infoViewModelGetterPic = null;
        String infoViewModelGetterMobile = null;
        String nickNameText = null;
        String phoneName = null;
        boolean nickNameEmpty = false;
        int loginVisibility = 0;
        int userInfoVisibility = 0;
        UserInfo userInfo = null;
        ObservableField<UserInfo> infoViewModel = null;
        String wealthViewModelGetterMemberCash = null;
        String wealthViewModelGetterScore = null;
        String memberCashText = null;
        String scoreText = null;
        boolean memberCashEmpty = false;
        boolean scoreEmpty = false;
        Wealth wealth = null;
        ObservableField<Wealth> wealthViewModel = null;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    infoViewModel = viewModel.getInfo();
                }

                // Re-registering on each pass moves the change listener to whichever field the
                // view model currently returns; a null field drops the registration.
                this.updateRegistration(0, infoViewModel);
                if (infoViewModel != null) {
                    userInfo = infoViewModel.get();
                }
                if (userInfo != null) {
                    infoViewModelGetterNickName = userInfo.getNickName();
                    infoViewModelGetterPic = userInfo.getPic();
                }

                // Bits 64 through 8192 are local branch markers. Of these, only 512 is read later,
                // to decide whether the mobile-based name must be computed.
                boolean userInfoNull = userInfo == null;
                if (userInfoNull) {
                    dirtyFlags |= 128;
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 64;
                    dirtyFlags |= 4096;
                }

                nickNameEmpty = TextUtils.isEmpty(infoViewModelGetterNickName);
                // 0 and 8 are View.VISIBLE and View.GONE. A null userInfo gives loLogin 0 and
                // loUserInfo 8, and any user info swaps them.
                loginVisibility = userInfoNull ? 0 : 8;
                userInfoVisibility = userInfoNull ? 8 : 0;
                // an empty nick name falls back to a name derived from the mobile number
                if (nickNameEmpty) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    wealthViewModel = viewModel.getWealth();
                }

                this.updateRegistration(1, wealthViewModel);
                if (wealthViewModel != null) {
                    wealth = wealthViewModel.get();
                }
                if (wealth != null) {
                    wealthViewModelGetterMemberCash = wealth.getMemberCash();
                    wealthViewModelGetterScore = wealth.getScore();
                }

                // A null Wealth leaves both strings null, so both count as empty and take the
                // placeholder branch.
                memberCashEmpty = TextUtils.isEmpty(wealthViewModelGetterMemberCash);
                scoreEmpty = TextUtils.isEmpty(wealthViewModelGetterScore);
                if (memberCashEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }

                if (scoreEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
        }

        // An empty score or cash value is replaced by the mine_mycash_null string, e.g. a score of
        // "" shows the placeholder while "120" is shown as is.
        if ((dirtyFlags & 14L) != 0) {
            if (scoreEmpty) {
                scoreText = this.tvScore.getResources().getString(R.string.mine_mycash_null);
            } else {
                scoreText = wealthViewModelGetterScore;
            }

            if (memberCashEmpty) {
                memberCashText = this.tvMemberCash.getResources().getString(R.string.mine_mycash_null);
            } else {
                memberCashText = wealthViewModelGetterMemberCash;
            }
        }

        // Bit 512 is set only when the nickname was empty, so the mobile lookup and phone2Name run
        // only when that fallback is needed. userInfo can still be null here, in which case a null
        // mobile is passed.
        if ((dirtyFlags & 512L) != 0) {
            if (userInfo != null) {
                infoViewModelGetterMobile = userInfo.getMobile();
            }

            phoneName = StringUtil.phone2Name(infoViewModelGetterMobile);
        }

        if ((dirtyFlags & 13L) != 0) {
            if (nickNameEmpty) {
                nickNameText = phoneName;
            } else {
                nickNameText = infoViewModelGetterNickName;
            }
        }

        // The avatar, panel visibilities and nickname are written together whenever the info input
        // or the view model changes; with no user info, avatarUrl receives a null pic.
        if ((dirtyFlags & 13L) != 0) {
            BindingConfig.avatarUrl(this.ivAvatar, infoViewModelGetterPic);
            this.loLogin.setVisibility(loginVisibility);
            this.loUserInfo.setVisibility(userInfoVisibility);
            TextViewBindingAdapter.setText(this.tvNickName, nickNameText);
        }

        // The view model itself serves as the listener for all fourteen views; a null view model
        // passes null to each of them.
        if ((dirtyFlags & 12L) != 0) {
            this.loAvatar.setOnClickListener(viewModel);
            this.loLogin.setOnClickListener(viewModel);
            this.loUserInfo.setOnClickListener(viewModel);
            this.tvCollection.setOnClickListener(viewModel);
            this.tvCoupon.setOnClickListener(viewModel);
            this.tvFeedback.setOnClickListener(viewModel);
            this.tvHistory.setOnClickListener(viewModel);
            this.tvInformation.setOnClickListener(viewModel);
            this.tvMsgCenter.setOnClickListener(viewModel);
            this.tvOrderAll.setOnClickListener(viewModel);
            this.tvOrderNotPay.setOnClickListener(viewModel);
            this.tvOrderNotStart.setOnClickListener(viewModel);
            this.tvPurse.setOnClickListener(viewModel);
            this.tvSettings.setOnClickListener(viewModel);
        }

        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.tvMemberCash, memberCashText);
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }

    }

    static {
        // There are no included layouts and no id-only views, so both lookup tables stay null.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
