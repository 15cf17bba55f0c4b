/*
 * Serves as the base for detail screens that need an item id, a uri and a favorite state. The
 * constructor takes id and uri from intent extras. When the id extra is empty, it falls back to a
 * query parameter on the intent's data URI. Loading the favorite state and toggling it both go
 * through the main HttpService with id and typeId, and each updates the observable collect field
 * only on success. packageLoading is a separate observable flag changed through its setter.
 */
package cc.fenberex.trip.viewmodel;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.widget.Toast;

import cc.fenberex.trip.R;
import cc.fenberex.trip.constants.KeyIntentConstants;
import cc.fenberex.trip.manager.AppInfoManager;
import cc.fenberex.trip.model.Collect;
import cc.fenberex.trip.network.HttpServiceGenerator;

import com.quamevo.mvvmframework.callback.HttpServiceCallBack;
import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;
import com.quamevo.mvvmframework.viewmodel.BaseViewModel;
import com.quamevo.utils.ConnectionDetectorUtil;

public class
BaseDetailViewModel extends
        BaseViewModel {
    /**
     * Loading flag for binding, changed only through setPackageLoading.
     */
    private final ObservableField<Boolean> packageLoading = new ObservableField<>(false);
    /**
     * Starts false; it reflects the server's answer after onLoadCollectionStatus and flips locally
     * after a successful toggle.
     */
    private final ObservableField<Boolean> collect =
            new ObservableField<>(false);
    protected String id;
    protected String uri;
    /**
     * Stays 0 until setTypeId is called; it is sent with id in both collect requests, so set it
     * first.
     */
    protected int typeId;
    /**
     * Public and not assigned by any method of this class.
     */
    public
    boolean
            isInternetPresent =
            false;

    public
    ConnectionDetectorUtil
            connectionDetectorUtil;

    public BaseDetailViewModel(
            Intent intent,
            OnViewModelNotifyListener
                    onViewModelNotifyListener) {
        setOnViewModelNotifyListener(
                onViewModelNotifyListener);
                        // Built with the application context from AppInfoManager rather than an
                        // activity context.
                        connectionDetectorUtil =
                                new ConnectionDetectorUtil(
                                        AppInfoManager
                                                .getInstance()
                                                .getContext());
        id = intent.getStringExtra(
                        KeyIntentConstants
                                .ID);
        uri = intent.getStringExtra(
                        KeyIntentConstants
                                .URI);
        // Fallback for screens opened from a link: it reads the query parameter named by
        // KeyIntentConstants.ID from getData(), which must be non-null whenever the id extra is
        // missing or empty.
        if (
                TextUtils.isEmpty(
                        id))
            id = intent.getData()
                    .getQueryParameter(
                            KeyIntentConstants
                                    .ID);
    }

    /**
     * Relies on createService() returning a service, which needs the stored apiUrl; the request is
     * asynchronous and the result lands in collect.
     */
    public void
    onLoadCollectionStatus() {
        HttpServiceGenerator
                .createService()
                .getCollectStatus(
                        id,
                        typeId)
                .enqueue(
                        new HttpServiceCallBack<Collect>() {
                            @Override
                            public void
                            onHttpSuccess(
                                    Collect
                                            resultData,
                                    String
                                            msg) {
                                // A null body leaves the current state in place.
                                if (
                                        null !=
                                                resultData) {
                                    collect
                                            .set(
                                                    resultData
                                                            .isCollect());
                                }
                            }

                            // The failure, network error and completion callbacks do nothing, so
                            // collect keeps its last value.
                            @Override
                            public void
                            onHttpFail(
                                    int
                                            code,
                                    String
                                            msg) {

                            }

                            @Override
                            public void
                            onNetWorkError() {

                            }

                            @Override
                            public void
                            onHttpComplete() {

                            }
                        });
    }

    /**
     * Flips the local state on success instead of reading the response, so it matches the server
     * only if the server toggled too; e.g. false becomes true and the success toast shows, while
     * true becomes false with no toast.
     */
    public void
    setCollectionStatus() {
        HttpServiceGenerator
                .createService()
                .setCollectStatus(
                        id,
                        typeId)
                .enqueue(
                        new HttpServiceCallBack<Object>() {
                            @Override
                            public void
                            onHttpSuccess(
                                    Object
                                            resultData,
                                    String
                                            msg) {
                                collect
                                        .set(
                                                !collect
                                                        .get());
                                if (
                                        collect
                                                .get())
                                    Toast.makeText(
                                                    AppInfoManager
                                                            .getInstance()
                                                            .getContext(),
                                                    R.string.collectSucces,
                                                    Toast.LENGTH_SHORT)
                                            .show();
                            }

                            // On failure or network error the state is left as it was and no
                            // message is shown.
                            @Override
                            public void
                            onHttpFail(
                                    int
                                            code,
                                    String
                                            msg) {

                            }

                            @Override
                            public void
                            onNetWorkError() {

                            }

                            @Override
                            public void
                            onHttpComplete() {

                            }
                        });
    }

    public void
    setPackageLoading(
            Boolean
                    packageLoading) {
        this.packageLoading
                .set(
                        packageLoading);
    }

    public
    ObservableField<Boolean>
    getPackageLoading() {
        return packageLoading;
    }

    /**
     * Binding entry point for the favorite button; it only delegates to setCollectionStatus.
     */
    public void
    onCollectToggle() {
        setCollectionStatus();
    }

    public
    ObservableField<Boolean>
    getCollect() {
        return collect;
    }

    /**
     * Replaces the id taken from the intent for later collect requests.
     */
    public void setId(
            String id) {
        this
                .id =
                id;
    }

    public void
    setTypeId(
            int
                    typeId) {
        this
                .typeId =
                typeId;
    }

    public String getUri() {
        // Drops the first character, e.g. "/tour/5" becomes "tour/5"; a null or empty uri yields
        // "".
        return TextUtils.isEmpty(uri) ? "" : uri.substring(1);
    }

    /**
     * Stored as given; getUri trims the first character when it is read.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }
}
