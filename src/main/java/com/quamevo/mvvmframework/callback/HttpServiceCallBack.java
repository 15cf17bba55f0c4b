package com.quamevo.mvvmframework.callback;

import com.quamevo.mvvmframework.constants.HttpStatusConstants;
import com.quamevo.mvvmframework.model.HttpResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that unpacks the server envelope: status RESULT_OK gives onHttpSuccess with the
 * data, any other status (or an HTTP error without an envelope) gives onHttpFail, a failed call
 * gives onNetWorkError. onHttpComplete follows each of them.
 */
public abstract class HttpServiceCallBack<T> implements Callback<HttpResult<T>> {

    @Override
    public void onResponse(Call<HttpResult<T>> call, Response<HttpResult<T>> response) {
        HttpResult<T> result = response.body();
        if (result == null) {
            onHttpFail(response.code(), response.message());
        } else if (result.getStatus() == HttpStatusConstants.RESULT_OK) {
            onHttpSuccess(result.getData(), result.getMessage());
        } else {
            onHttpFail(result.getStatus(), result.getMessage());
        }
        onHttpComplete();
    }

    @Override
    public void onFailure(Call<HttpResult<T>> call, Throwable t) {
        onNetWorkError();
        onHttpComplete();
    }

    /**
     * Hands on a failure's status after the caller's own handling; nothing by default.
     */
    public void callBack(int status, String msg) {
    }

    public abstract void onHttpSuccess(T resultData, String msg);

    public abstract void onHttpFail(int status, String msg);

    public abstract void onNetWorkError();

    public abstract void onHttpComplete();
}
