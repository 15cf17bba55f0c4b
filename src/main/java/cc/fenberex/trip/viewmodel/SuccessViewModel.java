/*
 * Holds the title, tip texts, button text and mode of a generic success screen, read once from the
 * launching intent and exposed only through getters. Missing string extras stay null and a missing
 * mode becomes 0.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;

import cc.fenberex.trip.constants.KeyIntentConstants;

import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

/**
 * 通用成功界面view model
 */

public class SuccessViewModel extends BaseViewModel {

    private String title;
    private String tips;
    private String suTips;
    private String submitText;
    private int mode;


    public SuccessViewModel(Intent intent) {
        title = intent.getStringExtra(KeyIntentConstants.TITLE);
        tips = intent.getStringExtra(KeyIntentConstants.TIPS);
        suTips = intent.getStringExtra(KeyIntentConstants.SUTIPS);
        submitText = intent.getStringExtra(KeyIntentConstants.SUBMITTEXT);
        mode = intent.getIntExtra(KeyIntentConstants.MODE, 0);
    }


    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public String getSuTips() {
        return suTips;
    }

    public String getSubmitText() {
        return submitText;
    }

    public int getMode() {
        return mode;
    }
}
