package com.quamevo.mvvmframework.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.quamevo.mvvmframework.listener.OnViewModelNotifyListener;

/**
 * Base of all view models: the status flags the status layouts show (loading, empty, error,
 * network error with its code and message) and the notifications handed on to the screen.
 */
public class BaseViewModel extends BaseObservable {

    private ObservableBoolean statusLoading = new ObservableBoolean(false);
    private ObservableBoolean statusEmpty = new ObservableBoolean(false);
    private ObservableBoolean statusError = new ObservableBoolean(false);
    private ObservableBoolean statusNetworkError = new ObservableBoolean(false);
    private ObservableField<String> statusErrorCode = new ObservableField<>();
    private ObservableField<String> statusErrorMsg = new ObservableField<>();

    private OnViewModelNotifyListener onViewModelNotifyListener;

    public void setOnViewModelNotifyListener(OnViewModelNotifyListener onViewModelNotifyListener) {
        this.onViewModelNotifyListener = onViewModelNotifyListener;
    }

    /**
     * Hands the code and its arguments to the listener; without a listener nothing happens.
     */
    public void onViewModelNotify(Bundle bundle, int code) {
        if (onViewModelNotifyListener != null) {
            onViewModelNotifyListener.onViewModelNotify(bundle, code);
        }
    }

    /**
     * Loads the view model's data; subclasses that load something override it.
     */
    public void onLoad() {
    }

    /**
     * The reload button of the status layouts.
     */
    public void reLoad(View view) {
        onLoad();
    }

    public ObservableBoolean getStatusLoading() {
        return statusLoading;
    }

    public void setStatusLoading(boolean loading) {
        statusLoading.set(loading);
    }

    public ObservableBoolean getStatusEmpty() {
        return statusEmpty;
    }

    public void setStatusEmpty(boolean empty) {
        statusEmpty.set(empty);
    }

    public ObservableBoolean getStatusError() {
        return statusError;
    }

    public void setStatusError(boolean error) {
        statusError.set(error);
    }

    public ObservableBoolean getStatusNetworkError() {
        return statusNetworkError;
    }

    public void setStatusNetworkError(boolean networkError) {
        statusNetworkError.set(networkError);
    }

    public ObservableField<String> getStatusErrorCode() {
        return statusErrorCode;
    }

    public ObservableField<String> getStatusErrorMsg() {
        return statusErrorMsg;
    }
}
