/*
 * Switches between the domestic and foreign destination panels. Two observable flags are driven by
 * a radio group's checked item. The model starts with domestic shown and foreign hidden, and each
 * recognised radio choice sets one flag true and the other false.
 */
package cc.fenberex.trip.viewmodel;

import android.databinding.ObservableField;
import android.widget.RadioGroup;

import cc.fenberex.trip.R;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

public class LineDestinationViewModel extends BaseViewModel implements OnItemClickListener,RadioGroup.OnCheckedChangeListener {
    private ObservableField<Boolean> lineDomesticShow;
    private ObservableField<Boolean> lineForeignShow;
    public LineDestinationViewModel(OnViewModelNotifyListener onViewModelNotifyListener) {
        // The initial values must match the radio button checked by default, or the visible panel
        // and the selected tab would disagree.
        lineDomesticShow=new ObservableField<>(true);
        lineForeignShow=new ObservableField<>(false);
        setOnViewModelNotifyListener(onViewModelNotifyListener);
    }

    public ObservableField<Boolean> getLineDomesticShow() {
        return lineDomesticShow;
    }

    /**
     * Replaces the field object rather than its value. Views bound to the old field keep showing
     * its state.
     */
    public void setLineDomesticShow(ObservableField<Boolean> lineDomesticShow) {
        this.lineDomesticShow = lineDomesticShow;
    }

    public ObservableField<Boolean> getLineForeignShow() {
        return lineForeignShow;
    }

    public void setLineForeignShow(ObservableField<Boolean> lineForeignShow) {
        this.lineForeignShow = lineForeignShow;
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Checked IDs other than rbLineDomestic and rbLineForeign leave both flags unchanged.
        switch (i){
            case R.id.rbLineDomestic:
                lineDomesticShow.set(true);
                lineForeignShow.set(false);
                break;
            case R.id.rbLineForeign:
                lineDomesticShow.set(false);
                lineForeignShow.set(true);
                break;
        }
    }
}
