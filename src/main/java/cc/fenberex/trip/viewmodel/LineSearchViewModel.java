/*
 * Collects line search criteria. Two FlowRadioGroups set the destination and the start city from
 * the checked button's text, and the first button in each group clears its value. The keyword
 * comes in through its setter. onSubmit puts only the non-empty values into a Bundle and notifies
 * the listener with code 10008.
 */
package cc.fenberex.trip.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.view.FlowRadioGroup;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

public class LineSearchViewModel extends BaseViewModel implements FlowRadioGroup.OnCheckedChangeListener {

    private String startCity;
    private String destination;
    private String keyWord;




    public LineSearchViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    @Override
    public void onCheckedChanged(FlowRadioGroup flowRadioGroup, int id) {
        // The switch is on the group's id, then on the checked button's id; checks in other groups
        // are ignored.
        switch (flowRadioGroup.getId()) {
            case R.id.rgHotDestination:
                switch (id) {
                    case R.id.rbHotDestination0:
                        // The first button means no filter, so its value becomes null and onSubmit
                        // leaves it out.
                        destination = null;
                        break;
                    default:
                        destination = ((RadioButton) flowRadioGroup.findViewById(id)).getText().toString();
                        break;
                }
                break;
            case R.id.rgHotCity:
                switch (id) {
                    case R.id.rbHotCity0:
                        startCity = null;
                        break;
                    default:
                        startCity = ((RadioButton) flowRadioGroup.findViewById(id)).getText().toString();
                        break;
                }
                break;
        }
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void onSubmit(View view){
        Bundle bundle = new Bundle();
        if(!TextUtils.isEmpty(startCity)){bundle.putString(KeyIntentConstants.STARTCITY,startCity);}
        // The destination goes into the Bundle under two keys, CITY_NAME and DESTINATION.
        if(!TextUtils.isEmpty(destination)){bundle.putString(KeyIntentConstants.CITY_NAME,destination);bundle.putString(KeyIntentConstants.DESTINATION,destination);}
        if(!TextUtils.isEmpty(keyWord)){bundle.putString(KeyIntentConstants.KEYWORD,keyWord);}
        onViewModelNotify(bundle,10008);
    }

}
