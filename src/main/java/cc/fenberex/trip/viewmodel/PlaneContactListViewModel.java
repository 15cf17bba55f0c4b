/*
 * Lets the user tick up to nine passengers from the saved flight contacts, which are loaded from
 * the server when the view model is created. adultCount follows the number ticked and is
 * observable by the layout. getBundle returns the ticked contacts in list order. The list passed
 * in through the intent is only held and handed back by getContacts.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.decoration.DividerHorizontalDecoration;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.HttpResult;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseRefreshRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class PlaneContactListViewModel extends BaseRefreshRecyclerViewModel {
    private ObservableInt adultCount=new ObservableInt(0);
    /**
     * Cap on ticked contacts, checked in onItemClick.
     */
    private final int CONTACTMAX=9;
    private ArrayList<PlaneContact> contacts;

    public PlaneContactListViewModel(Intent intent,OnViewModelNotifyListener listener) {
        super(R.layout.item_planecontactlist,false);
        setOnViewModelNotifyListener(listener);
        contacts= (ArrayList<PlaneContact>) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        setItemDecoration(new DividerHorizontalDecoration());
        onListRefresh();
    }

    @Override
    public Call<HttpResult<ListData<List<PlaneContact>>>> onLoadListHttpRequest() {
        return HttpServiceGenerator.createService().getPlaneLinkManList();
    }

    @Override
    public void onItemClick(View view, int position, View itemView, Object item) {
        PlaneContact contact= (PlaneContact) item;
        // unchecking is always allowed, checking only below the limit
        if (contact.isChecked()||adultCount.get()<CONTACTMAX){
            // For example, with adultCount at 9 a tap on an unticked contact does nothing, while a
            // tap on a ticked one unticks it and drops the count to 8.
            contact.setChecked(!contact.isChecked());
            if (contact.isChecked()){
                adultCount.set(adultCount.get()+1);
            }else{
                adultCount.set(adultCount.get()-1);
            }
        }
    }

    public Bundle getBundle(){
        ArrayList<PlaneContact> contactListResult=new ArrayList<>();
        // Ticked state lives on each PlaneContact, so the result is rebuilt from items on each
        // call, in the order shown.
        for (Object contact:items){
            PlaneContact planeContact= (PlaneContact) contact;
            if (planeContact.isChecked()){
                contactListResult.add(planeContact);
            }
        }
        Bundle bundle=new Bundle();
        bundle.putSerializable(KeyIntentConstants.MODEL,contactListResult);
        return bundle;
    }

    @Override
    public void reLoad(View view) {
        onListRefresh();
    }

    public ObservableInt getAdultCount() {
        return adultCount;
    }

    public ArrayList<PlaneContact> getContacts() {
        return contacts;
    }
}
