/*
 * Edits, creates or deletes one flight contact. The contact comes from the intent, and a null
 * contact means a new one. The constructor starts loading the certificate types. For an existing
 * contact it fills in the name and certificate type straight away. A new contact instead gets the
 * first loaded type once the list arrives. The certificate number is not filled in, so a
 * maintainer must make sure the form sets it. onSubmit and onDelete post to the server and report
 * success to the screen with code 10013.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Certificate;
import cc.fenberex.trip.model.PlaneContact;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.model.ListData;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaneContactInfoViewModel extends BaseViewModel {
    private ObservableField<Certificate> certificate=new ObservableField<>();
    private String name,certificateNumber;
    /**
     * Filled only by getCertificateList. The constructor and the success callback each set the
     * selected certificate, but never both for the same contact.
     */
    private ArrayList<Certificate> certificates=new ArrayList<>();
    private PlaneContact contact;

    public PlaneContactInfoViewModel(Intent intent,OnViewModelNotifyListener listener){
        setOnViewModelNotifyListener(listener);
        contact= (PlaneContact) intent.getSerializableExtra(KeyIntentConstants.MODEL);
        // The request is sent before the contact's values are applied, but its callback runs later
        // and only changes the selection when contact is null, so the prefilled type is not
        // overwritten.
        getCertificateList();
        if (contact!=null){
            Certificate contactCertificate=new Certificate();
            setName(contact.getName());
            contactCertificate.setIdentityType(contact.getIdentityType());
            contactCertificate.setIdentityTypeStr(contact.getIdentityTypeStr());
            certificate.set(contactCertificate);
        }
    }

    /**
     * Sends name, certificate number and certificate type. An id is added only when editing, so
     * without one the same call adds a new contact.
     */
    public void onSubmit(View view){
        // Returns quietly while no certificate type is chosen, for example while a new contact's
        // list is still loading.
        if (certificate.get()==null){
            return;
        }
        Map params=new HashMap();
        if (contact!=null){
            params.put("id",contact.getId());
        }
        params.put("linkman",name);
        params.put("idcard",certificateNumber);
        params.put("cardtype",certificate.get().getIdentityType());
        uploadContacts(params);
    }

    /**
     * Deletion goes through the delete call with status "1" and the contact's id. With a null
     * contact no id is sent.
     */
    public void onDelete(View view){
        Map params=new HashMap();
        if (contact!=null){
            params.put("id",contact.getId());
        }
        params.put("status","1");
        operateContacts(params);
    }

    private void operateContacts(Map params){
        HttpServiceGenerator.createService().deletePlaneLinkMan(params).enqueue(new HttpServiceCallBack<PlaneContact>() {
            @Override
            public void onHttpSuccess(PlaneContact resultData, String msg) {
                // The same code 10013 is used after a save, so the screen handles both actions
                // alike.
                onViewModelNotify(null,10013);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(AppInfoManager.getInstance().getContext(),msg,Toast.LENGTH_SHORT).show();
                }
            }

            // Network errors are not shown for save or delete, and the form stays as it was.
            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    private void uploadContacts(Map params){
        HttpServiceGenerator.createService().editPlaneLinkMan(params).enqueue(new HttpServiceCallBack<Object>() {
            @Override
            public void onHttpSuccess(Object resultData, String msg) {
                onViewModelNotify(null,10013);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(AppInfoManager.getInstance().getContext(),msg,Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNetWorkError() {

            }

            @Override
            public void onHttpComplete() {

            }
        });
    }

    public void getCertificateList(){
        setStatusLoading(true);
        HttpServiceGenerator.createService().getCertificateList().enqueue(new HttpServiceCallBack<ListData<List<Certificate>>>() {
            @Override
            public void onHttpSuccess(ListData<List<Certificate>> listListData, String msg) {
                // The loaded types are appended, so each successful call adds to what earlier
                // calls stored.
                certificates.addAll(listListData.getData());
                if (contact==null){
                    Certificate contactCertificate=new Certificate();
                    // A new contact starts with the first type the server returned.
                    contactCertificate.setIdentityType(certificates.get(0).getIdentityType());
                    contactCertificate.setIdentityTypeStr(certificates.get(0).getIdentityTypeStr());
                    certificate.set(contactCertificate);
                }
                setStatusNetworkError(false);
                setStatusError(false);
            }

            @Override
            public void onHttpFail(int code, String msg) {
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(AppInfoManager.getInstance().getContext(),msg,Toast.LENGTH_SHORT).show();
                }
                setStatusError(true);
                setStatusNetworkError(false);
            }

            @Override
            public void onNetWorkError() {
                setStatusError(false);
                setStatusNetworkError(true);
            }

            @Override
            public void onHttpComplete() {
                setStatusLoading(false);
            }
        });
    }

    @Override
    public void reLoad(View view) {
        getCertificateList();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ObservableField<Certificate> getCertificate() {
        return certificate;
    }

    public void setCertificate(Certificate certificate) {
        this.certificate.set(certificate);
    }

    public String getCertificateNumber() {
        return certificateNumber;
    }

    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    public PlaneContact getContact() {
        return contact;
    }

    public void setContact(PlaneContact contact) {
        this.contact = contact;
    }
}
