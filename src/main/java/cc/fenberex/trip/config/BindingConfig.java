/*
 * Static data-binding adapters that layouts reach through custom attributes, each applying a bound
 * value to one view. Images go through ImageLoaderManager; check, radio, range-bar and banner
 * listeners are attached directly, and a banner also gets its pages and an auto-turn interval read
 * from system config. Other adapters toggle a frame animation, make a view call a view model's
 * onLoad when clicked, and color keyword matches inside a search result's product name red. The
 * adapters hold no state of their own.
 */
package cc.fenberex.trip.config;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import cc.fenberex.trip.holder.ADBannerHolderView;
import cc.fenberex.trip.manager.ImageLoaderManager;
import cc.fenberex.trip.manager.SystemConfigManager;
import cc.fenberex.trip.model.Search;
import cc.fenberex.trip.view.FlowRadioGroup;

import com.appyvet.rangebar.IRangeBarFormatter;
import com.appyvet.rangebar.RangeBar;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * DataBinding配置类
 */

public class BindingConfig {

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView iv, String url) {
        ImageLoaderManager.getInstance().displayImage(iv, url);
    }

    @BindingAdapter("setSrc")
    public static void setSrc(ImageView view, int res) {
        view.setImageResource(res);

    }

    @BindingAdapter("avatarUrl")
    public static void avatarUrl(ImageView iv,String url){
        // A null url is replaced before the call, so displayAvatar never receives null.
        if (url==null) {
            url="";
        }
        ImageLoaderManager.getInstance().displayAvatar(iv,url);
    }

    @BindingAdapter("setBackgroundResource")
    public static void setBackgroundResource(View view,int id){
        view.setBackgroundResource(id);
    }

    /**
     * The three addOnCheckListener overloads share one attribute; data binding picks the one
     * matching the view's type.
     */
    @BindingAdapter(value = {"addOnCheckListener"})
    public static void addOnCheckedChangeListener(CheckBox checkBox, CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @BindingAdapter(value = {"addOnCheckListener"})
    public static void addOnCheckedChangeListener(RadioGroup radioGroup, RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @BindingAdapter(value = {"addOnCheckListener"})
    public static void addOnCheckedChangeListener(FlowRadioGroup flowRadioGroup, FlowRadioGroup.OnCheckedChangeListener onCheckedChangeListener){
        flowRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @BindingAdapter(value = "setRangeBarFormatter")
    public static void setRangeBarFormatter(RangeBar rangeBar,IRangeBarFormatter iRangeBarFormatter){
        rangeBar.setFormatter(iRangeBarFormatter);
    }

    @BindingAdapter(value = "setOnRangeBarChangeListener")
    public static void setOnRangeBarChangeListener(RangeBar rangeBar, RangeBar.OnRangeBarChangeListener onRangeBarChangeListener){
        rangeBar.setOnRangeBarChangeListener(onRangeBarChangeListener);
    }

    @BindingAdapter(value = "setConvenientBannerPages")
    public static void setConvenientBannerPages(ConvenientBanner banner, List advs){
        // Each page gets a fresh ADBannerHolderView from the creator; advs is a raw List holding
        // the page data.
        banner.setPages(
                new CBViewHolderCreator<ADBannerHolderView>() {
                    @Override
                    public ADBannerHolderView createHolder() {
                        return new ADBannerHolderView();
                    }
                }, advs
        );
    }

    @BindingAdapter(value = "setConvenientBannerOnPageChangeListener")
    public static void setConvenientBannerOnPageChangeListener(ConvenientBanner banner, ViewPager.OnPageChangeListener onPageChangeListener){
        // A null listener leaves the banner's existing one in place, but auto turning is still set
        // up below.
        if (onPageChangeListener!=null) {
            banner.setOnPageChangeListener(onPageChangeListener);
        }
        try{
            // A missing or non-numeric rollingAdShowTime throws and is swallowed, leaving the
            // banner without auto turning.
            long time = Long.valueOf(SystemConfigManager.getInstance().getValueFromKey("rollingAdShowTime"));
            // The config value is doubled and turned into milliseconds: a value of 3 gives 2 *
            // 1000 * 3 = 6000.
            time = 2 * 1000 * time;
            banner.startTurning(time);
        }catch (NullPointerException e){

        }catch (NumberFormatException e){

        }

    }

    @BindingAdapter("setConvenientBannerOnItemClickListener")
    public static void setConvenientBannerOnItemClickListener(ConvenientBanner banner, OnItemClickListener onItemClickListener){
        if (onItemClickListener!=null){
            banner.setOnItemClickListener(onItemClickListener);
        }
    }

    @BindingAdapter(value = "setImageViewFrameAnimation")
    public static void setImageViewFrameAnimation(ImageView view, boolean isStart){
        // The ImageView's drawable must be an AnimationDrawable, or the cast fails before start or
        // stop is reached.
        AnimationDrawable animationDrawable = (AnimationDrawable) view.getDrawable();
        if (isStart){
            animationDrawable.start();
        }else {
            animationDrawable.stop();
        }
    }

    @BindingAdapter(value = {"setReload"})
    public static void setReload(View view,final BaseViewModel viewModel){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.onLoad();
            }
        });
    }

    @BindingAdapter(value = "setPartTextColor")
    public static void setPartTextColor(TextView tv, Search search){
        String name = search.getProductName();
        SpannableStringBuilder sb = new SpannableStringBuilder(name);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // Without keywords the name is shown uncolored.
        if (search.getKeyword()!=null) {
            for (String k : search.getKeyword()) {
                // Only the first occurrence of each keyword is colored: in "Beijing hotel",
                // keyword "hotel" starts at 8 and spans 8 to 13.
                int start = name.indexOf(k);
                if (start != -1) {
                    try {
                        // A new span per keyword is needed because setting an already attached
                        // span object again moves it instead of adding a second range.
                        sb.setSpan(new ForegroundColorSpan(Color.RED), start, start + k.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (IndexOutOfBoundsException e) {
                    }
                }
            }
        }
        tv.setText(sb);
    }

}
